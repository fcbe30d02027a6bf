/*
 * Ties PelbeVikViewModel into Hilt through two Dagger modules. BindsModule adds the injected view
 * model to a ViewModel map under its fully qualified class name, and KeyModule places the same
 * name into a string set.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.pelbeVik;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class PelbeVikViewModel_HiltModules {
  /**
   * Private constructors on this class and its two modules prevent any instances from being made.
   */
  private PelbeVikViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string from KeyModule.provide are identical, and they must stay equal
     * so the key set matches the map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.pelbeVik.PelbeVikViewModel")
    public abstract ViewModel binds(PelbeVikViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.pelbeVik.PelbeVikViewModel";
    }
  }
}
