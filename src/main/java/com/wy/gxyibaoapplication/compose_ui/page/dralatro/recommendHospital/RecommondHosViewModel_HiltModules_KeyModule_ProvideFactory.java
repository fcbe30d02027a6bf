/*
 * Exposes KeyModule.provide() to Dagger as a string factory, shared through one lazily created
 * instance.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RecommondHosViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    // Delegates to the static provide() so injected and direct callers get the same null check.
    return provide();
  }

  public static RecommondHosViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, because the binding is
    // not declared nullable.
    return Preconditions.checkNotNullFromProvides(RecommondHosViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final RecommondHosViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RecommondHosViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
