/*
 * Exposes UserIssueViewModel_HiltModules.KeyModule.provide() as a Dagger Factory<String>. One
 * shared instance comes from create(), and get() yields the key string.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserIssueViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static UserIssueViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Any null returned by the @Provides method fails this check rather than entering the key set.
    return Preconditions.checkNotNullFromProvides(UserIssueViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final UserIssueViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserIssueViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
