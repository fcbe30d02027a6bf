package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login;

import dagger.internal.Factory;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  @Override
  public LoginRepository get() {
    return newInstance();
  }

  public static LoginRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoginRepository newInstance() {
    return new LoginRepository();
  }

  private static final class InstanceHolder {
    private static final LoginRepository_Factory INSTANCE = new LoginRepository_Factory();
  }
}
