/*
 * Registers NoticeCenterViewModel with Hilt's view-model lookup through two Dagger modules.
 * KeyModule adds the class name to a set of strings, and BindsModule puts the view model into a
 * ViewModel map under that same name.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.noticeCenter;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NoticeCenterViewModel_HiltModules {
  private NoticeCenterViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.wy.gxyibaoapplication.compose_ui.page.gxyb.noticeCenter.NoticeCenterViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string returned by KeyModule.provide() are the same text, so changing
     * one alone puts the set entry and the map key out of step.
     */
    @Binds
    @IntoMap
    @StringKey("com.wy.gxyibaoapplication.compose_ui.page.gxyb.noticeCenter.NoticeCenterViewModel")
    public abstract ViewModel binds(NoticeCenterViewModel viewModel);
  }
}
