/*
 * Builds UnlockViewModel from a LoginRepository provider: get() fetches a repository and hands it
 * to newInstance(), which calls the constructor.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.login;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnlockViewModel_Factory implements Factory<UnlockViewModel> {
  private final Provider<LoginRepository> repositoryProvider;

  public UnlockViewModel_Factory(Provider<LoginRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UnlockViewModel get() {
    // The provider is queried on each call, so its binding decides whether view models share one
    // repository.
    return newInstance(repositoryProvider.get());
  }

  public static UnlockViewModel_Factory create(Provider<LoginRepository> repositoryProvider) {
    return new UnlockViewModel_Factory(repositoryProvider);
  }

  public static UnlockViewModel newInstance(LoginRepository repository) {
    return new UnlockViewModel(repository);
  }
}
