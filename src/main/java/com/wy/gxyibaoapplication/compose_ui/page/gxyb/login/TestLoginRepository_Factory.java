/*
 * Supplies TestLoginRepository objects with no arguments: each get() builds a new one via
 * newInstance().
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login;

import dagger.internal.Factory;

public final class TestLoginRepository_Factory implements Factory<TestLoginRepository> {
  @Override
  public TestLoginRepository get() {
    return newInstance();
  }

  public static TestLoginRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TestLoginRepository newInstance() {
    return new TestLoginRepository();
  }

  /**
   * This holder class is initialized on the first call to create(), which gives one lazily built
   * shared factory.
   */
  private static final class InstanceHolder {
    private static final TestLoginRepository_Factory INSTANCE = new TestLoginRepository_Factory();
  }
}
