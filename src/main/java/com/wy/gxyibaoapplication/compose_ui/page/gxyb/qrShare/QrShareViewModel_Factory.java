/*
 * Builds QrShareViewModel with its no-argument constructor. Because it takes no providers, one
 * shared factory from InstanceHolder serves every create() call, and each get() makes a new view
 * model.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.qrShare;

import dagger.internal.Factory;

public final class QrShareViewModel_Factory implements Factory<QrShareViewModel> {
  @Override
  public QrShareViewModel get() {
    return newInstance();
  }

  public static QrShareViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QrShareViewModel newInstance() {
    return new QrShareViewModel();
  }

  private static final class InstanceHolder {
    private static final QrShareViewModel_Factory INSTANCE = new QrShareViewModel_Factory();
  }
}
