/*
 * Wraps the MoreServiceViewModel key string in a Dagger Factory. create always returns the same
 * shared instance, and get simply calls provide.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreServiceViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MoreServiceViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // If the module method ever returned null, checkNotNullFromProvides would throw here, so a
    // null key never reaches the string set.
    return Preconditions.checkNotNullFromProvides(MoreServiceViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MoreServiceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MoreServiceViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
