/*
 * Makes MoreServiceViewModel reachable through Hilt using two Dagger modules. BindsModule maps the
 * injected view model into a ViewModel map keyed by its full class name, and KeyModule contributes
 * that same name to a set of strings.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MoreServiceViewModel_HiltModules {
  /**
   * The outer class and both modules have private constructors, so none of them can be
   * instantiated.
   */
  private MoreServiceViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key here must stay character-for-character equal to the string KeyModule.provide
     * returns, keeping the set entry and the map entry matched.
     */
    @Binds
    @IntoMap
    @StringKey("com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel")
    public abstract ViewModel binds(MoreServiceViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService.MoreServiceViewModel";
    }
  }
}
