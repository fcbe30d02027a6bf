/*
 * Dagger factory that supplies GxybMainViewModel's class-name key by delegating to
 * KeyModule.provide(), and that is kept as one shared factory instance.
 */
package com.wy.gxyibaoapplication.compose_ui.main.gxyb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GxybMainViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static GxybMainViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, because a @Provides
    // result may not be null unless it is marked nullable.
    return Preconditions.checkNotNullFromProvides(GxybMainViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final GxybMainViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GxybMainViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
