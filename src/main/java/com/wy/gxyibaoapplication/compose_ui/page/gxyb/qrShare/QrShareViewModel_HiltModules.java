/*
 * Adds QrShareViewModel to Hilt's view-model lookup. KeyModule contributes the class name to a
 * string set, and BindsModule binds the view model into a ViewModel map under the same name.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.qrShare;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QrShareViewModel_HiltModules {
  private QrShareViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // This must stay identical to the @StringKey in BindsModule, because both name the same
      // entry.
      return "com.wy.gxyibaoapplication.compose_ui.page.gxyb.qrShare.QrShareViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.wy.gxyibaoapplication.compose_ui.page.gxyb.qrShare.QrShareViewModel")
    public abstract ViewModel binds(QrShareViewModel viewModel);
  }
}
