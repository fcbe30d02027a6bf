/*
 * Supplies TestNoticeCenterRepository objects to Dagger. get() forwards to newInstance(), which
 * calls the no-argument constructor, and create() returns the one shared factory held in
 * InstanceHolder.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.noticeCenter;

import dagger.internal.Factory;

public final class TestNoticeCenterRepository_Factory implements Factory<TestNoticeCenterRepository> {
  @Override
  public TestNoticeCenterRepository get() {
    return newInstance();
  }

  public static TestNoticeCenterRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TestNoticeCenterRepository newInstance() {
    return new TestNoticeCenterRepository();
  }

  private static final class InstanceHolder {
    /**
     * The JVM creates this factory when create() first touches InstanceHolder.
     */
    private static final TestNoticeCenterRepository_Factory INSTANCE = new TestNoticeCenterRepository_Factory();
  }
}
