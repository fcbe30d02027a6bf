/*
 * Exposes KeyModule.provide() as a Dagger Factory<String>. get() and the static provide() return
 * the SelfPayViewModel key, and create() returns the single instance held in InstanceHolder.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.selfPay;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelfPayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SelfPayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(SelfPayViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SelfPayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelfPayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
