/*
 * Supplies TestRegisterRepository objects to Dagger. get() forwards to newInstance(), which calls
 * the no-argument constructor, and create() returns the one shared factory held in InstanceHolder.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.register;

import dagger.internal.Factory;

public final class TestRegisterRepository_Factory implements Factory<TestRegisterRepository> {
  @Override
  public TestRegisterRepository get() {
    return newInstance();
  }

  public static TestRegisterRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TestRegisterRepository newInstance() {
    return new TestRegisterRepository();
  }

  private static final class InstanceHolder {
    /**
     * The JVM builds this factory on the first create() call, when it initializes InstanceHolder.
     */
    private static final TestRegisterRepository_Factory INSTANCE = new TestRegisterRepository_Factory();
  }
}
