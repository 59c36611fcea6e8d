/*
 * Fills the dependency fields of a PaymentSelectionAmendFragment from seven Dagger providers that
 * are held since construction. A caller builds the injector through create or the constructor and
 * then calls injectMembers once for each fragment instance. The customer manager is assigned here
 * directly. Six values are handed to the static helpers of
 * PaymentSelectionFragment_MembersInjector. The feature manager is then written once more through
 * this class's own helper, so the same provider is used twice per injection.
 */
package com.miroro.grocery.screen.orderhistory;

import androidx.lifecycle.ViewModelProvider;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.screen.checkout.CheckoutAnalytics;
import com.miroro.grocery.screen.payment.PaymentSelectionFragment_MembersInjector;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.customer.CustomerService;
import com.miroro.grocery.service.cxo.CheckoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentSelectionAmendFragment_MembersInjector implements MembersInjector<PaymentSelectionAmendFragment> {
  /**
   * Providers are stored exactly as passed, with no null check, so a null provider only fails once
   * injectMembers reaches it.
   */
  private final Provider<CustomerManager> mCustomerManagerProvider;

  private final Provider<AccountManager> mAccountManagerProvider;

  private final Provider<CheckoutManager> mCheckoutManagerProvider;

  private final Provider<FeaturesManager> mFeaturesManagerProvider;

  private final Provider<CustomerService> mCustomerServiceProvider;

  private final Provider<CheckoutAnalytics> mCheckoutAnalyticsProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public PaymentSelectionAmendFragment_MembersInjector(
      Provider<CustomerManager> mCustomerManagerProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<CheckoutManager> mCheckoutManagerProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<CustomerService> mCustomerServiceProvider,
      Provider<CheckoutAnalytics> mCheckoutAnalyticsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    this.mCustomerManagerProvider = mCustomerManagerProvider;
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mCheckoutManagerProvider = mCheckoutManagerProvider;
    this.mFeaturesManagerProvider = mFeaturesManagerProvider;
    this.mCustomerServiceProvider = mCustomerServiceProvider;
    this.mCheckoutAnalyticsProvider = mCheckoutAnalyticsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. Swapping two arguments of the
   * same type would still compile but wire the wrong dependency.
   */
  public static MembersInjector<PaymentSelectionAmendFragment> create(
      Provider<CustomerManager> mCustomerManagerProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<CheckoutManager> mCheckoutManagerProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<CustomerService> mCustomerServiceProvider,
      Provider<CheckoutAnalytics> mCheckoutAnalyticsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new PaymentSelectionAmendFragment_MembersInjector(mCustomerManagerProvider, mAccountManagerProvider, mCheckoutManagerProvider, mFeaturesManagerProvider, mCustomerServiceProvider, mCheckoutAnalyticsProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PaymentSelectionAmendFragment instance) {
    // Rejects a null fragment before any provider is touched, so no provider is consulted for a
    // call that cannot succeed.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on every injection, so the value assigned depends on the provider's own scoping. A
    // null provider throws NullPointerException here.
    instance.mCustomerManager = mCustomerManagerProvider.get();
    // These helpers receive the provider itself rather than a resolved value, leaving resolution
    // to the PaymentSelectionFragment injector.
    PaymentSelectionFragment_MembersInjector.injectMAccountManager(instance, mAccountManagerProvider);
    PaymentSelectionFragment_MembersInjector.injectMCheckoutManager(instance, mCheckoutManagerProvider);
    PaymentSelectionFragment_MembersInjector.injectMFeaturesManager(instance, mFeaturesManagerProvider);
    PaymentSelectionFragment_MembersInjector.injectMCustomerService(instance, mCustomerServiceProvider);
    PaymentSelectionFragment_MembersInjector.injectMCheckoutAnalytics(instance, mCheckoutAnalyticsProvider);
    PaymentSelectionFragment_MembersInjector.injectMViewModelFactory(instance, mViewModelFactoryProvider);
    // Runs after the helper call that also received the FeaturesManager provider, so this class's
    // own assignment is the last write of the feature manager.
    injectMFeaturesManager(instance, mFeaturesManagerProvider);
  }

  /**
   * Public and static so that any caller holding a fragment and a provider can set this one field
   * without building a whole injector.
   */
  public static void injectMFeaturesManager(
      PaymentSelectionAmendFragment instance,
      Provider<FeaturesManager> mFeaturesManagerProvider) {
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
  }
}
