package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.home;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<HomeRepository> repositoryProvider;

  public HomeViewModel_Factory(Provider<HomeRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeViewModel get() {
    // The repository comes from the provider on every get(), so repository sharing is decided by
    // the provider's scope, not by this factory.
    return newInstance(repositoryProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<HomeRepository> repositoryProvider) {
    return new HomeViewModel_Factory(repositoryProvider);
  }

  /**
   * Lets callers build the view model directly without holding a factory.
   */
  public static HomeViewModel newInstance(HomeRepository repository) {
    return new HomeViewModel(repository);
  }
}
