/*
 * Wraps KeyModule.provide() as a Dagger Factory<String>. Both get() and the static provide()
 * return the NoticeCenterViewModel key, and create() returns one instance shared through
 * InstanceHolder.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.noticeCenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NoticeCenterViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NoticeCenterViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // bad key fails at this point instead of being added to the set.
    return Preconditions.checkNotNullFromProvides(NoticeCenterViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final NoticeCenterViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NoticeCenterViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
