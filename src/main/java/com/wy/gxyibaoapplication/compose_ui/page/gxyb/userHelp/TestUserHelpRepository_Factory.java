/*
 * Gives Dagger one shared factory whose get() builds a new TestUserHelpRepository on each call. It
 * is a separate type from the UserHelpRepository that UserHelpViewModel_Factory takes.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userHelp;

import dagger.internal.Factory;

public final class TestUserHelpRepository_Factory implements Factory<TestUserHelpRepository> {
  @Override
  public TestUserHelpRepository get() {
    return newInstance();
  }

  public static TestUserHelpRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TestUserHelpRepository newInstance() {
    return new TestUserHelpRepository();
  }

  /**
   * Created once by the JVM on the first read in create().
   */
  private static final class InstanceHolder {
    private static final TestUserHelpRepository_Factory INSTANCE = new TestUserHelpRepository_Factory();
  }
}
