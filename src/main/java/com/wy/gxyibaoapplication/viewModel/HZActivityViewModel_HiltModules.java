package com.wy.gxyibaoapplication.viewModel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class HZActivityViewModel_HiltModules {
  private HZActivityViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This map key must match the string KeyModule adds to the set exactly, because Hilt looks up
     * view models by fully qualified class name.
     */
    @Binds
    @IntoMap
    @StringKey("com.wy.gxyibaoapplication.viewModel.HZActivityViewModel")
    public abstract ViewModel binds(HZActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.wy.gxyibaoapplication.viewModel.HZActivityViewModel";
    }
  }
}
