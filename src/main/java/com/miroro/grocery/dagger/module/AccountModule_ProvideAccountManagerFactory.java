/*
 * Generated Dagger factory for the AccountManager binding: get() resolves AccountManagerImpl from
 * the injected provider and hands it to AccountModule.provideAccountManager.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.account.impl.AccountManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideAccountManagerFactory implements Factory<AccountManager> {
  private final AccountModule module;

  private final Provider<AccountManagerImpl> accountManagerProvider;

  public AccountModule_ProvideAccountManagerFactory(AccountModule module, Provider<AccountManagerImpl> accountManagerProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public AccountManager get() {
    // Preconditions.checkNotNull throws NullPointerException with this message if the module
    // method returns null, because the binding is not @Nullable. This factory caches nothing
    // itself.
    return Preconditions.checkNotNull(
        module.provideAccountManager(
            accountManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountManager> create(AccountModule module, Provider<AccountManagerImpl> accountManagerProvider) {
    return new AccountModule_ProvideAccountManagerFactory(module, accountManagerProvider);
  }
}
