package com.wy.gxyibaoapplication.compose_ui.page.gxyb.talriro;

import dagger.internal.Factory;

/**
 * Builds TestTalriRoRepository with no arguments; each get() returns a new object, while create()
 * always returns one shared factory.
 */
public final class TestTalriRoRepository_Factory implements Factory<TestTalriRoRepository> {
  @Override
  public TestTalriRoRepository get() {
    return newInstance();
  }

  public static TestTalriRoRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TestTalriRoRepository newInstance() {
    return new TestTalriRoRepository();
  }

  private static final class InstanceHolder {
    private static final TestTalriRoRepository_Factory INSTANCE = new TestTalriRoRepository_Factory();
  }
}
