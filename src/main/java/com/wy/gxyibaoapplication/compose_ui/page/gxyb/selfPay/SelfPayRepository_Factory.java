/*
 * Supplies SelfPayRepository objects to Dagger. get() calls newInstance(), which runs the
 * no-argument constructor, and create() returns the factory shared through InstanceHolder.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.selfPay;

import dagger.internal.Factory;

public final class SelfPayRepository_Factory implements Factory<SelfPayRepository> {
  @Override
  public SelfPayRepository get() {
    // Each call returns a new repository, because no instance is kept.
    return newInstance();
  }

  public static SelfPayRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SelfPayRepository newInstance() {
    return new SelfPayRepository();
  }

  private static final class InstanceHolder {
    private static final SelfPayRepository_Factory INSTANCE = new SelfPayRepository_Factory();
  }
}
