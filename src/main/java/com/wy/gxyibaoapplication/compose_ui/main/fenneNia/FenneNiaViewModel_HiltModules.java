package com.wy.gxyibaoapplication.compose_ui.main.fenneNia;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class FenneNiaViewModel_HiltModules {
  private FenneNiaViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The map key is the view model's fully qualified name. It must equal the KeyModule string, or
     * Hilt cannot resolve the view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel")
    public abstract ViewModel binds(FenneNiaViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * This adds the same class name to the key set, marking FenneNiaViewModel as creatable
     * through Hilt's view model factory.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.wy.gxyibaoapplication.compose_ui.main.fenneNia.FenneNiaViewModel";
    }
  }
}
