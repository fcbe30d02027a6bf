/*
 * Supplies QrShareRepository objects to Dagger. get() calls newInstance(), which runs the
 * no-argument constructor, and create() returns the factory shared through InstanceHolder.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.qrShare;

import dagger.internal.Factory;

public final class QrShareRepository_Factory implements Factory<QrShareRepository> {
  @Override
  public QrShareRepository get() {
    // Each call produces a new repository because no instance is kept.
    return newInstance();
  }

  public static QrShareRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QrShareRepository newInstance() {
    return new QrShareRepository();
  }

  private static final class InstanceHolder {
    private static final QrShareRepository_Factory INSTANCE = new QrShareRepository_Factory();
  }
}
