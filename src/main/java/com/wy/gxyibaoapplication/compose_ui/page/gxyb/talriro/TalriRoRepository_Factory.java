package com.wy.gxyibaoapplication.compose_ui.page.gxyb.talriro;

import dagger.internal.Factory;

/**
 * Each get() returns a new TalriRoRepository; only the factory itself is one shared instance.
 */
public final class TalriRoRepository_Factory implements Factory<TalriRoRepository> {
  @Override
  public TalriRoRepository get() {
    return newInstance();
  }

  public static TalriRoRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TalriRoRepository newInstance() {
    return new TalriRoRepository();
  }

  /**
   * Lazy holder: the shared factory is created on the first create() call, with thread safety from
   * JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final TalriRoRepository_Factory INSTANCE = new TalriRoRepository_Factory();
  }
}
