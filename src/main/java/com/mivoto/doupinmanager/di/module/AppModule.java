/*
 * Dagger module that hands out the one App instance given to its constructor, scoped as a
 * singleton.
 */
package com.mivoto.doupinmanager.di.module;

import com.mivoto.doupinmanager.app.App;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

/**
 * 应用模块，提供 App。
 */
@Module
public class AppModule {

    private final App app;

    public AppModule(App app) {
        this.app = app;
    }

    @Provides
    @Singleton
    App provideApp() {
        return app;
    }
}
