package com.mivoto.doupinmanager.app;

import android.app.Application;
import android.content.Context;

import com.lanvibex.baselibs.utils.SharedUtil;

/**
 * Application：保存全局实例，启动时初始化本地存储。
 */
public class App extends Application {

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SharedUtil.init(this);
    }
}
