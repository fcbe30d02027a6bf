/*
 * Wraps the AccountSettingViewModel key string in a Dagger Factory. Its single shared instance
 * comes from a holder class that is initialized when create first reaches it, and both get and the
 * static provide return that string.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // The null check cannot fail here because KeyModule.provide returns a constant string.
    return Preconditions.checkNotNullFromProvides(AccountSettingViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AccountSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
