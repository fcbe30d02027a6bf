/*
 * Creates MoreServiceViewModel objects for Dagger. The constructor stores the repository provider;
 * get then fetches a MoreServiceRepository from it and passes that to newInstance, which runs the
 * view model constructor.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.moreService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MoreServiceViewModel_Factory implements Factory<MoreServiceViewModel> {
  private final Provider<MoreServiceRepository> repositoryProvider;

  public MoreServiceViewModel_Factory(Provider<MoreServiceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MoreServiceViewModel get() {
    // A fresh lookup happens on every get, so sharing of the repository between view models is
    // decided by the provider, not by this factory.
    return newInstance(repositoryProvider.get());
  }

  public static MoreServiceViewModel_Factory create(
      Provider<MoreServiceRepository> repositoryProvider) {
    return new MoreServiceViewModel_Factory(repositoryProvider);
  }

  public static MoreServiceViewModel newInstance(MoreServiceRepository repository) {
    return new MoreServiceViewModel(repository);
  }
}
