/*
 * Builds AccountSettingViewModel for Dagger. get fetches an AccountSettingRepository from the
 * stored provider and hands it to the constructor via newInstance, which callers can also invoke
 * directly with their own repository.
 */
package com.wy.gxyibaoapplication.compose_ui.page.gxyb.accountSetting;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountSettingViewModel_Factory implements Factory<AccountSettingViewModel> {
  private final Provider<AccountSettingRepository> repositoryProvider;

  public AccountSettingViewModel_Factory(Provider<AccountSettingRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AccountSettingViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static AccountSettingViewModel_Factory create(
      Provider<AccountSettingRepository> repositoryProvider) {
    // This factory holds a provider, so create builds a new factory on each call instead of
    // returning a shared holder instance.
    return new AccountSettingViewModel_Factory(repositoryProvider);
  }

  public static AccountSettingViewModel newInstance(AccountSettingRepository repository) {
    return new AccountSettingViewModel(repository);
  }
}
