package com.wy.gxyibaoapplication.compose_ui.page.gxyb.velneNix;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VelneNixViewModel_Factory implements Factory<VelneNixViewModel> {
  private final Provider<VelneNixRepository> repositoryProvider;

  public VelneNixViewModel_Factory(Provider<VelneNixRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VelneNixViewModel get() {
    // The repository comes from the provider at each get(). If that provider is
    // VelneNixRepository_Factory, every VelneNixViewModel owns a separate repository.
    return newInstance(repositoryProvider.get());
  }

  public static VelneNixViewModel_Factory create(Provider<VelneNixRepository> repositoryProvider) {
    return new VelneNixViewModel_Factory(repositoryProvider);
  }

  public static VelneNixViewModel newInstance(VelneNixRepository repository) {
    return new VelneNixViewModel(repository);
  }
}
