/*
 * Supplies TestRecommondHosRepository objects through one shared Dagger factory. Every get()
 * constructs a fresh repository, so there is no reuse between calls.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital;

import dagger.internal.Factory;

public final class TestRecommondHosRepository_Factory implements Factory<TestRecommondHosRepository> {
  @Override
  public TestRecommondHosRepository get() {
    return newInstance();
  }

  public static TestRecommondHosRepository_Factory create() {
    // The factory is stateless, so a single instance from the holder serves all callers.
    return InstanceHolder.INSTANCE;
  }

  public static TestRecommondHosRepository newInstance() {
    return new TestRecommondHosRepository();
  }

  private static final class InstanceHolder {
    private static final TestRecommondHosRepository_Factory INSTANCE = new TestRecommondHosRepository_Factory();
  }
}
