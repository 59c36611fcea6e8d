/*
 * Supplies a CustomerManager by resolving a CustomerService and a CustomerServiceV4 from their
 * providers and passing both to CustomerModule.provideCustomerManager. The constructor and create
 * only store the module and the two providers; each get() asks both providers again and calls the
 * module again, keeping no instance of its own.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.customer.CustomerService;
import com.miroro.grocery.service.customer.CustomerServiceV4;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CustomerModule_ProvideCustomerManagerFactory implements Factory<CustomerManager> {
  private final CustomerModule module;

  private final Provider<CustomerService> customerServiceProvider;

  private final Provider<CustomerServiceV4> customerServiceV4Provider;

  public CustomerModule_ProvideCustomerManagerFactory(
      CustomerModule module,
      Provider<CustomerService> customerServiceProvider,
      Provider<CustomerServiceV4> customerServiceV4Provider) {
    this.module = module;
    this.customerServiceProvider = customerServiceProvider;
    this.customerServiceV4Provider = customerServiceV4Provider;
  }

  @Override
  public CustomerManager get() {
    // Java evaluates arguments left to right, so the CustomerService provider is asked before the
    // V4 one. A null result from the module throws NullPointerException with the message below
    // instead of reaching callers.
    return Preconditions.checkNotNull(
        module.provideCustomerManager(
            customerServiceProvider.get(), customerServiceV4Provider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CustomerManager> create(
      CustomerModule module,
      Provider<CustomerService> customerServiceProvider,
      Provider<CustomerServiceV4> customerServiceV4Provider) {
    return new CustomerModule_ProvideCustomerManagerFactory(
        module, customerServiceProvider, customerServiceV4Provider);
  }

  /**
   * Calls the module directly with services already in hand, skipping both the providers and the
   * null check that get() applies.
   */
  public static CustomerManager proxyProvideCustomerManager(
      CustomerModule instance,
      CustomerService customerService,
      CustomerServiceV4 customerServiceV4) {
    return instance.provideCustomerManager(customerService, customerServiceV4);
  }
}
