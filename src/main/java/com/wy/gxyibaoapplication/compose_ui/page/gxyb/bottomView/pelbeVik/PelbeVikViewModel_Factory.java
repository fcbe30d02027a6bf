/*
 * Produces PelbeVikViewModel objects for Dagger. The repository provider is kept from
 * construction; each get pulls a PelbeVikRepository from it and passes it to newInstance, which
 * calls the view model constructor.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.bottomView.pelbeVik;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PelbeVikViewModel_Factory implements Factory<PelbeVikViewModel> {
  private final Provider<PelbeVikRepository> repositoryProvider;

  public PelbeVikViewModel_Factory(Provider<PelbeVikRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PelbeVikViewModel get() {
    // Since the provider is consulted anew on each call, whether view models share a repository is
    // decided by that provider.
    return newInstance(repositoryProvider.get());
  }

  public static PelbeVikViewModel_Factory create(Provider<PelbeVikRepository> repositoryProvider) {
    return new PelbeVikViewModel_Factory(repositoryProvider);
  }

  public static PelbeVikViewModel newInstance(PelbeVikRepository repository) {
    return new PelbeVikViewModel(repository);
  }
}
