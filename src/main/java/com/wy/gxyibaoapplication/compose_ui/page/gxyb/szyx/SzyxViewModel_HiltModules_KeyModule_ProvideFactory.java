/*
 * Exposes KeyModule.provide() as a Dagger Factory<String>. create() hands out one shared instance,
 * and get() returns SzyxViewModel's key string.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.szyx;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SzyxViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SzyxViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides rejects a null from the @Provides method here, before it can reach
    // the key set.
    return Preconditions.checkNotNullFromProvides(SzyxViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SzyxViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SzyxViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
