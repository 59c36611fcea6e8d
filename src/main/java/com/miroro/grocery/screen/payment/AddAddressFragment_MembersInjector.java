/*
 * Dagger MembersInjector that fills the four @Inject fields of AddAddressFragment from Providers.
 * injectMembers rejects a null instance, then calls get on each provider once per injection. The
 * static inject methods each set a single field from its provider. The fragment's fields are
 * package-private, so this class must sit in the same package to assign them.
 */
package com.miroro.grocery.screen.payment;

import com.miroro.grocery.screen.checkout.AddAddressAnalytics;
import com.miroro.grocery.service.availability.AvailabilityService;
import com.miroro.grocery.service.customer.CustomerManager;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one Provider per injected field; each injection calls get again rather than caching a
 * value.
 */
public final class AddAddressFragment_MembersInjector implements MembersInjector<AddAddressFragment> {
  private final Provider<CustomerManager> mCustomerManagerProvider;

  private final Provider<AvailabilityService> mAvailabilityServiceProvider;

  private final Provider<AddAddressViewModelFactory> mAddAddressViewModelFactoryProvider;

  private final Provider<AddAddressAnalytics> addAddressAnalyticsProvider;

  /**
   * Keeps the providers for later injections; it does not call get on them.
   */
  public AddAddressFragment_MembersInjector(
      Provider<CustomerManager> mCustomerManagerProvider,
      Provider<AvailabilityService> mAvailabilityServiceProvider,
      Provider<AddAddressViewModelFactory> mAddAddressViewModelFactoryProvider,
      Provider<AddAddressAnalytics> addAddressAnalyticsProvider) {
    this.mCustomerManagerProvider = mCustomerManagerProvider;
    this.mAvailabilityServiceProvider = mAvailabilityServiceProvider;
    this.mAddAddressViewModelFactoryProvider = mAddAddressViewModelFactoryProvider;
    this.addAddressAnalyticsProvider = addAddressAnalyticsProvider;
  }

  /**
   * Factory equivalent to the constructor, returning the general MembersInjector type.
   */
  public static MembersInjector<AddAddressFragment> create(
      Provider<CustomerManager> mCustomerManagerProvider,
      Provider<AvailabilityService> mAvailabilityServiceProvider,
      Provider<AddAddressViewModelFactory> mAddAddressViewModelFactoryProvider,
      Provider<AddAddressAnalytics> addAddressAnalyticsProvider) {
    return new AddAddressFragment_MembersInjector(
        mCustomerManagerProvider,
        mAvailabilityServiceProvider,
        mAddAddressViewModelFactoryProvider,
        addAddressAnalyticsProvider);
  }

  @Override
  public void injectMembers(AddAddressFragment instance) {
    // A null instance fails straight away with a clear message instead of failing at the first
    // field assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are filled in the same order as the fragment declares them.
    instance.mCustomerManager = mCustomerManagerProvider.get();
    instance.mAvailabilityService = mAvailabilityServiceProvider.get();
    instance.mAddAddressViewModelFactory = mAddAddressViewModelFactoryProvider.get();
    instance.addAddressAnalytics = addAddressAnalyticsProvider.get();
  }

  /**
   * Sets only the CustomerManager field, leaving the other fields as they are.
   */
  public static void injectMCustomerManager(
      AddAddressFragment instance, Provider<CustomerManager> mCustomerManagerProvider) {
    instance.mCustomerManager = mCustomerManagerProvider.get();
  }

  public static void injectMAvailabilityService(
      AddAddressFragment instance, Provider<AvailabilityService> mAvailabilityServiceProvider) {
    instance.mAvailabilityService = mAvailabilityServiceProvider.get();
  }

  public static void injectMAddAddressViewModelFactory(
      AddAddressFragment instance,
      Provider<AddAddressViewModelFactory> mAddAddressViewModelFactoryProvider) {
    instance.mAddAddressViewModelFactory = mAddAddressViewModelFactoryProvider.get();
  }

  public static void injectAddAddressAnalytics(
      AddAddressFragment instance, Provider<AddAddressAnalytics> addAddressAnalyticsProvider) {
    instance.addAddressAnalytics = addAddressAnalyticsProvider.get();
  }
}
