/*
 * Dagger factory that builds a FenneNiaViewModel by taking a FenneNiaRepository from the stored
 * provider on each get() call and passing it to the constructor.
 */
package com.wy.gxyibaoapplication.compose_ui.main.fenneNia;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FenneNiaViewModel_Factory implements Factory<FenneNiaViewModel> {
  private final Provider<FenneNiaRepository> repositoryProvider;

  public FenneNiaViewModel_Factory(Provider<FenneNiaRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FenneNiaViewModel get() {
    // The provider is asked again for each view model, so whether repositories are shared depends
    // on how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static FenneNiaViewModel_Factory create(
      Provider<FenneNiaRepository> repositoryProvider) {
    return new FenneNiaViewModel_Factory(repositoryProvider);
  }

  /**
   * This static path lets a caller that already holds a repository build the view model without a
   * provider.
   */
  public static FenneNiaViewModel newInstance(FenneNiaRepository repository) {
    return new FenneNiaViewModel(repository);
  }
}
