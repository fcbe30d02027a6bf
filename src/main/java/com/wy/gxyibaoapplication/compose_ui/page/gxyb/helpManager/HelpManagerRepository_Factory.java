/*
 * Supplies HelpManagerRepository objects: get() goes through newInstance(), so every call builds a
 * new one.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.helpManager;

import dagger.internal.Factory;

public final class HelpManagerRepository_Factory implements Factory<HelpManagerRepository> {
  @Override
  public HelpManagerRepository get() {
    return newInstance();
  }

  public static HelpManagerRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HelpManagerRepository newInstance() {
    return new HelpManagerRepository();
  }

  /**
   * This holder class loads only on the first call to create(), so the single shared factory is
   * built lazily and only once.
   */
  private static final class InstanceHolder {
    private static final HelpManagerRepository_Factory INSTANCE = new HelpManagerRepository_Factory();
  }
}
