/*
 * Exposes the PriviVelViewModel key string through a Dagger Factory. create returns one shared
 * instance from a holder class, and both get and provide return KeyModule's string.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.priviVel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PriviVelViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PriviVelViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws only on a null return, which the constant in
    // KeyModule.provide rules out.
    return Preconditions.checkNotNullFromProvides(PriviVelViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PriviVelViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PriviVelViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
