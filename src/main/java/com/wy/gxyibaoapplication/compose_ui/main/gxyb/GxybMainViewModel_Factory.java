/*
 * Dagger factory that builds a GxybMainViewModel by taking a GxybRepository from the stored
 * provider on each get() call and passing it to the constructor.
 */
package com.wy.gxyibaoapplication.compose_ui.main.gxyb;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GxybMainViewModel_Factory implements Factory<GxybMainViewModel> {
  private final Provider<GxybRepository> repositoryProvider;

  public GxybMainViewModel_Factory(Provider<GxybRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GxybMainViewModel get() {
    // The provider is asked again for each view model, so whether repositories are shared depends
    // on how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static GxybMainViewModel_Factory create(Provider<GxybRepository> repositoryProvider) {
    return new GxybMainViewModel_Factory(repositoryProvider);
  }

  /**
   * This static path lets a caller that already holds a repository build the view model without a
   * provider.
   */
  public static GxybMainViewModel newInstance(GxybRepository repository) {
    return new GxybMainViewModel(repository);
  }
}
