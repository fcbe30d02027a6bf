/*
 * Gives Dagger one shared factory that makes a new RecommondHosRepository on every get(). No
 * repository instance is kept between calls.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital;

import dagger.internal.Factory;

public final class RecommondHosRepository_Factory implements Factory<RecommondHosRepository> {
  @Override
  public RecommondHosRepository get() {
    return newInstance();
  }

  public static RecommondHosRepository_Factory create() {
    // INSTANCE is built by JVM class initialization of the holder the first time create() touches
    // it.
    return InstanceHolder.INSTANCE;
  }

  public static RecommondHosRepository newInstance() {
    return new RecommondHosRepository();
  }

  private static final class InstanceHolder {
    private static final RecommondHosRepository_Factory INSTANCE = new RecommondHosRepository_Factory();
  }
}
