/*
 * Builds AuthorizationViewModel instances for Dagger. Each get call takes an
 * AuthorizationRepository from the stored provider and passes it to the constructor through the
 * static newInstance.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dzpz.authorization;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthorizationViewModel_Factory implements Factory<AuthorizationViewModel> {
  private final Provider<AuthorizationRepository> repositoryProvider;

  public AuthorizationViewModel_Factory(Provider<AuthorizationRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AuthorizationViewModel get() {
    // The provider is asked again on every call, so whether view models share one repository
    // depends on how that provider is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static AuthorizationViewModel_Factory create(
      Provider<AuthorizationRepository> repositoryProvider) {
    return new AuthorizationViewModel_Factory(repositoryProvider);
  }

  public static AuthorizationViewModel newInstance(AuthorizationRepository repository) {
    return new AuthorizationViewModel(repository);
  }
}
