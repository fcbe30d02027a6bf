/*
 * Exposes HelpManagerViewModel's KeyModule string as a Factory: get() and provide() both return
 * KeyModule.provide(), and create() returns one lazily built shared factory.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.helpManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HelpManagerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HelpManagerViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws if the module method returns null, so null is never passed into the string set.
    return Preconditions.checkNotNullFromProvides(HelpManagerViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HelpManagerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HelpManagerViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
