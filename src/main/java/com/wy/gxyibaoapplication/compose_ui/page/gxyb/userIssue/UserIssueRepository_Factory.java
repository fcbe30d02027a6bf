/*
 * Supplies Dagger with a single shared factory whose get() creates a new UserIssueRepository on
 * every call, so no repository is reused between callers.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue;

import dagger.internal.Factory;

public final class UserIssueRepository_Factory implements Factory<UserIssueRepository> {
  @Override
  public UserIssueRepository get() {
    return newInstance();
  }

  public static UserIssueRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserIssueRepository newInstance() {
    return new UserIssueRepository();
  }

  /**
   * The JVM initializes this once, on create()'s first use.
   */
  private static final class InstanceHolder {
    private static final UserIssueRepository_Factory INSTANCE = new UserIssueRepository_Factory();
  }
}
