/*
 * Registers RegisterViewModel for Hilt's view-model lookup. KeyModule puts the class name into a
 * set of strings, and BindsModule places the view model in a ViewModel map under that same name.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.register;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RegisterViewModel_HiltModules {
  /**
   * The private constructors here and in both nested modules stop anyone from creating instances,
   * because all of the content is static or abstract declarations.
   */
  private RegisterViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.wy.gxyibaoapplication.compose_ui.page.gxyb.register.RegisterViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.wy.gxyibaoapplication.compose_ui.page.gxyb.register.RegisterViewModel")
    public abstract ViewModel binds(RegisterViewModel viewModel);
  }
}
