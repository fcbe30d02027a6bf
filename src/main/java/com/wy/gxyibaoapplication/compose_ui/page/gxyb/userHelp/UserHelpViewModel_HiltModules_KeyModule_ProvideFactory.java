/*
 * Wraps UserHelpViewModel_HiltModules.KeyModule.provide() in a shared Factory<String>. Both get()
 * and the static provide() return the view model's key string.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userHelp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserHelpViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserHelpViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from the wrapped @Provides method is rejected here instead of being passed on.
    return Preconditions.checkNotNullFromProvides(UserHelpViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserHelpViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserHelpViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
