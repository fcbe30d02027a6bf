/*
 * Two Dagger modules register GxybMainViewModel with Hilt's view model support: BindsModule puts
 * it into a ViewModel map keyed by its full class name, and KeyModule adds that same name to a
 * string set.
 */
package com.wy.gxyibaoapplication.compose_ui.main.gxyb;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class GxybMainViewModel_HiltModules {
  private GxybMainViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel")
    public abstract ViewModel binds(GxybMainViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // This string must equal the StringKey above, so that the set entry and the map entry name
      // the same view model.
      return "com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybMainViewModel";
    }
  }
}
