/*
 * Creates AccountSettingRepository through its no-argument constructor. create returns one shared
 * factory held in a lazily loaded holder class, while get and newInstance each build a new
 * repository.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting;

import dagger.internal.Factory;

public final class AccountSettingRepository_Factory implements Factory<AccountSettingRepository> {
  @Override
  public AccountSettingRepository get() {
    return newInstance();
  }

  public static AccountSettingRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AccountSettingRepository newInstance() {
    return new AccountSettingRepository();
  }

  private static final class InstanceHolder {
    private static final AccountSettingRepository_Factory INSTANCE = new AccountSettingRepository_Factory();
  }
}
