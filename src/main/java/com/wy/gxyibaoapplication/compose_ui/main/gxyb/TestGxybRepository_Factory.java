/*
 * Dagger factory that makes a new TestGxybRepository through its no-argument constructor on every
 * get() call, while the factory itself is a single shared instance.
 */
package com.wy.gxyibaoapplication.compose_ui.main.gxyb;

import dagger.internal.Factory;

public final class TestGxybRepository_Factory implements Factory<TestGxybRepository> {
  @Override
  public TestGxybRepository get() {
    return newInstance();
  }

  public static TestGxybRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TestGxybRepository newInstance() {
    return new TestGxybRepository();
  }

  /**
   * The holder class puts off building the shared factory until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final TestGxybRepository_Factory INSTANCE = new TestGxybRepository_Factory();
  }
}
