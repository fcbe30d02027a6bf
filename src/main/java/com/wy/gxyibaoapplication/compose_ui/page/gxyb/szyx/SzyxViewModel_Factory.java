/*
 * Builds a SzyxViewModel for Dagger on each get(). It asks the injected provider for a
 * SzyxRepository and passes it to newInstance().
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.szyx;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SzyxViewModel_Factory implements Factory<SzyxViewModel> {
  private final Provider<SzyxRepository> repositoryProvider;

  public SzyxViewModel_Factory(Provider<SzyxRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SzyxViewModel get() {
    // The provider is queried on every call. If it is SzyxRepository_Factory, each view model gets
    // its own repository.
    return newInstance(repositoryProvider.get());
  }

  public static SzyxViewModel_Factory create(Provider<SzyxRepository> repositoryProvider) {
    return new SzyxViewModel_Factory(repositoryProvider);
  }

  public static SzyxViewModel newInstance(SzyxRepository repository) {
    return new SzyxViewModel(repository);
  }
}
