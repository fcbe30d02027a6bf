/*
 * Registers PriviVelViewModel with Hilt. KeyModule adds the view model's fully qualified class
 * name to a string set, and BindsModule binds the view model into a ViewModel map keyed by that
 * string.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.priviVel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PriviVelViewModel_HiltModules {
  private PriviVelViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.wy.gxyibaoapplication.compose_ui.page.gxyb.priviVel.PriviVelViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.wy.gxyibaoapplication.compose_ui.page.gxyb.priviVel.PriviVelViewModel")
    public abstract ViewModel binds(PriviVelViewModel vm);
  }
}
