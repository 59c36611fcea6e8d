/*
 * Supplies an existing SetupPaymentFragment with a customer manager, a cart manager, a
 * ViewModelProvider.Factory and a membership analytics helper. The providers are captured once by
 * create or the constructor. injectMembers then checks that the fragment is non-null and assigns
 * each field from a fresh get() on its provider, in the order listed. The three static helpers
 * each assign one field without that check, so the cart manager can only be set through
 * injectMembers.
 */
package com.miroro.grocery.screen.payment;

import androidx.lifecycle.ViewModelProvider;

import com.miroro.grocery.analytics.membership.MembershipAnalytics;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.cxo.CartManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetupPaymentFragment_MembersInjector implements MembersInjector<SetupPaymentFragment> {
  private final Provider<CustomerManager> mCustomerManagerProvider;

  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<MembershipAnalytics> membershipAnalyticsProvider;

  public SetupPaymentFragment_MembersInjector(Provider<CustomerManager> mCustomerManagerProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<MembershipAnalytics> membershipAnalyticsProvider) {
    this.mCustomerManagerProvider = mCustomerManagerProvider;
    this.mCartManagerProvider = mCartManagerProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.membershipAnalyticsProvider = membershipAnalyticsProvider;
  }

  public static MembersInjector<SetupPaymentFragment> create(
      Provider<CustomerManager> mCustomerManagerProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<MembershipAnalytics> membershipAnalyticsProvider) {
    return new SetupPaymentFragment_MembersInjector(mCustomerManagerProvider, mCartManagerProvider, mViewModelFactoryProvider, membershipAnalyticsProvider);
  }

  @Override
  public void injectMembers(final SetupPaymentFragment instance) {
    if (instance == null) {
      // Fails before any provider is consulted, so a null fragment triggers no dependency lookups.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A throwing get() stops the sequence here, leaving earlier fields assigned and later ones,
    // such as membershipAnalytics, unset.
    instance.mCustomerManager = mCustomerManagerProvider.get();
    instance.mCartManager = mCartManagerProvider.get();
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.membershipAnalytics = membershipAnalyticsProvider.get();
  }

  public static void injectMCustomerManager(SetupPaymentFragment instance,
      Provider<CustomerManager> mCustomerManagerProvider) {
    // On a null instance the provider's get() still runs before the write throws
    // NullPointerException, so any side effect of get() happens anyway.
    instance.mCustomerManager = mCustomerManagerProvider.get();
  }

  public static void injectMViewModelFactory(SetupPaymentFragment instance,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
  }

  public static void injectMembershipAnalytics(SetupPaymentFragment instance,
      Provider<MembershipAnalytics> membershipAnalyticsProvider) {
    // Assigns only the analytics helper, letting a caller replace it without re-resolving the
    // other three dependencies.
    instance.membershipAnalytics = membershipAnalyticsProvider.get();
  }
}
