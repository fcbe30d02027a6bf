/*
 * Wraps TalriRoViewModel's KeyModule string as a Factory: get() and provide() both return
 * KeyModule.provide(), and create() returns one lazily made shared instance.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.talriro;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TalriRoViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TalriRoViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // This throws on a null result, which keeps null out of the set the string is added to.
    return Preconditions.checkNotNullFromProvides(TalriRoViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final TalriRoViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TalriRoViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
