/*
 * Dagger factory that makes a new GxybRepository through its no-argument constructor on every
 * get() call, while the factory itself is one shared instance.
 */
package com.wy.gxyibaoapplication.compose_ui.main.gxyb;

import dagger.internal.Factory;

public final class GxybRepository_Factory implements Factory<GxybRepository> {
  @Override
  public GxybRepository get() {
    return newInstance();
  }

  public static GxybRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GxybRepository newInstance() {
    return new GxybRepository();
  }

  /**
   * The holder class puts off building the shared factory until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final GxybRepository_Factory INSTANCE = new GxybRepository_Factory();
  }
}
