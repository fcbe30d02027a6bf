/*
 * Hands Dagger a single shared factory that constructs a new UserHelpRepository on every get().
 * That is the type UserHelpViewModel_Factory's provider supplies.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userHelp;

import dagger.internal.Factory;

public final class UserHelpRepository_Factory implements Factory<UserHelpRepository> {
  @Override
  public UserHelpRepository get() {
    return newInstance();
  }

  public static UserHelpRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserHelpRepository newInstance() {
    return new UserHelpRepository();
  }

  /**
   * Lazily created once, when create() first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final UserHelpRepository_Factory INSTANCE = new UserHelpRepository_Factory();
  }
}
