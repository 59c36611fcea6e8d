/*
 * Fills the dependency fields of an existing CartFragment from fourteen Dagger providers. The
 * constructor or create captures the providers, and injectMembers later pulls one value from each
 * and writes it straight into the fragment's field. It therefore has to run before the fragment
 * reads any of those fields. OrderAnalytics is the one exception: it is handed over as a
 * DoubleCheck lazy wrapper, so its provider is only consulted when the fragment first asks for it.
 * The static inject methods each set a single field, for callers that inject one member at a time.
 */
package com.miroro.grocery.screen.cart;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.CartAnalytics;
import com.miroro.grocery.analytics.MParticleEventTracker;
import com.miroro.grocery.analytics.OrderAnalytics;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.availability.AvailabilityService;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.service.cxo.FulfillmentManager;
import com.miroro.grocery.service.order.NextOrderProvider;
import com.miroro.grocery.util.settings.AccountSettings;
import com.miroro.grocery.util.settings.AppSettings;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {
  /**
   * Providers are held for the injector's whole life and queried again on every injectMembers
   * call, so whether two fragments share an instance depends on each provider's scoping, not on
   * this class.
   */
  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<CheckoutManager> mCheckoutManagerProvider;

  private final Provider<CartAnalytics> mCartAnalyticsProvider;

  private final Provider<CustomerManager> mCustomerManagerProvider;

  private final Provider<AvailabilityService> mAvailabilityServiceProvider;

  private final Provider<AppSettings> mAppSettingsProvider;

  /**
   * This field breaks the naming pattern: it is the provider of a NextOrderProvider, so calling
   * get on it yields the NextOrderProvider object itself.
   */
  private final Provider<NextOrderProvider> mNextOrderProvider;

  /**
   * Never resolved during injection; it is only wrapped in a lazy holder (see injectMembers).
   */
  private final Provider<OrderAnalytics> mOrderAnalyticsProvider;

  private final Provider<FeaturesManager> mFeaturesManagerProvider;

  private final Provider<AccountManager> mAccountManagerProvider;

  private final Provider<AccountSettings> mAccountSettingsProvider;

  private final Provider<MParticleEventTracker> mParticleEventTrackerProvider;

  private final Provider<FulfillmentManager> mFulfillmentManagerProvider;

  private final Provider<AmendOrderViewModelFactory> mAmendOrderViewModelFactoryProvider;

  /**
   * Stores the providers as given, with no null checks, so a null provider only shows up as a
   * NullPointerException when injectMembers calls get on it.
   */
  public CartFragment_MembersInjector(Provider<CartManager> mCartManagerProvider,
      Provider<CheckoutManager> mCheckoutManagerProvider,
      Provider<CartAnalytics> mCartAnalyticsProvider,
      Provider<CustomerManager> mCustomerManagerProvider,
      Provider<AvailabilityService> mAvailabilityServiceProvider,
      Provider<AppSettings> mAppSettingsProvider,
      Provider<NextOrderProvider> mNextOrderProvider,
      Provider<OrderAnalytics> mOrderAnalyticsProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MParticleEventTracker> mParticleEventTrackerProvider,
      Provider<FulfillmentManager> mFulfillmentManagerProvider,
      Provider<AmendOrderViewModelFactory> mAmendOrderViewModelFactoryProvider) {
    this.mCartManagerProvider = mCartManagerProvider;
    this.mCheckoutManagerProvider = mCheckoutManagerProvider;
    this.mCartAnalyticsProvider = mCartAnalyticsProvider;
    this.mCustomerManagerProvider = mCustomerManagerProvider;
    this.mAvailabilityServiceProvider = mAvailabilityServiceProvider;
    this.mAppSettingsProvider = mAppSettingsProvider;
    this.mNextOrderProvider = mNextOrderProvider;
    this.mOrderAnalyticsProvider = mOrderAnalyticsProvider;
    this.mFeaturesManagerProvider = mFeaturesManagerProvider;
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mAccountSettingsProvider = mAccountSettingsProvider;
    this.mParticleEventTrackerProvider = mParticleEventTrackerProvider;
    this.mFulfillmentManagerProvider = mFulfillmentManagerProvider;
    this.mAmendOrderViewModelFactoryProvider = mAmendOrderViewModelFactoryProvider;
  }

  /**
   * Takes the same arguments as the constructor and returns the instance typed as the
   * MembersInjector interface.
   */
  public static MembersInjector<CartFragment> create(Provider<CartManager> mCartManagerProvider,
      Provider<CheckoutManager> mCheckoutManagerProvider,
      Provider<CartAnalytics> mCartAnalyticsProvider,
      Provider<CustomerManager> mCustomerManagerProvider,
      Provider<AvailabilityService> mAvailabilityServiceProvider,
      Provider<AppSettings> mAppSettingsProvider,
      Provider<NextOrderProvider> mNextOrderProvider,
      Provider<OrderAnalytics> mOrderAnalyticsProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MParticleEventTracker> mParticleEventTrackerProvider,
      Provider<FulfillmentManager> mFulfillmentManagerProvider,
      Provider<AmendOrderViewModelFactory> mAmendOrderViewModelFactoryProvider) {
    return new CartFragment_MembersInjector(mCartManagerProvider, mCheckoutManagerProvider, mCartAnalyticsProvider, mCustomerManagerProvider, mAvailabilityServiceProvider, mAppSettingsProvider, mNextOrderProvider, mOrderAnalyticsProvider, mFeaturesManagerProvider, mAccountManagerProvider, mAccountSettingsProvider, mParticleEventTrackerProvider, mFulfillmentManagerProvider, mAmendOrderViewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CartFragment instance) {
    // Rejects a null fragment before any provider is touched, so no provider side effects happen
    // for a call that cannot succeed.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned one by one in declaration order; if a provider throws partway through,
    // the fields set before it stay set and the later ones keep their previous values.
    instance.mCartManager = mCartManagerProvider.get();
    instance.mCheckoutManager = mCheckoutManagerProvider.get();
    instance.mCartAnalytics = mCartAnalyticsProvider.get();
    instance.mCustomerManager = mCustomerManagerProvider.get();
    instance.mAvailabilityService = mAvailabilityServiceProvider.get();
    instance.mAppSettings = mAppSettingsProvider.get();
    instance.mNextOrderProvider = mNextOrderProvider.get();
    // DoubleCheck.lazy returns a Lazy that calls the provider at most once, on its first get, and
    // caches the result with thread-safe double-checked locking, so OrderAnalytics is not built
    // until the fragment needs it.
    instance.mOrderAnalytics = DoubleCheck.lazy(mOrderAnalyticsProvider);
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
    instance.mAccountManager = mAccountManagerProvider.get();
    instance.mAccountSettings = mAccountSettingsProvider.get();
    instance.mParticleEventTracker = mParticleEventTrackerProvider.get();
    instance.mFulfillmentManager = mFulfillmentManagerProvider.get();
    instance.mAmendOrderViewModelFactory = mAmendOrderViewModelFactoryProvider.get();
  }

  /**
   * Single-field counterpart of the matching line in injectMembers; none of these static helpers
   * checks for a null instance, so passing null fails on the field write.
   */
  public static void injectMCartManager(CartFragment instance,
      Provider<CartManager> mCartManagerProvider) {
    instance.mCartManager = mCartManagerProvider.get();
  }

  public static void injectMCheckoutManager(CartFragment instance,
      Provider<CheckoutManager> mCheckoutManagerProvider) {
    instance.mCheckoutManager = mCheckoutManagerProvider.get();
  }

  public static void injectMCartAnalytics(CartFragment instance,
      Provider<CartAnalytics> mCartAnalyticsProvider) {
    instance.mCartAnalytics = mCartAnalyticsProvider.get();
  }

  public static void injectMCustomerManager(CartFragment instance,
      Provider<CustomerManager> mCustomerManagerProvider) {
    instance.mCustomerManager = mCustomerManagerProvider.get();
  }

  public static void injectMAvailabilityService(CartFragment instance,
      Provider<AvailabilityService> mAvailabilityServiceProvider) {
    instance.mAvailabilityService = mAvailabilityServiceProvider.get();
  }

  public static void injectMAppSettings(CartFragment instance,
      Provider<AppSettings> mAppSettingsProvider) {
    instance.mAppSettings = mAppSettingsProvider.get();
  }

  public static void injectMNextOrderProvider(CartFragment instance,
      Provider<NextOrderProvider> mNextOrderProvider) {
    instance.mNextOrderProvider = mNextOrderProvider.get();
  }

  /**
   * Uses the same lazy wrapping as injectMembers, so the field gets the same type whichever path
   * sets it.
   */
  public static void injectMOrderAnalytics(CartFragment instance,
      Provider<OrderAnalytics> mOrderAnalyticsProvider) {
    instance.mOrderAnalytics = DoubleCheck.lazy(mOrderAnalyticsProvider);
  }

  public static void injectMFeaturesManager(CartFragment instance,
      Provider<FeaturesManager> mFeaturesManagerProvider) {
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
  }

  public static void injectMAccountManager(CartFragment instance,
      Provider<AccountManager> mAccountManagerProvider) {
    instance.mAccountManager = mAccountManagerProvider.get();
  }

  public static void injectMAccountSettings(CartFragment instance,
      Provider<AccountSettings> mAccountSettingsProvider) {
    instance.mAccountSettings = mAccountSettingsProvider.get();
  }

  public static void injectMParticleEventTracker(CartFragment instance,
      Provider<MParticleEventTracker> mParticleEventTrackerProvider) {
    instance.mParticleEventTracker = mParticleEventTrackerProvider.get();
  }

  public static void injectMFulfillmentManager(CartFragment instance,
      Provider<FulfillmentManager> mFulfillmentManagerProvider) {
    instance.mFulfillmentManager = mFulfillmentManagerProvider.get();
  }

  public static void injectMAmendOrderViewModelFactory(CartFragment instance,
      Provider<AmendOrderViewModelFactory> mAmendOrderViewModelFactoryProvider) {
    instance.mAmendOrderViewModelFactory = mAmendOrderViewModelFactoryProvider.get();
  }
}
