/*
 * Makes KeyModule.provide() available as a Dagger Factory<String>. get() and the static provide()
 * return the QrShareViewModel key, and create() reuses the single instance held in InstanceHolder.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.qrShare;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class QrShareViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static QrShareViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(QrShareViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final QrShareViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new QrShareViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
