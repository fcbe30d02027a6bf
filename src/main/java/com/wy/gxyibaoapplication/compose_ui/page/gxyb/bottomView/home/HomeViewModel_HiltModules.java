/*
 * Registers HomeViewModel with Hilt. KeyModule places the view model's fully qualified class name
 * into a string set, while BindsModule binds the view model into a ViewModel map under that same
 * string.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HomeViewModel_HiltModules {
  private HomeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This string is identical to the StringKey on binds below, so both entries refer to one
      // class.
      return "com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home.HomeViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home.HomeViewModel")
    public abstract ViewModel binds(HomeViewModel vm);
  }
}
