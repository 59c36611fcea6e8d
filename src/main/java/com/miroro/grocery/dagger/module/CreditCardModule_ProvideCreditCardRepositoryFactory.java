/*
 * Supplies CreditCardDataSource objects by calling CreditCardModule.provideCreditCardRepository
 * with a CustomerManager fetched from its provider on every get call.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.data.creditcard.CreditCardDataSource;
import com.miroro.grocery.service.customer.CustomerManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreditCardModule_ProvideCreditCardRepositoryFactory implements Factory<CreditCardDataSource> {
  private final CreditCardModule module;
  private final Provider<CustomerManager> customerManagerProvider;

  public CreditCardModule_ProvideCreditCardRepositoryFactory(CreditCardModule module, Provider<CustomerManager> customerManagerProvider) {
    this.module = module;
    this.customerManagerProvider = customerManagerProvider;
  }

  @Override
  public CreditCardDataSource get() {
    // The CustomerManager is resolved afresh for each call before the module runs. A null data
    // source is rejected by checkNotNull with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideCreditCardRepository(customerManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreditCardDataSource> create(CreditCardModule module, Provider<CustomerManager> customerManagerProvider) {
    return new CreditCardModule_ProvideCreditCardRepositoryFactory(module, customerManagerProvider);
  }
}
