/*
 * Produces a UserHelpViewModel on each get() from a UserHelpRepository taken from the injected
 * provider. The constructor takes UserHelpRepository, not TestUserHelpRepository.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userHelp;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserHelpViewModel_Factory implements Factory<UserHelpViewModel> {
  private final Provider<UserHelpRepository> repositoryProvider;

  public UserHelpViewModel_Factory(Provider<UserHelpRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserHelpViewModel get() {
    // The provider is asked on every call, so several view models share one repository only if
    // that provider returns the same object.
    return newInstance(repositoryProvider.get());
  }

  public static UserHelpViewModel_Factory create(Provider<UserHelpRepository> repositoryProvider) {
    return new UserHelpViewModel_Factory(repositoryProvider);
  }

  public static UserHelpViewModel newInstance(UserHelpRepository repository) {
    return new UserHelpViewModel(repository);
  }
}
