package com.wy.gxyibaoapplication.compose_ui.page.gxyb.velneNix;

import dagger.internal.Factory;

/**
 * Shared stateless factory; get() returns a new VelneNixRepository each time, so nothing here
 * carries repository state between callers.
 */
public final class VelneNixRepository_Factory implements Factory<VelneNixRepository> {
  @Override
  public VelneNixRepository get() {
    return newInstance();
  }

  public static VelneNixRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VelneNixRepository newInstance() {
    return new VelneNixRepository();
  }

  private static final class InstanceHolder {
    private static final VelneNixRepository_Factory INSTANCE = new VelneNixRepository_Factory();
  }
}
