/*
 * Registers MineViewModel with Hilt through two Dagger modules. BindsModule puts the injected view
 * model into a ViewModel map under its fully qualified class name, and KeyModule adds the same
 * name to a string set.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.mine;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MineViewModel_HiltModules {
  /**
   * The private constructors here and in both modules stop these holder classes from being
   * instantiated.
   */
  private MineViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key string and the one KeyModule returns are identical, so the key set and the map
     * entry stay tied together.
     */
    @Binds
    @IntoMap
    @StringKey("com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.mine.MineViewModel")
    public abstract ViewModel binds(MineViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.mine.MineViewModel";
    }
  }
}
