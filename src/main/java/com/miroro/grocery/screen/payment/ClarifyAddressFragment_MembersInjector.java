/*
 * Fills the two injected fields of a ClarifyAddressFragment from Dagger providers. injectMembers
 * asks each provider for a value and writes it straight into the fragment's fields, so those
 * fields must stay reachable from this package. The static inject methods each set one field, for
 * callers that hold only one provider.
 */
package com.miroro.grocery.screen.payment;

import com.miroro.grocery.screen.checkout.AddAddressAnalytics;
import com.miroro.grocery.service.customer.CustomerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClarifyAddressFragment_MembersInjector implements MembersInjector<ClarifyAddressFragment> {
  private final Provider<CustomerManager> mCustomerManagerProvider;

  private final Provider<AddAddressAnalytics> addAddressAnalyticsProvider;

  public ClarifyAddressFragment_MembersInjector(Provider<CustomerManager> mCustomerManagerProvider,
      Provider<AddAddressAnalytics> addAddressAnalyticsProvider) {
    this.mCustomerManagerProvider = mCustomerManagerProvider;
    this.addAddressAnalyticsProvider = addAddressAnalyticsProvider;
  }

  public static MembersInjector<ClarifyAddressFragment> create(
      Provider<CustomerManager> mCustomerManagerProvider,
      Provider<AddAddressAnalytics> addAddressAnalyticsProvider) {
    return new ClarifyAddressFragment_MembersInjector(mCustomerManagerProvider, addAddressAnalyticsProvider);
  }

  @Override
  public void injectMembers(ClarifyAddressFragment instance) {
    // A null fragment is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mCustomerManager = mCustomerManagerProvider.get();
    instance.addAddressAnalytics = addAddressAnalyticsProvider.get();
  }

  public static void injectMCustomerManager(ClarifyAddressFragment instance,
      Provider<CustomerManager> mCustomerManagerProvider) {
    instance.mCustomerManager = mCustomerManagerProvider.get();
  }

  public static void injectAddAddressAnalytics(ClarifyAddressFragment instance,
      Provider<AddAddressAnalytics> addAddressAnalyticsProvider) {
    instance.addAddressAnalytics = addAddressAnalyticsProvider.get();
  }
}
