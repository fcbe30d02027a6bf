/*
 * Registers UnlockViewModel with Dagger: KeyModule adds its fully qualified class name to a string
 * set, and BindsModule binds UnlockViewModel into the ViewModel map keyed by the same name.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UnlockViewModel_HiltModules {
  private UnlockViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.UnlockViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the KeyModule string must stay identical, so update both if the class moves.
     */
    @Binds
    @IntoMap
    @StringKey("com.wy.gxyibaoapplication.compose_ui.page.gxyb.login.UnlockViewModel")
    public abstract ViewModel binds(UnlockViewModel vm);
  }
}
