/*
 * Wraps UnlockViewModel's KeyModule string as a Factory: get() and provide() return
 * KeyModule.provide(), and create() gives one shared instance.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UnlockViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UnlockViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws if the module method yields null, so a null never reaches the string set.
    return Preconditions.checkNotNullFromProvides(UnlockViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UnlockViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UnlockViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
