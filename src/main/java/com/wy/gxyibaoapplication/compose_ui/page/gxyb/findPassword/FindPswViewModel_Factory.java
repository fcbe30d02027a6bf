/*
 * Builds FindPswViewModel objects for Dagger. The constructor keeps the repository provider; each
 * get obtains a FindPswRepository from it and passes that to newInstance, which invokes the view
 * model constructor.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.findPassword;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindPswViewModel_Factory implements Factory<FindPswViewModel> {
  private final Provider<FindPswRepository> repositoryProvider;

  public FindPswViewModel_Factory(Provider<FindPswRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FindPswViewModel get() {
    // Each call performs a fresh provider lookup, so whether view models share one repository
    // depends on how the provider was set up.
    return newInstance(repositoryProvider.get());
  }

  public static FindPswViewModel_Factory create(Provider<FindPswRepository> repositoryProvider) {
    return new FindPswViewModel_Factory(repositoryProvider);
  }

  public static FindPswViewModel newInstance(FindPswRepository repository) {
    return new FindPswViewModel(repository);
  }
}
