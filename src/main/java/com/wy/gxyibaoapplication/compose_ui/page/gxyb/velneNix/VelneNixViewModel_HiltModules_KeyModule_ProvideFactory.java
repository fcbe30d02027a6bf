/*
 * Wraps VelneNixViewModel_HiltModules.KeyModule.provide() as a shared Factory<String>. create()
 * returns the single instance, and get() delegates to the static provide().
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.velneNix;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VelneNixViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static VelneNixViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides turns a null from the @Provides method into a failure at this
    // point.
    return Preconditions.checkNotNullFromProvides(VelneNixViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final VelneNixViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new VelneNixViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
