/*
 * Supplies TestHelpManagerRepository objects with no arguments: each get() builds a new one
 * through newInstance().
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.helpManager;

import dagger.internal.Factory;

public final class TestHelpManagerRepository_Factory implements Factory<TestHelpManagerRepository> {
  @Override
  public TestHelpManagerRepository get() {
    return newInstance();
  }

  public static TestHelpManagerRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TestHelpManagerRepository newInstance() {
    return new TestHelpManagerRepository();
  }

  /**
   * This holder class loads only when create() first runs, so the one shared factory instance is
   * made lazily.
   */
  private static final class InstanceHolder {
    private static final TestHelpManagerRepository_Factory INSTANCE = new TestHelpManagerRepository_Factory();
  }
}
