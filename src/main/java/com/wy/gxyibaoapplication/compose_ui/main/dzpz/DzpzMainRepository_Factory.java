/*
 * Dagger factory that makes a new DzpzMainRepository through its no-argument constructor on every
 * get() call, while the factory itself is a single shared instance.
 */
package com.wy.gxyibaoapplication.compose_ui.main.dzpz;

import dagger.internal.Factory;

public final class DzpzMainRepository_Factory implements Factory<DzpzMainRepository> {
  @Override
  public DzpzMainRepository get() {
    return newInstance();
  }

  public static DzpzMainRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DzpzMainRepository newInstance() {
    return new DzpzMainRepository();
  }

  /**
   * The holder class puts off building the shared factory until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final DzpzMainRepository_Factory INSTANCE = new DzpzMainRepository_Factory();
  }
}
