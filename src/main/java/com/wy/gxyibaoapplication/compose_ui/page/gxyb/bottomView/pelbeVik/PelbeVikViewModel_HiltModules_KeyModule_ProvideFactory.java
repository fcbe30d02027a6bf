/*
 * Offers the PelbeVikViewModel key string as a Dagger Factory. One shared instance comes from
 * create, and get forwards to provide.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.pelbeVik;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PelbeVikViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static PelbeVikViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method gives back null, so a null key is
    // stopped here rather than being added to the set.
    return Preconditions.checkNotNullFromProvides(PelbeVikViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final PelbeVikViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PelbeVikViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
