/*
 * Gives Dagger PelbeVikRepository instances. The factory is a shared singleton reached through
 * create, while each get call constructs a new repository through newInstance.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.pelbeVik;

import dagger.internal.Factory;

public final class PelbeVikRepository_Factory implements Factory<PelbeVikRepository> {
  @Override
  public PelbeVikRepository get() {
    return newInstance();
  }

  public static PelbeVikRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PelbeVikRepository newInstance() {
    return new PelbeVikRepository();
  }

  /**
   * The holder class defers building the shared factory until create first touches INSTANCE, and
   * JVM class initialization ensures it is built once.
   */
  private static final class InstanceHolder {
    private static final PelbeVikRepository_Factory INSTANCE = new PelbeVikRepository_Factory();
  }
}
