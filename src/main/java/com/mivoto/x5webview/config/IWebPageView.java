/*
 * Callbacks a web page host implements to show or hide its web view, full-screen video view and
 * progress.
 */
package com.mivoto.x5webview.config;

import android.view.View;

public interface IWebPageView {

	void hindProgressBar();

	void showWebView();

	void hindWebView();

	void showVideoFullView();

	void hindVideoFullView();

	void startProgress(int newProgress);

	void fullViewAddView(View view);

	void addImageClickListener();
}
