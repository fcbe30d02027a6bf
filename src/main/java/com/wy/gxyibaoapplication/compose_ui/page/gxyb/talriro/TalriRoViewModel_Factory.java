/*
 * Builds TalriRoViewModel from a TalriRoRepository provider: get() takes a repository from it and
 * passes it to newInstance(), which runs the constructor.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.talriro;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TalriRoViewModel_Factory implements Factory<TalriRoViewModel> {
  private final Provider<TalriRoRepository> repositoryProvider;

  public TalriRoViewModel_Factory(Provider<TalriRoRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TalriRoViewModel get() {
    // The provider is queried on each call, so its binding decides whether repositories are shared
    // across view models.
    return newInstance(repositoryProvider.get());
  }

  public static TalriRoViewModel_Factory create(Provider<TalriRoRepository> repositoryProvider) {
    return new TalriRoViewModel_Factory(repositoryProvider);
  }

  public static TalriRoViewModel newInstance(TalriRoRepository repository) {
    return new TalriRoViewModel(repository);
  }
}
