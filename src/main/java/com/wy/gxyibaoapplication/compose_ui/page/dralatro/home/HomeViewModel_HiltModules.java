/*
 * Registers HomeViewModel with Dagger multibindings. BindsModule puts the injected instance into a
 * ViewModel map keyed by its fully qualified class name, and KeyModule adds the same name to a
 * string set. Both literals must match exactly, or lookups that join the set and the map will
 * miss.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.wy.gxyibaoapplication.compose_ui.page.dralatro.home.HomeViewModel";
    }
  }
}
