/*
 * Shows a splash screen with no title bar, then after two seconds opens the management center if a
 * stored access token is present, or the login screen if not. The delayed redirect is queued on a
 * Handler owned by the activity, and onDestroy clears that queue so the redirect never fires after
 * the activity is gone.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.launch;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.lanvibex.baselibs.base.BaseActivity;
import com.lanvibex.baselibs.utils.IntentUtil;
import com.lanvibex.baselibs.utils.SharedUtil;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.mvp.ui.activity.login.LoginActivity;
import com.mivoto.doupinmanager.mvp.ui.activity.management_center.ManagementCenterActivity;

public class LaunchActivity extends BaseActivity {

    /**
     * Created while the activity is constructed on the main thread, so the redirect runnable runs
     * on the UI thread.
     */
    private Handler mHandler=new Handler();

    private String token;


    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_launch;
    }

    @Override
    protected boolean showTitleBar() {
        return false;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // 透明状态栏
        transparencyBar();
    }

    @Override
    protected void initData() {
        // Read once, before the delay starts. TextUtils.isEmpty treats both null and "" as logged
        // out.
        token = SharedUtil.read("access_token","");
        //延时两秒
        transparencyBar();
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(!TextUtils.isEmpty(token)){
                    IntentUtil.startActivity(LaunchActivity.this,ManagementCenterActivity.class);
                }else{
                    IntentUtil.startActivity(LaunchActivity.this,LoginActivity.class);
                }
                // Finishing removes the splash screen from the back stack, so pressing Back on the
                // next screen does not return here.
                finish();
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        }, 2000);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mHandler!=null){
            // Passing null removes every pending callback and message, including the two-second
            // redirect.
            mHandler.removeCallbacksAndMessages(null);
            mHandler=null;
        }
    }

}
