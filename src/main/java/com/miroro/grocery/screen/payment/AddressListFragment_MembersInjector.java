/*
 * Dagger members injector that fills AddressListFragment's injected CustomerManager field from a
 * Provider. injectMembers throws for a null instance and otherwise makes the same assignment as
 * the static injectMCustomerManager. Both call get() each time, so whether instances are shared
 * depends on the binding's scope.
 */
package com.miroro.grocery.screen.payment;

import com.miroro.grocery.service.customer.CustomerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressListFragment_MembersInjector implements MembersInjector<AddressListFragment> {
  private final Provider<CustomerManager> mCustomerManagerProvider;

  public AddressListFragment_MembersInjector(Provider<CustomerManager> mCustomerManagerProvider) {
    this.mCustomerManagerProvider = mCustomerManagerProvider;
  }

  public static MembersInjector<AddressListFragment> create(Provider<CustomerManager> mCustomerManagerProvider) {
      return new AddressListFragment_MembersInjector(mCustomerManagerProvider);
  }

  @Override
  public void injectMembers(AddressListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Writes the field directly, so mCustomerManager must not be private and must stay visible
    // from this package.
    instance.mCustomerManager = mCustomerManagerProvider.get();
  }

  public static void injectMCustomerManager(AddressListFragment instance, Provider<CustomerManager> mCustomerManagerProvider) {
    instance.mCustomerManager = mCustomerManagerProvider.get();
  }
}
