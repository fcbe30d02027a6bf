/*
 * Supplies MineRepository objects to Dagger. Callers share one factory from create, but each get
 * call builds a brand-new repository through newInstance, so the factory itself keeps no state.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.mine;

import dagger.internal.Factory;

public final class MineRepository_Factory implements Factory<MineRepository> {
  @Override
  public MineRepository get() {
    return newInstance();
  }

  public static MineRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MineRepository newInstance() {
    return new MineRepository();
  }

  /**
   * The nested holder delays building the shared factory until create first reads INSTANCE, and
   * JVM class initialization makes that happen once.
   */
  private static final class InstanceHolder {
    private static final MineRepository_Factory INSTANCE = new MineRepository_Factory();
  }
}
