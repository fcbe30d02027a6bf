/*
 * Supplies RegisterRepository objects to Dagger. get() forwards to newInstance(), which calls the
 * no-argument constructor, and create() returns the factory shared through InstanceHolder.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.register;

import dagger.internal.Factory;

public final class RegisterRepository_Factory implements Factory<RegisterRepository> {
  @Override
  public RegisterRepository get() {
    // Each call returns a separate repository, because nothing is cached.
    return newInstance();
  }

  public static RegisterRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegisterRepository newInstance() {
    return new RegisterRepository();
  }

  private static final class InstanceHolder {
    private static final RegisterRepository_Factory INSTANCE = new RegisterRepository_Factory();
  }
}
