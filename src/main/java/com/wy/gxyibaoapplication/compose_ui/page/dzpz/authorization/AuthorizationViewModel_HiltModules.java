/*
 * Registers AuthorizationViewModel with Hilt in two ways. KeyModule adds the view model's fully
 * qualified class name to a set of strings, and BindsModule puts the view model into a ViewModel
 * map under that same name.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AuthorizationViewModel_HiltModules {
  private AuthorizationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This text matches the StringKey on binds below, so the set entry and the map key name the
      // same class.
      return "com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization.AuthorizationViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization.AuthorizationViewModel")
    public abstract ViewModel binds(AuthorizationViewModel vm);
  }
}
