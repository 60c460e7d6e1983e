/*
 * Application that keeps a static reference to itself and on start sets up SharedUtil and XUpdate.
 */
package com.mivoto.doupinmanager.app;

import android.app.Application;
import android.content.Context;

import com.lanvibex.baselibs.utils.SharedUtil;
import com.xuexiang.xupdate.XUpdate;

/**
 * Application：保存全局实例，启动时初始化本地存储和版本更新。
 */
public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        // Same object as getInstance; both return null before onCreate has run.
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Must come before any SharedUtil.save or read, which use the preferences set up here.
        SharedUtil.init(this);
        //版本更新：检查地址带查询参数，用 GET；不限 WiFi
        XUpdate.get()
                .isGet(true)
                .isWifiOnly(false)
                .init(this);
    }
}
