/*
 * Registers TalriRoViewModel with Dagger: KeyModule adds its fully qualified class name to a
 * string set, and BindsModule binds TalriRoViewModel into the ViewModel map under that name.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.talriro;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TalriRoViewModel_HiltModules {
  private TalriRoViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.wy.gxyibaoapplication.compose_ui.page.gxyb.talriro.TalriRoViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key must match the string that KeyModule returns, so change both together if the class
     * is renamed or moved.
     */
    @Binds
    @IntoMap
    @StringKey("com.wy.gxyibaoapplication.compose_ui.page.gxyb.talriro.TalriRoViewModel")
    public abstract ViewModel binds(TalriRoViewModel vm);
  }
}
