/*
 * Builds MineViewModel objects for Dagger. Each get call asks the stored provider for a
 * MineRepository and hands it to newInstance, which calls the view model constructor.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.mine;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineViewModel_Factory implements Factory<MineViewModel> {
  private final Provider<MineRepository> repositoryProvider;

  public MineViewModel_Factory(Provider<MineRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public MineViewModel get() {
    // The provider is queried again on every call, so whether view models share one repository
    // depends on the provider that was passed in.
    return newInstance(repositoryProvider.get());
  }

  public static MineViewModel_Factory create(Provider<MineRepository> repositoryProvider) {
    return new MineViewModel_Factory(repositoryProvider);
  }

  public static MineViewModel newInstance(MineRepository repository) {
    return new MineViewModel(repository);
  }
}
