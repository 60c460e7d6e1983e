package com.mivoto.doupinmanager.mvp.ui.activity.sign_webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanvibex.baselibs.base.BaseActivity;
import com.mivoto.doupinmanager.R;
import com.mivoto.doupinmanager.util.DouPinUserUtil;

/**
 * 提现协议签约 H5：页面跳到签约完成的回调地址（常量 xinBaoSignRedirectUrl）时关闭本页。
 */
public class YJBSignWebActivity extends BaseActivity {

    private static final String EXTRA_URL = "url";

    private WebView webView;

    public static void loadUrl(Activity activity, String url) {
        Intent intent = new Intent(activity, YJBSignWebActivity.class);
        intent.putExtra(EXTRA_URL, url);
        activity.startActivity(intent);
    }

    @Override
    protected boolean showTitleBar() {
        return true;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_yjb_sign_web;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        setLeftTv(null).setTitle("签署协议");
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView(Bundle savedInstanceState) {
        webView = findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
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
        });
    }

    /**
     * 是否已跳到签约完成的回调地址
     */
    private boolean isSignFinished(String url) {
        String redirectUrl = DouPinUserUtil.getXinBaoH5SignUrl();
        return !TextUtils.isEmpty(redirectUrl) && url != null && url.startsWith(redirectUrl);
    }

    @Override
    protected void initData() {
        webView.loadUrl(baseBundle.getString(EXTRA_URL, ""));
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
