/*
 * Registers UserIssueViewModel with Hilt. BindsModule binds it as a ViewModel into a map under its
 * fully qualified class name, and KeyModule adds that same string to a set.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserIssueViewModel_HiltModules {
  private UserIssueViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue.UserIssueViewModel")
    public abstract ViewModel binds(UserIssueViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the @StringKey on binds() exactly, since both name the same view model.
      return "com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue.UserIssueViewModel";
    }
  }
}
