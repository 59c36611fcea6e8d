/*
 * Supplies an EbtCardDataSource by resolving a CustomerManager and an AccountManager and passing
 * both to EbtCardModule.provideEbtCardRepository. get() repeats this on every call and keeps
 * nothing itself, so two calls mean two module calls.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.data.ebtcard.EbtCardDataSource;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.customer.CustomerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EbtCardModule_ProvideEbtCardRepositoryFactory
    implements Factory<EbtCardDataSource> {
  private final EbtCardModule module;

  private final Provider<CustomerManager> customerManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public EbtCardModule_ProvideEbtCardRepositoryFactory(
      EbtCardModule module,
      Provider<CustomerManager> customerManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    this.module = module;
    this.customerManagerProvider = customerManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public EbtCardDataSource get() {
    // The customer manager is resolved before the account manager. A null from the module throws
    // NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideEbtCardRepository(customerManagerProvider.get(), accountManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EbtCardDataSource> create(
      EbtCardModule module,
      Provider<CustomerManager> customerManagerProvider,
      Provider<AccountManager> accountManagerProvider) {
    return new EbtCardModule_ProvideEbtCardRepositoryFactory(
        module, customerManagerProvider, accountManagerProvider);
  }

  /**
   * Invokes the module with managers that are already resolved and returns its result unchecked,
   * unlike get().
   */
  public static EbtCardDataSource proxyProvideEbtCardRepository(
      EbtCardModule instance,
      CustomerManager customerManager,
      AccountManager accountManager) {
    return instance.provideEbtCardRepository(customerManager, accountManager);
  }
}
