/*
 * Shows a web page. loadUrl puts the address and title into the intent, and the BaseActivity hooks
 * read values under the same keys from baseBundle: the title in initToolbar and the address in
 * initData. initView has to run before initData, since it creates webView and installs the
 * settings and client the load relies on. onDestroy detaches and destroys that WebView.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.x5_webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lanvibex.baselibs.base.BaseActivity;
import com.mivoto.doupinmanager.R;

/**
 * 网页页面（用户协议、隐私权政策、关于我们）：标题栏显示传入的标题，页面内链接在本页打开。
 */
public class X5WebViewActivity extends BaseActivity {

    protected static final String EXTRA_URL = "url";
    protected static final String EXTRA_TITLE = "title";

    private WebView webView;

    public static void loadUrl(Context context, String url, String title) {
        Intent intent = new Intent(context, X5WebViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, otherwise Android refuses the start.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected boolean showTitleBar() {
        return true;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_x5_webview;
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        // A missing title extra shows an empty title.
        setLeftTv(null).setTitle(baseBundle.getString(EXTRA_TITLE, ""));
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void initView(Bundle savedInstanceState) {
        webView = findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        //H5 页面需要 js 和 localStorage
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(createWebViewClient());
    }

    /**
     * 页面内链接在本页打开；子类可在此监听跳转。
     */
    protected WebViewClient createWebViewClient() {
        // Called once from initView; the returned client is installed before any page is loaded.
        return new WebViewClient();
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
