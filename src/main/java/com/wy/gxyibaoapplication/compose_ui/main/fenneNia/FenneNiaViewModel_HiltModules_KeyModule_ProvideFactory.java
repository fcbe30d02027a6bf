/*
 * Dagger factory that supplies FenneNiaViewModel's class-name key by delegating to
 * KeyModule.provide(), and that is kept as one shared factory instance.
 */
package com.wy.gxyibaoapplication.compose_ui.main.fenneNia;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FenneNiaViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FenneNiaViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the module method returns null, because a @Provides
    // result may not be null unless it is marked nullable.
    return Preconditions.checkNotNullFromProvides(FenneNiaViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final FenneNiaViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FenneNiaViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
