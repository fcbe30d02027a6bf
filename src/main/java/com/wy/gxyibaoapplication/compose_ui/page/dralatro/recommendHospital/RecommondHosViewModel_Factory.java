/*
 * Builds RecommondHosViewModel objects for Dagger by pulling a repository from the stored provider
 * and passing it to the constructor.
 */
package com.wy.gxyibaoapplication.compose_ui.page.dralatro.recommendHospital;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommondHosViewModel_Factory implements Factory<RecommondHosViewModel> {
  private final Provider<RecommondHosRepository> repositoryProvider;

  public RecommondHosViewModel_Factory(Provider<RecommondHosRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecommondHosViewModel get() {
    // The provider is asked on every call, so whether view models share a repository depends only
    // on that provider's scope.
    return newInstance(repositoryProvider.get());
  }

  public static RecommondHosViewModel_Factory create(
      Provider<RecommondHosRepository> repositoryProvider) {
    return new RecommondHosViewModel_Factory(repositoryProvider);
  }

  public static RecommondHosViewModel newInstance(RecommondHosRepository repository) {
    // Bypasses the provider, so callers can build a view model from a repository they already
    // hold.
    return new RecommondHosViewModel(repository);
  }
}
