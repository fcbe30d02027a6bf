/*
 * Creates TestAccountSettingRepository with its no-argument constructor. The factory itself is one
 * shared instance from a lazily loaded holder, yet every get or newInstance call produces a new
 * repository object.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting;

import dagger.internal.Factory;

public final class TestAccountSettingRepository_Factory implements Factory<TestAccountSettingRepository> {
  @Override
  public TestAccountSettingRepository get() {
    return newInstance();
  }

  public static TestAccountSettingRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TestAccountSettingRepository newInstance() {
    return new TestAccountSettingRepository();
  }

  private static final class InstanceHolder {
    private static final TestAccountSettingRepository_Factory INSTANCE = new TestAccountSettingRepository_Factory();
  }
}
