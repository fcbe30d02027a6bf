/*
 * Builds a UserIssueViewModel for Dagger on each get(). It pulls a UserIssueRepository from the
 * provider given to the constructor or create() and passes it to newInstance().
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.userIssue;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserIssueViewModel_Factory implements Factory<UserIssueViewModel> {
  private final Provider<UserIssueRepository> repositoryProvider;

  public UserIssueViewModel_Factory(Provider<UserIssueRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserIssueViewModel get() {
    // Calling get() on the provider per view model means repository sharing is decided by that
    // provider. UserIssueRepository_Factory gives each view model a new one.
    return newInstance(repositoryProvider.get());
  }

  public static UserIssueViewModel_Factory create(
      Provider<UserIssueRepository> repositoryProvider) {
    return new UserIssueViewModel_Factory(repositoryProvider);
  }

  public static UserIssueViewModel newInstance(UserIssueRepository repository) {
    return new UserIssueViewModel(repository);
  }
}
