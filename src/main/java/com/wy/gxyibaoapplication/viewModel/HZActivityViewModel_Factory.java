package com.wy.gxyibaoapplication.viewModel;

import com.wy.gxyibaoapplication.compose_ui.main.gxyb.GxybRepository;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class HZActivityViewModel_Factory implements Factory<HZActivityViewModel> {
  private final Provider<GxybRepository> repositoryProvider;

  public HZActivityViewModel_Factory(Provider<GxybRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HZActivityViewModel get() {
    // The repository is fetched from the provider on every get(), so the repository's binding
    // scope decides whether view models share one instance.
    return newInstance(repositoryProvider.get());
  }

  public static HZActivityViewModel_Factory create(
      Provider<GxybRepository> repositoryProvider) {
    return new HZActivityViewModel_Factory(repositoryProvider);
  }

  public static HZActivityViewModel newInstance(GxybRepository repository) {
    return new HZActivityViewModel(repository);
  }
}
