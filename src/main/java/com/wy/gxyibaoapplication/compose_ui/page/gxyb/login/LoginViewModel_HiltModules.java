/*
 * Registers LoginViewModel with Dagger: KeyModule adds its fully qualified class name to a string
 * set, and BindsModule binds LoginViewModel as a ViewModel map entry under that name.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must equal the string that KeyModule provides, so rename both together.
     */
    @Binds
    @IntoMap
    @StringKey("com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }
}
