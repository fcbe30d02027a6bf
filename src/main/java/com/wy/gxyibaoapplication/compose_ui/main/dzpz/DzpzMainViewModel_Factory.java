/*
 * Dagger factory that builds a DzpzMainViewModel by taking a DzpzMainRepository from the stored
 * provider on each get() call and passing it to the constructor.
 */
package com.wy.gxyibaoapplication.compose_ui.main.dzpz;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DzpzMainViewModel_Factory implements Factory<DzpzMainViewModel> {
  private final Provider<DzpzMainRepository> repositoryProvider;

  public DzpzMainViewModel_Factory(Provider<DzpzMainRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DzpzMainViewModel get() {
    // The provider is asked again for each view model, so whether repositories are shared depends
    // on how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static DzpzMainViewModel_Factory create(
      Provider<DzpzMainRepository> repositoryProvider) {
    return new DzpzMainViewModel_Factory(repositoryProvider);
  }

  /**
   * This static path lets a caller that already holds a repository build the view model without a
   * provider.
   */
  public static DzpzMainViewModel newInstance(DzpzMainRepository repository) {
    return new DzpzMainViewModel(repository);
  }
}
