/*
 * Registers HelpManagerViewModel with Dagger: KeyModule adds its fully qualified class name to a
 * string set, and BindsModule binds the view model into a ViewModel map under that name.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.helpManager;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HelpManagerViewModel_HiltModules {
  private HelpManagerViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.wy.gxyibaoapplication.compose_ui.page.gxyb.helpManager.HelpManagerViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key repeats the string that KeyModule provides, so change both together if the class
     * moves.
     */
    @Binds
    @IntoMap
    @StringKey("com.wy.gxyibaoapplication.compose_ui.page.gxyb.helpManager.HelpManagerViewModel")
    public abstract ViewModel binds(HelpManagerViewModel vm);
  }
}
