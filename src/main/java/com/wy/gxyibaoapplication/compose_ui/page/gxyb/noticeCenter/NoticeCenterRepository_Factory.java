/*
 * Supplies NoticeCenterRepository objects to Dagger: get() forwards to newInstance(), which runs
 * the no-argument constructor, and create() returns one factory shared through InstanceHolder.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.noticeCenter;

import dagger.internal.Factory;

public final class NoticeCenterRepository_Factory implements Factory<NoticeCenterRepository> {
  @Override
  public NoticeCenterRepository get() {
    // Nothing is cached here, so every call builds a separate repository.
    return newInstance();
  }

  public static NoticeCenterRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NoticeCenterRepository newInstance() {
    return new NoticeCenterRepository();
  }

  private static final class InstanceHolder {
    private static final NoticeCenterRepository_Factory INSTANCE = new NoticeCenterRepository_Factory();
  }
}
