/*
 * Dagger factory that always returns one shared factory instance and builds a new LoginModel on
 * each get call.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.login;

import dagger.internal.Factory;

public final class LoginModel_Factory implements Factory<LoginModel> {
  private static final LoginModel_Factory INSTANCE = new LoginModel_Factory();

  @Override
  public LoginModel get() {
    return new LoginModel();
  }

  public static LoginModel_Factory create() {
    return INSTANCE;
  }
}
