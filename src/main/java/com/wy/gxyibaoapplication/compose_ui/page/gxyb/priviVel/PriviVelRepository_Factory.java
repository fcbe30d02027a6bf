/*
 * Creates PriviVelRepository through its no-argument constructor. create hands out one shared
 * factory from a holder class, and each get builds a new repository.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.priviVel;

import dagger.internal.Factory;

public final class PriviVelRepository_Factory implements Factory<PriviVelRepository> {
  @Override
  public PriviVelRepository get() {
    return newInstance();
  }

  public static PriviVelRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PriviVelRepository newInstance() {
    return new PriviVelRepository();
  }

  private static final class InstanceHolder {
    private static final PriviVelRepository_Factory INSTANCE = new PriviVelRepository_Factory();
  }
}
