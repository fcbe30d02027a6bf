/*
 * Connects FindPswViewModel to Hilt with two Dagger modules. BindsModule enters the injected view
 * model into a ViewModel map keyed by its fully qualified class name, and KeyModule adds that same
 * name to a string set.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FindPswViewModel_HiltModules {
  /**
   * The private constructors on this class and its modules block any instantiation.
   */
  private FindPswViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key must stay identical to the string KeyModule.provide returns, otherwise the key
     * set and the map entry would no longer match.
     */
    @Binds
    @IntoMap
    @StringKey("com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword.FindPswViewModel")
    public abstract ViewModel binds(FindPswViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword.FindPswViewModel";
    }
  }
}
