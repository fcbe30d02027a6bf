/*
 * Builds HelpManagerViewModel from a repository Provider: get() takes a repository from the
 * provider and passes it to newInstance(), which calls the constructor.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.helpManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelpManagerViewModel_Factory implements Factory<HelpManagerViewModel> {
  private final Provider<HelpManagerRepository> repositoryProvider;

  public HelpManagerViewModel_Factory(Provider<HelpManagerRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HelpManagerViewModel get() {
    // The provider is asked on every call, so whether view models share one repository depends on
    // how that provider is bound.
    return newInstance(repositoryProvider.get());
  }

  public static HelpManagerViewModel_Factory create(
      Provider<HelpManagerRepository> repositoryProvider) {
    return new HelpManagerViewModel_Factory(repositoryProvider);
  }

  public static HelpManagerViewModel newInstance(HelpManagerRepository repository) {
    return new HelpManagerViewModel(repository);
  }
}
