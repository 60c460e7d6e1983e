package com.mivoto.doupinmanager.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * @Description: 微信分享
 **/

public class WXEntryActivity extends WXCallbackActivity {
}
