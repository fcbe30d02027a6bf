/*
 * Builds PriviVelViewModel for Dagger. On every get it takes a PriviVelRepository from the stored
 * provider and passes it to the constructor through newInstance.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.priviVel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PriviVelViewModel_Factory implements Factory<PriviVelViewModel> {
  private final Provider<PriviVelRepository> repositoryProvider;

  public PriviVelViewModel_Factory(Provider<PriviVelRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PriviVelViewModel get() {
    // The repository is looked up anew for each view model, so sharing depends on the provider's
    // scope.
    return newInstance(repositoryProvider.get());
  }

  public static PriviVelViewModel_Factory create(Provider<PriviVelRepository> repositoryProvider) {
    return new PriviVelViewModel_Factory(repositoryProvider);
  }

  public static PriviVelViewModel newInstance(PriviVelRepository repository) {
    return new PriviVelViewModel(repository);
  }
}
