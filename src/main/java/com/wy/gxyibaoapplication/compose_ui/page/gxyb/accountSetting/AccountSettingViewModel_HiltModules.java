/*
 * Registers AccountSettingViewModel with Hilt. KeyModule contributes the view model's fully
 * qualified class name to a string set, and BindsModule binds the view model into a ViewModel map
 * keyed by that same name.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class AccountSettingViewModel_HiltModules {
  private AccountSettingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting.AccountSettingViewModel")
    public abstract ViewModel binds(AccountSettingViewModel vm);
  }
}
