/*
 * Dagger factory that makes a new FenneNiaRepository through its no-argument constructor on every
 * get() call, while the factory itself is a single shared instance.
 */
package com.wy.gxyibaoapplication.compose_ui.main.fenneNia;

import dagger.internal.Factory;

public final class FenneNiaRepository_Factory implements Factory<FenneNiaRepository> {
  @Override
  public FenneNiaRepository get() {
    return newInstance();
  }

  public static FenneNiaRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FenneNiaRepository newInstance() {
    return new FenneNiaRepository();
  }

  /**
   * The holder class puts off building the shared factory until create() first reads it.
   */
  private static final class InstanceHolder {
    private static final FenneNiaRepository_Factory INSTANCE = new FenneNiaRepository_Factory();
  }
}
