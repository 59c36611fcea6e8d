/*
 * Fills the dependency fields of an existing PaymentMethodsFragment from Dagger providers. The
 * constructor or create stores one provider per dependency. Later, injectMembers calls get() on
 * each provider and writes the result straight into the matching fragment field. The fragment must
 * already be constructed, and this has to run before the fragment reads those fields. The static
 * inject methods set one field each and skip the null check, for callers that assign dependencies
 * one by one.
 */
package com.miroro.grocery.screen.payment;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentMethodsFragment_MembersInjector implements MembersInjector<PaymentMethodsFragment> {
  /**
   * Providers are kept instead of values, so each injectMembers call asks get() again. Whether
   * that returns a shared or a new object depends on how the provider is bound.
   */
  private final Provider<CustomerManager> mCustomerManagerProvider;

  private final Provider<FeaturesManager> mFeaturesManagerProvider;

  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<CheckoutManager> mCheckoutManagerProvider;

  public PaymentMethodsFragment_MembersInjector(
      Provider<CustomerManager> mCustomerManagerProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<CheckoutManager> mCheckoutManagerProvider) {
    this.mCustomerManagerProvider = mCustomerManagerProvider;
    this.mFeaturesManagerProvider = mFeaturesManagerProvider;
    this.mCartManagerProvider = mCartManagerProvider;
    this.mCheckoutManagerProvider = mCheckoutManagerProvider;
  }

  public static MembersInjector<PaymentMethodsFragment> create(
      Provider<CustomerManager> mCustomerManagerProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<CheckoutManager> mCheckoutManagerProvider) {
    return new PaymentMethodsFragment_MembersInjector(mCustomerManagerProvider, mFeaturesManagerProvider, mCartManagerProvider, mCheckoutManagerProvider);
  }

  @Override
  public void injectMembers(final PaymentMethodsFragment instance) {
    // A null fragment fails here with a descriptive message, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in this order. If a provider's get() throws, the fields set before it
    // keep their new values and the later ones stay untouched.
    instance.mCustomerManager = mCustomerManagerProvider.get();
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
    instance.mCartManager = mCartManagerProvider.get();
    instance.mCheckoutManager = mCheckoutManagerProvider.get();
  }

  public static void injectMCustomerManager(PaymentMethodsFragment instance,
      Provider<CustomerManager> mCustomerManagerProvider) {
    // With no null check here, a null instance still lets the provider's get() run first. The
    // field write then throws a plain NullPointerException.
    instance.mCustomerManager = mCustomerManagerProvider.get();
  }

  public static void injectMFeaturesManager(PaymentMethodsFragment instance,
      Provider<FeaturesManager> mFeaturesManagerProvider) {
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
  }

  public static void injectMCheckoutManager(PaymentMethodsFragment instance,
      Provider<CheckoutManager> mCheckoutManagerProvider) {
    instance.mCheckoutManager = mCheckoutManagerProvider.get();
  }
}
