/*
 * Builds AccountViewModel instances for injection. Each get() pulls an AccountManager and a
 * BotDetection from the stored providers, constructs a new model, and runs the members injector on
 * it before returning it. The static create method only wraps the constructor, keeping the three
 * dependencies for later get() calls.
 */
package com.miroro.grocery.screen.account;

import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.account.BotDetection;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  /**
   * Applied to every new instance after construction, through MembersInjectors.injectMembers.
   */
  private final MembersInjector<AccountViewModel> accountViewModelMembersInjector;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<BotDetection> botDetectionProvider;

  public AccountViewModel_Factory(
      MembersInjector<AccountViewModel> accountViewModelMembersInjector,
      Provider<AccountManager> accountManagerProvider,
      Provider<BotDetection> botDetectionProvider) {
    this.accountViewModelMembersInjector = accountViewModelMembersInjector;
    this.accountManagerProvider = accountManagerProvider;
    this.botDetectionProvider = botDetectionProvider;
  }

  @Override
  public AccountViewModel get() {
    return MembersInjectors.injectMembers(
        accountViewModelMembersInjector,
        new AccountViewModel(accountManagerProvider.get(), botDetectionProvider.get()));
  }

  public static Factory<AccountViewModel> create(
      MembersInjector<AccountViewModel> accountViewModelMembersInjector,
      Provider<AccountManager> accountManagerProvider,
      Provider<BotDetection> botDetectionProvider) {
    return new AccountViewModel_Factory(
        accountViewModelMembersInjector, accountManagerProvider, botDetectionProvider);
  }
}
