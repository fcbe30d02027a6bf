/*
 * Enters SelfPayViewModel into Hilt's view-model lookup through two Dagger modules. KeyModule adds
 * the class name to a string set, and BindsModule maps that same name to the view model as a
 * ViewModel.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.selfPay;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SelfPayViewModel_HiltModules {
  private SelfPayViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.wy.gxyibaoapplication.compose_ui.page.gxyb.selfPay.SelfPayViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.wy.gxyibaoapplication.compose_ui.page.gxyb.selfPay.SelfPayViewModel")
    public abstract ViewModel binds(SelfPayViewModel viewModel);
  }
}
