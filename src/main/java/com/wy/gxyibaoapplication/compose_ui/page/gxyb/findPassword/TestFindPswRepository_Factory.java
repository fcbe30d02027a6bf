/*
 * Provides TestFindPswRepository instances to Dagger. The factory is one shared object from
 * create, yet each get call constructs a new repository via newInstance, with no caching.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword;

import dagger.internal.Factory;

public final class TestFindPswRepository_Factory implements Factory<TestFindPswRepository> {
  @Override
  public TestFindPswRepository get() {
    return newInstance();
  }

  public static TestFindPswRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TestFindPswRepository newInstance() {
    return new TestFindPswRepository();
  }

  /**
   * The holder idiom builds the shared factory lazily on the first read of INSTANCE, and JVM class
   * initialization ensures only one is ever created.
   */
  private static final class InstanceHolder {
    private static final TestFindPswRepository_Factory INSTANCE = new TestFindPswRepository_Factory();
  }
}
