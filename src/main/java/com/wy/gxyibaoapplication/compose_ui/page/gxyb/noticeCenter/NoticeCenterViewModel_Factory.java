/*
 * Builds NoticeCenterViewModel objects for Dagger. get() takes a NoticeCenterRepository from the
 * stored provider and passes it to newInstance(), which calls the view model's constructor.
 * create() and the public constructor only wrap the provider.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.noticeCenter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeCenterViewModel_Factory implements Factory<NoticeCenterViewModel> {
  private final Provider<NoticeCenterRepository> repositoryProvider;

  public NoticeCenterViewModel_Factory(Provider<NoticeCenterRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NoticeCenterViewModel get() {
    // The provider is asked again on every call, so whether view models share a repository depends
    // on that provider's scoping.
    return newInstance(repositoryProvider.get());
  }

  public static NoticeCenterViewModel_Factory create(
      Provider<NoticeCenterRepository> repositoryProvider) {
    return new NoticeCenterViewModel_Factory(repositoryProvider);
  }

  public static NoticeCenterViewModel newInstance(NoticeCenterRepository repository) {
    return new NoticeCenterViewModel(repository);
  }
}
