/*
 * Hands MoreServiceRepository instances to Dagger. A single factory is shared through create, yet
 * every get call constructs a new repository via newInstance, with no caching here.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService;

import dagger.internal.Factory;

public final class MoreServiceRepository_Factory implements Factory<MoreServiceRepository> {
  @Override
  public MoreServiceRepository get() {
    return newInstance();
  }

  public static MoreServiceRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MoreServiceRepository newInstance() {
    return new MoreServiceRepository();
  }

  /**
   * The holder idiom creates the shared factory lazily: the class is first initialized when create
   * reads INSTANCE, and the JVM guarantees that happens only once.
   */
  private static final class InstanceHolder {
    private static final MoreServiceRepository_Factory INSTANCE = new MoreServiceRepository_Factory();
  }
}
