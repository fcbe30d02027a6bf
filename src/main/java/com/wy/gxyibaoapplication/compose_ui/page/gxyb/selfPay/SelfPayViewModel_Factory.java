/*
 * Builds SelfPayViewModel objects for Dagger. get() takes a SelfPayRepository from the stored
 * provider and hands it to newInstance(), which calls the view model's constructor. create() just
 * wraps the provider.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.selfPay;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfPayViewModel_Factory implements Factory<SelfPayViewModel> {
  private final Provider<SelfPayRepository> repositoryProvider;

  public SelfPayViewModel_Factory(Provider<SelfPayRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelfPayViewModel get() {
    // The provider is consulted on every call, so how that provider is scoped decides whether view
    // models share a repository.
    return newInstance(repositoryProvider.get());
  }

  public static SelfPayViewModel_Factory create(Provider<SelfPayRepository> repositoryProvider) {
    return new SelfPayViewModel_Factory(repositoryProvider);
  }

  public static SelfPayViewModel newInstance(SelfPayRepository repository) {
    return new SelfPayViewModel(repository);
  }
}
