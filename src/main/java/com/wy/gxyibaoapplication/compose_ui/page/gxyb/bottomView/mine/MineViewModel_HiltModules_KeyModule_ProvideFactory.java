/*
 * Exposes the MineViewModel key string as a Dagger Factory. Callers share one instance from
 * create, and get forwards to provide.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.mine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MineViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, so a null key fails at
    // this call instead of entering the set.
    return Preconditions.checkNotNullFromProvides(MineViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final MineViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MineViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
