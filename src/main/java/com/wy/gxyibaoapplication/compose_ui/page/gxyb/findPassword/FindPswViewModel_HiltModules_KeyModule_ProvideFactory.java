/*
 * Presents the FindPswViewModel key string as a Dagger Factory. create returns a single shared
 * instance, and get delegates to provide.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindPswViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FindPswViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws when the module method returns null, so a null key fails at
    // this point and is never added to the set.
    return Preconditions.checkNotNullFromProvides(FindPswViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FindPswViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FindPswViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
