/*
 * Generated Dagger factory for the Authenticator binding: each get() resolves AccountManagerImpl
 * from its provider and passes it to AccountModule.provideAuthenticator.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.service.account.Authenticator;
import com.miroro.grocery.service.account.impl.AccountManagerImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountModule_ProvideAuthenticatorFactory implements Factory<Authenticator> {
  private final AccountModule module;

  private final Provider<AccountManagerImpl> accountManagerProvider;

  public AccountModule_ProvideAuthenticatorFactory(AccountModule module, Provider<AccountManagerImpl> accountManagerProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public Authenticator get() {
    // Throws NullPointerException with this message if provideAuthenticator returns null. Nothing
    // is cached here, so repeated calls return whatever the AccountManagerImpl provider and the
    // module produce each time.
    return Preconditions.checkNotNull(
        module.provideAuthenticator(
            accountManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Authenticator> create(AccountModule module, Provider<AccountManagerImpl> accountManagerProvider) {
    return new AccountModule_ProvideAuthenticatorFactory(module, accountManagerProvider);
  }
}
