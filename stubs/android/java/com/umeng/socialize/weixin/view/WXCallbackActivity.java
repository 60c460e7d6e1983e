/*
 * Stand-in for the Umeng share SDK's WXCallbackActivity (not served here): the screen WeChat
 * returns to after a share. The share stand-in does not go through WeChat, so there is nothing
 * to hand on: it closes at once.
 */
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
