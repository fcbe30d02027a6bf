/*
 * Supplies the AuthorizationViewModel key string through a Dagger Factory. The one shared instance
 * sits in a holder class that is initialized when create first touches it, and every get delegates
 * to KeyModule.provide.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthorizationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AuthorizationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws only on a null result, and KeyModule.provide returns a
    // constant, so the check always passes here.
    return Preconditions.checkNotNullFromProvides(AuthorizationViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AuthorizationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AuthorizationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
