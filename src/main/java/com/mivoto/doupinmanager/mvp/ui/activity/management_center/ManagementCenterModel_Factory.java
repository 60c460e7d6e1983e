/*
 * Dagger factory that gives a new ManagementCenterModel on every get, while create always returns
 * the one shared factory instance.
 */
package com.mivoto.doupinmanager.mvp.ui.activity.management_center;

import dagger.internal.Factory;

public final class ManagementCenterModel_Factory implements Factory<ManagementCenterModel> {
  private static final ManagementCenterModel_Factory INSTANCE = new ManagementCenterModel_Factory();

  @Override
  public ManagementCenterModel get() {
    return new ManagementCenterModel();
  }

  public static ManagementCenterModel_Factory create() {
    return INSTANCE;
  }
}
