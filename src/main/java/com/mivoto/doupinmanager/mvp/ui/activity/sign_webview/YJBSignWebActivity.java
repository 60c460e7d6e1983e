/*
 * Reuses the base web activity for signing but supplies its own WebViewClient. Both of its hooks
 * check each navigated URL against the stored callback prefix through isSignFinished.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.sign_webview;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.mivoto.doupinmanager.mvp.ui.activity.x5_webview.X5WebViewActivity;
import com.mivoto.doupinmanager.util.DouPinUserUtil;

/**
 * 提现协议签约 H5：页面跳到签约完成的回调地址（常量 xinBaoSignRedirectUrl）时关闭本页。
 */
public class YJBSignWebActivity extends X5WebViewActivity {

    public static void loadUrl(Activity activity, String url) {
        Intent intent = new Intent(activity, YJBSignWebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, "签署协议");
        activity.startActivity(intent);
    }

    @Override
    protected WebViewClient createWebViewClient() {
        return new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true stops the web view from loading the callback page while the
                // activity finishes; any other URL returns false and loads as usual.
                if (isSignFinished(url)) {
                    finish();
                    return true;
                }
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                //重定向不一定经过 shouldOverrideUrlLoading，这里再判断一次
                if (isSignFinished(url) && !isFinishing()) {
                    finish();
                }
            }
        };
    }

    /**
     * 是否已跳到签约完成的回调地址
     */
    private boolean isSignFinished(String url) {
        String redirectUrl = DouPinUserUtil.getXinBaoH5SignUrl();
        // An empty stored prefix returns false, because startsWith with an empty prefix would
        // match every URL and close the page at once. A null url also returns false.
        return !TextUtils.isEmpty(redirectUrl) && url != null && url.startsWith(redirectUrl);
    }
}
