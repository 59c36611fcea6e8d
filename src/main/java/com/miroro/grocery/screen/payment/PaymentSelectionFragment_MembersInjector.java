/*
 * Injects seven dependencies into an existing PaymentSelectionFragment, including account,
 * checkout and customer services, an analytics helper and a ViewModelProvider.Factory. The
 * providers arrive once through create or the constructor and are kept for the injector's
 * lifetime. Each injectMembers call draws a value from every provider and assigns it directly to
 * the fragment's field. Those fields are only filled when injectMembers or one of the static
 * helpers runs, so injection has to happen before the fragment uses them. Five static helpers
 * assign single fields, while the customer manager and features manager are set here only through
 * injectMembers.
 */
package com.miroro.grocery.screen.payment;

import androidx.lifecycle.ViewModelProvider;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.screen.checkout.CheckoutAnalytics;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.customer.CustomerService;
import com.miroro.grocery.service.cxo.CheckoutManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentSelectionFragment_MembersInjector implements MembersInjector<PaymentSelectionFragment> {
  private final Provider<CustomerManager> mCustomerManagerProvider;

  private final Provider<AccountManager> mAccountManagerProvider;

  private final Provider<CheckoutManager> mCheckoutManagerProvider;

  private final Provider<FeaturesManager> mFeaturesManagerProvider;

  private final Provider<CustomerService> mCustomerServiceProvider;

  private final Provider<CheckoutAnalytics> mCheckoutAnalyticsProvider;

  /**
   * Typed as the general ViewModelProvider.Factory, so whatever factory binding the graph supplies
   * is what lands in the fragment's mViewModelFactory.
   */
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  public PaymentSelectionFragment_MembersInjector(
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
   * Every parameter has a different Provider type argument, so passing them in the wrong order
   * fails to compile instead of crossing fields.
   */
  public static MembersInjector<PaymentSelectionFragment> create(
      Provider<CustomerManager> mCustomerManagerProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<CheckoutManager> mCheckoutManagerProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<CustomerService> mCustomerServiceProvider,
      Provider<CheckoutAnalytics> mCheckoutAnalyticsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    return new PaymentSelectionFragment_MembersInjector(mCustomerManagerProvider, mAccountManagerProvider, mCheckoutManagerProvider, mFeaturesManagerProvider, mCustomerServiceProvider, mCheckoutAnalyticsProvider, mViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(final PaymentSelectionFragment instance) {
    // Rejects a null fragment before any of the seven providers is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The seven get() calls run in this fixed order. A provider that throws leaves the earlier
    // fields assigned and the later ones untouched, which produces a partly injected fragment.
    instance.mCustomerManager = mCustomerManagerProvider.get();
    instance.mAccountManager = mAccountManagerProvider.get();
    instance.mCheckoutManager = mCheckoutManagerProvider.get();
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
    instance.mCustomerService = mCustomerServiceProvider.get();
    instance.mCheckoutAnalytics = mCheckoutAnalyticsProvider.get();
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
  }

  public static void injectMAccountManager(PaymentSelectionFragment instance,
      Provider<AccountManager> mAccountManagerProvider) {
    // This single-field setter has no null check on instance. On null, the provider's get() still
    // runs before the field write throws NullPointerException.
    instance.mAccountManager = mAccountManagerProvider.get();
  }

  public static void injectMCheckoutManager(PaymentSelectionFragment instance,
      Provider<CheckoutManager> mCheckoutManagerProvider) {
    instance.mCheckoutManager = mCheckoutManagerProvider.get();
  }

  public static void injectMCustomerService(PaymentSelectionFragment instance,
      Provider<CustomerService> mCustomerServiceProvider) {
    instance.mCustomerService = mCustomerServiceProvider.get();
  }

  public static void injectMCheckoutAnalytics(PaymentSelectionFragment instance,
      Provider<CheckoutAnalytics> mCheckoutAnalyticsProvider) {
    instance.mCheckoutAnalytics = mCheckoutAnalyticsProvider.get();
  }

  public static void injectMViewModelFactory(PaymentSelectionFragment instance,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    // Lets a caller replace just the view model factory without re-running the other six
    // providers.
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
  }
}
