/*
 * Gives Dagger one shared factory object, returned by create(), whose get() builds a new
 * SzyxRepository through newInstance() on every call.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.szyx;

import dagger.internal.Factory;

public final class SzyxRepository_Factory implements Factory<SzyxRepository> {
  @Override
  public SzyxRepository get() {
    return newInstance();
  }

  public static SzyxRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SzyxRepository newInstance() {
    return new SzyxRepository();
  }

  /**
   * The JVM initializes this holder once, on the first read of INSTANCE in create(), so every
   * create() call returns the same factory.
   */
  private static final class InstanceHolder {
    private static final SzyxRepository_Factory INSTANCE = new SzyxRepository_Factory();
  }
}
