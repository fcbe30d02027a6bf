/*
 * Gives Dagger one shared factory for TestHomeRepository. Each get() builds a new repository, so
 * nothing is cached between calls.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.home;

import dagger.internal.Factory;

public final class TestHomeRepository_Factory implements Factory<TestHomeRepository> {
  @Override
  public TestHomeRepository get() {
    return newInstance();
  }

  public static TestHomeRepository_Factory create() {
    // The holder class is initialized on the first create(), which gives one lazily built factory
    // per class loader.
    return InstanceHolder.INSTANCE;
  }

  public static TestHomeRepository newInstance() {
    return new TestHomeRepository();
  }

  private static final class InstanceHolder {
    private static final TestHomeRepository_Factory INSTANCE = new TestHomeRepository_Factory();
  }
}
