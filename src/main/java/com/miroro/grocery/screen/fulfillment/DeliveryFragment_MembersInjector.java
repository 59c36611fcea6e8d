/*
 * Fills the injectable fields of a DeliveryFragment from ten providers, following Dagger's
 * MembersInjector contract. The providers are captured once, through the constructor or the static
 * create method, and kept in final fields. Each injectMembers call asks every provider for a value
 * and writes it straight into the fragment's fields, so those fields must be reachable from this
 * package. The static inject methods set a single field from a provider the caller passes in,
 * independent of the providers this injector holds.
 */
package com.miroro.grocery.screen.fulfillment;

import com.miroro.grocery.analytics.FulfillmentAnalytics;
import com.miroro.grocery.analytics.membership.MembershipAnalytics;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.availability.AvailabilityService;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.service.cxo.FulfillmentManager;
import com.miroro.grocery.util.settings.AccountSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliveryFragment_MembersInjector implements MembersInjector<DeliveryFragment> {
  /**
   * The ten provider fields are set only in the constructor. Each injection calls every provider's
   * get() once, so whether two fragments share one instance depends on that provider's own scope.
   */
  private final Provider<CustomerManager> mCustomerManagerProvider;

  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<CheckoutManager> mCheckoutManagerProvider;

  private final Provider<FulfillmentManager> mFulfillmentManagerProvider;

  private final Provider<AvailabilityService> mAvailabilityServiceProvider;

  private final Provider<AccountManager> mAccountManagerProvider;

  private final Provider<FulfillmentAnalytics> mFulfillmentAnalyticsProvider;

  private final Provider<AccountSettings> mAccountSettingsProvider;

  private final Provider<MembershipAnalytics> membershipAnalyticsProvider;

  private final Provider<DeliveryAddressListItemViewModelFactory> mDeliveryAddressListItemViewModelFactoryProvider;

  /**
   * Only stores the providers and calls none of them, so nothing is built until injectMembers
   * runs. A null provider is not checked here and surfaces as a NullPointerException at injection
   * time.
   */
  public DeliveryFragment_MembersInjector(
      Provider<CustomerManager> mCustomerManagerProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<CheckoutManager> mCheckoutManagerProvider,
      Provider<FulfillmentManager> mFulfillmentManagerProvider,
      Provider<AvailabilityService> mAvailabilityServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<FulfillmentAnalytics> mFulfillmentAnalyticsProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MembershipAnalytics> membershipAnalyticsProvider,
      Provider<DeliveryAddressListItemViewModelFactory> mDeliveryAddressListItemViewModelFactoryProvider) {
    this.mCustomerManagerProvider = mCustomerManagerProvider;
    this.mCartManagerProvider = mCartManagerProvider;
    this.mCheckoutManagerProvider = mCheckoutManagerProvider;
    this.mFulfillmentManagerProvider = mFulfillmentManagerProvider;
    this.mAvailabilityServiceProvider = mAvailabilityServiceProvider;
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mFulfillmentAnalyticsProvider = mFulfillmentAnalyticsProvider;
    this.mAccountSettingsProvider = mAccountSettingsProvider;
    this.membershipAnalyticsProvider = membershipAnalyticsProvider;
    this.mDeliveryAddressListItemViewModelFactoryProvider = mDeliveryAddressListItemViewModelFactoryProvider;
  }

  /**
   * Takes parameters in the same order as the constructor and returns a new injector on every call
   * rather than a cached one.
   */
  public static MembersInjector<DeliveryFragment> create(
      Provider<CustomerManager> mCustomerManagerProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<CheckoutManager> mCheckoutManagerProvider,
      Provider<FulfillmentManager> mFulfillmentManagerProvider,
      Provider<AvailabilityService> mAvailabilityServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<FulfillmentAnalytics> mFulfillmentAnalyticsProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MembershipAnalytics> membershipAnalyticsProvider,
      Provider<DeliveryAddressListItemViewModelFactory> mDeliveryAddressListItemViewModelFactoryProvider) {
    return new DeliveryFragment_MembersInjector(mCustomerManagerProvider, mCartManagerProvider, mCheckoutManagerProvider, mFulfillmentManagerProvider, mAvailabilityServiceProvider, mAccountManagerProvider, mFulfillmentAnalyticsProvider, mAccountSettingsProvider, membershipAnalyticsProvider, mDeliveryAddressListItemViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DeliveryFragment instance) {
    // A null fragment is rejected with a descriptive message before any provider is called, so no
    // provider runs for a bad call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order, one get() per provider. If a get() throws partway,
    // the fields before it are already set and the later ones keep their previous values.
    instance.mCustomerManager = mCustomerManagerProvider.get();
    instance.mCartManager = mCartManagerProvider.get();
    instance.mCheckoutManager = mCheckoutManagerProvider.get();
    instance.mFulfillmentManager = mFulfillmentManagerProvider.get();
    instance.mAvailabilityService = mAvailabilityServiceProvider.get();
    instance.mAccountManager = mAccountManagerProvider.get();
    instance.mFulfillmentAnalytics = mFulfillmentAnalyticsProvider.get();
    instance.mAccountSettings = mAccountSettingsProvider.get();
    instance.membershipAnalytics = membershipAnalyticsProvider.get();
    instance.mDeliveryAddressListItemViewModelFactory = mDeliveryAddressListItemViewModelFactoryProvider.get();
  }

  /**
   * Sets only this one field, using the provider passed in rather than the injector's. It has no
   * null check, so a null instance fails with a plain NullPointerException.
   */
  public static void injectMCustomerManager(DeliveryFragment instance,
      Provider<CustomerManager> mCustomerManagerProvider) {
    instance.mCustomerManager = mCustomerManagerProvider.get();
  }

  public static void injectMCartManager(DeliveryFragment instance,
      Provider<CartManager> mCartManagerProvider) {
    instance.mCartManager = mCartManagerProvider.get();
  }

  public static void injectMCheckoutManager(DeliveryFragment instance,
      Provider<CheckoutManager> mCheckoutManagerProvider) {
    instance.mCheckoutManager = mCheckoutManagerProvider.get();
  }

  public static void injectMFulfillmentManager(DeliveryFragment instance,
      Provider<FulfillmentManager> mFulfillmentManagerProvider) {
    instance.mFulfillmentManager = mFulfillmentManagerProvider.get();
  }

  public static void injectMAvailabilityService(DeliveryFragment instance,
      Provider<AvailabilityService> mAvailabilityServiceProvider) {
    instance.mAvailabilityService = mAvailabilityServiceProvider.get();
  }

  public static void injectMAccountManager(DeliveryFragment instance,
      Provider<AccountManager> mAccountManagerProvider) {
    instance.mAccountManager = mAccountManagerProvider.get();
  }

  public static void injectMFulfillmentAnalytics(DeliveryFragment instance,
      Provider<FulfillmentAnalytics> mFulfillmentAnalyticsProvider) {
    instance.mFulfillmentAnalytics = mFulfillmentAnalyticsProvider.get();
  }

  public static void injectMAccountSettings(DeliveryFragment instance,
      Provider<AccountSettings> mAccountSettingsProvider) {
    instance.mAccountSettings = mAccountSettingsProvider.get();
  }

  public static void injectMembershipAnalytics(DeliveryFragment instance,
      Provider<MembershipAnalytics> membershipAnalyticsProvider) {
    instance.membershipAnalytics = membershipAnalyticsProvider.get();
  }

  /**
   * Follows the same single-field pattern as the other static setters. Here it supplies the
   * factory the fragment uses for its address list item view models.
   */
  public static void injectMDeliveryAddressListItemViewModelFactory(
      DeliveryFragment instance,
      Provider<DeliveryAddressListItemViewModelFactory> mDeliveryAddressListItemViewModelFactoryProvider) {
    instance.mDeliveryAddressListItemViewModelFactory = mDeliveryAddressListItemViewModelFactoryProvider.get();
  }
}
