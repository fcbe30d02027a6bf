/*
 * Registers RecommondHosViewModel in Dagger multibindings. BindsModule maps its fully qualified
 * class name to the injected instance as a ViewModel, and KeyModule adds that same name to a
 * string set. The two string literals must stay identical so a key from the set finds its map
 * entry.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class RecommondHosViewModel_HiltModules {
  private RecommondHosViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommondHosViewModel")
    public abstract ViewModel binds(RecommondHosViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital.RecommondHosViewModel";
    }
  }
}
