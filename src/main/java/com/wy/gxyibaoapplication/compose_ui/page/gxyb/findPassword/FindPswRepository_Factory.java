/*
 * Supplies FindPswRepository objects to Dagger. One factory instance is shared through create, but
 * every get call builds a separate repository with newInstance.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword;

import dagger.internal.Factory;

public final class FindPswRepository_Factory implements Factory<FindPswRepository> {
  @Override
  public FindPswRepository get() {
    return newInstance();
  }

  public static FindPswRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FindPswRepository newInstance() {
    return new FindPswRepository();
  }

  /**
   * The holder creates the shared factory only when create first reads INSTANCE, and class
   * initialization guarantees it happens once.
   */
  private static final class InstanceHolder {
    private static final FindPswRepository_Factory INSTANCE = new FindPswRepository_Factory();
  }
}
