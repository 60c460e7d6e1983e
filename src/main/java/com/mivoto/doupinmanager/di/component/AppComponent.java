/*
 * Singleton-scoped Dagger component built over AppModule; its only exposed binding is the App
 * instance, returned by getContext.
 */
package com.mivoto.doupinmanager.di.component;

import com.mivoto.doupinmanager.app.App;
import com.mivoto.doupinmanager.di.module.AppModule;

import dagger.Component;

import javax.inject.Singleton;

/**
 * 应用组件类。
 */
@Singleton
@Component(modules = AppModule.class)
public interface AppComponent {

    App getContext();

}
