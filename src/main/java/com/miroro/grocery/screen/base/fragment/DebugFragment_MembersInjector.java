/*
 * Fills seventeen dependency fields of a DebugFragment from providers stored at construction.
 * injectMembers rejects a null target, then fills the fields in constructor order, mostly through
 * the public static inject methods. Most of those helpers call get() on their provider and assign
 * the result at once. injectMembershipRepository instead assigns a lazy wrapper, so that provider
 * runs only on first use. The features manager field is assigned inline, and the static helpers
 * let a caller fill a single field with a provider of its own.
 */
package com.miroro.grocery.screen.base.fragment;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.checkin.CheckInUtil;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.availability.AvailabilityService;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.customer.CustomerService;
import com.miroro.grocery.service.customer.CustomerServiceV4;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.service.order.NextOrderProvider;
import com.miroro.grocery.service.order.OrderService;
import com.miroro.grocery.service.product.ProductService;
import com.miroro.grocery.service.store.StoreService;
import com.miroro.grocery.util.settings.AccountSettings;
import com.miroro.grocery.util.settings.AppSettings;
import com.miroro.grocery.util.settings.ServiceSettings;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Keeps providers rather than values, so each injectMembers call asks every provider afresh;
 * whether that yields a shared or a new object depends on how each provider is bound.
 */
public final class DebugFragment_MembersInjector implements MembersInjector<DebugFragment> {
  private final Provider<ServiceSettings> mServiceSettingsProvider;

  private final Provider<AppSettings> mAppSettingsProvider;

  private final Provider<AccountManager> mAccountManagerProvider;

  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<CheckoutManager> mCheckoutManagerProvider;

  private final Provider<CustomerService> mCustomerServiceProvider;

  private final Provider<CustomerServiceV4> mCustomerServiceV4Provider;

  private final Provider<CustomerManager> mCustomerManagerProvider;

  private final Provider<ProductService> mProductServiceProvider;

  private final Provider<StoreService> mStoreServiceProvider;

  private final Provider<AccountSettings> mAccountSettingsProvider;

  private final Provider<OrderService> mOrderServiceProvider;

  private final Provider<CheckInUtil> mCheckInUtilProvider;

  /**
   * Unlike its neighbours this field has no Provider suffix, but it still holds a Provider of
   * NextOrderProvider; its get() result goes to the fragment's mNextOrderProvider field.
   */
  private final Provider<NextOrderProvider> mNextOrderProvider;

  private final Provider<AvailabilityService> mAvailabilityServiceProvider;

  /**
   * Its provider is never called during injection; it is only wrapped by DoubleCheck.lazy.
   */
  private final Provider<MembershipRepository> membershipRepositoryProvider;

  private final Provider<FeaturesManager> mFeaturesManagerProvider;

  /**
   * Stores the providers exactly as given, without null checks; the parameter order must match
   * create's.
   */
  public DebugFragment_MembersInjector(Provider<ServiceSettings> mServiceSettingsProvider,
      Provider<AppSettings> mAppSettingsProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<CheckoutManager> mCheckoutManagerProvider,
      Provider<CustomerService> mCustomerServiceProvider,
      Provider<CustomerServiceV4> mCustomerServiceV4Provider,
      Provider<CustomerManager> mCustomerManagerProvider,
      Provider<ProductService> mProductServiceProvider,
      Provider<StoreService> mStoreServiceProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<OrderService> mOrderServiceProvider,
      Provider<CheckInUtil> mCheckInUtilProvider,
      Provider<NextOrderProvider> mNextOrderProvider,
      Provider<AvailabilityService> mAvailabilityServiceProvider,
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider) {
    this.mServiceSettingsProvider = mServiceSettingsProvider;
    this.mAppSettingsProvider = mAppSettingsProvider;
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mCartManagerProvider = mCartManagerProvider;
    this.mCheckoutManagerProvider = mCheckoutManagerProvider;
    this.mCustomerServiceProvider = mCustomerServiceProvider;
    this.mCustomerServiceV4Provider = mCustomerServiceV4Provider;
    this.mCustomerManagerProvider = mCustomerManagerProvider;
    this.mProductServiceProvider = mProductServiceProvider;
    this.mStoreServiceProvider = mStoreServiceProvider;
    this.mAccountSettingsProvider = mAccountSettingsProvider;
    this.mOrderServiceProvider = mOrderServiceProvider;
    this.mCheckInUtilProvider = mCheckInUtilProvider;
    this.mNextOrderProvider = mNextOrderProvider;
    this.mAvailabilityServiceProvider = mAvailabilityServiceProvider;
    this.membershipRepositoryProvider = membershipRepositoryProvider;
    this.mFeaturesManagerProvider = mFeaturesManagerProvider;
  }

  /**
   * Positional factory; since each parameter has a different generic argument, passing two
   * providers in swapped positions fails to compile.
   */
  public static MembersInjector<DebugFragment> create(
      Provider<ServiceSettings> mServiceSettingsProvider,
      Provider<AppSettings> mAppSettingsProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<CheckoutManager> mCheckoutManagerProvider,
      Provider<CustomerService> mCustomerServiceProvider,
      Provider<CustomerServiceV4> mCustomerServiceV4Provider,
      Provider<CustomerManager> mCustomerManagerProvider,
      Provider<ProductService> mProductServiceProvider,
      Provider<StoreService> mStoreServiceProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<OrderService> mOrderServiceProvider,
      Provider<CheckInUtil> mCheckInUtilProvider,
      Provider<NextOrderProvider> mNextOrderProvider,
      Provider<AvailabilityService> mAvailabilityServiceProvider,
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider) {
    return new DebugFragment_MembersInjector(mServiceSettingsProvider, mAppSettingsProvider, mAccountManagerProvider, mCartManagerProvider, mCheckoutManagerProvider, mCustomerServiceProvider, mCustomerServiceV4Provider, mCustomerManagerProvider, mProductServiceProvider, mStoreServiceProvider, mAccountSettingsProvider, mOrderServiceProvider, mCheckInUtilProvider, mNextOrderProvider, mAvailabilityServiceProvider, membershipRepositoryProvider, mFeaturesManagerProvider);
  }

  @Override
  public void injectMembers(DebugFragment instance) {
    // Checked before any provider runs, so a null target creates no dependencies.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injection follows the constructor order; the steps do not depend on each other, so
    // reordering would change only when each provider is first called.
    injectMServiceSettings(instance, mServiceSettingsProvider);
    injectMAppSettings(instance, mAppSettingsProvider);
    injectMAccountManager(instance, mAccountManagerProvider);
    injectMCartManager(instance, mCartManagerProvider);
    injectMCheckoutManager(instance, mCheckoutManagerProvider);
    injectMCustomerService(instance, mCustomerServiceProvider);
    injectMCustomerServiceV4(instance, mCustomerServiceV4Provider);
    injectMCustomerManager(instance, mCustomerManagerProvider);
    injectMProductService(instance, mProductServiceProvider);
    injectMStoreService(instance, mStoreServiceProvider);
    injectMAccountSettings(instance, mAccountSettingsProvider);
    injectMOrderService(instance, mOrderServiceProvider);
    injectMCheckInUtil(instance, mCheckInUtilProvider);
    injectMNextOrderProvider(instance, mNextOrderProvider);
    injectMAvailabilityService(instance, mAvailabilityServiceProvider);
    // The only lazily filled field: the fragment gets a wrapper and the repository is built on its
    // first get().
    injectMembershipRepository(instance, membershipRepositoryProvider);
    // Assigned directly, with the same eager get() the helper methods use.
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
  }

  public static void injectMServiceSettings(DebugFragment instance,
      Provider<ServiceSettings> mServiceSettingsProvider) {
    // Each static helper below sets one field from the provider passed in, not from this
    // injector's fields, so a caller can supply its own provider.
    instance.mServiceSettings = mServiceSettingsProvider.get();
  }

  public static void injectMAppSettings(DebugFragment instance,
      Provider<AppSettings> mAppSettingsProvider) {
    instance.mAppSettings = mAppSettingsProvider.get();
  }

  public static void injectMAccountManager(DebugFragment instance,
      Provider<AccountManager> mAccountManagerProvider) {
    // Eager: the provider runs during injection, so any failure in building the account manager
    // surfaces here rather than on first use.
    instance.mAccountManager = mAccountManagerProvider.get();
  }

  public static void injectMCartManager(DebugFragment instance,
      Provider<CartManager> mCartManagerProvider) {
    instance.mCartManager = mCartManagerProvider.get();
  }

  public static void injectMCheckoutManager(DebugFragment instance,
      Provider<CheckoutManager> mCheckoutManagerProvider) {
    instance.mCheckoutManager = mCheckoutManagerProvider.get();
  }

  public static void injectMCustomerService(DebugFragment instance,
      Provider<CustomerService> mCustomerServiceProvider) {
    // CardListCallback reads this field to delete cards, so injection must happen before that
    // callback runs.
    instance.mCustomerService = mCustomerServiceProvider.get();
  }

  public static void injectMCustomerServiceV4(DebugFragment instance,
      Provider<CustomerServiceV4> mCustomerServiceV4Provider) {
    // Filled separately from mCustomerService; the two fields hold different types and the
    // injector does not link them.
    instance.mCustomerServiceV4 = mCustomerServiceV4Provider.get();
  }

  public static void injectMCustomerManager(DebugFragment instance,
      Provider<CustomerManager> mCustomerManagerProvider) {
    // CardListCallback calls resetCachedPayments on the object stored here after a card deletion
    // returns.
    instance.mCustomerManager = mCustomerManagerProvider.get();
  }

  public static void injectMProductService(DebugFragment instance,
      Provider<ProductService> mProductServiceProvider) {
    instance.mProductService = mProductServiceProvider.get();
  }

  public static void injectMStoreService(DebugFragment instance,
      Provider<StoreService> mStoreServiceProvider) {
    instance.mStoreService = mStoreServiceProvider.get();
  }

  public static void injectMAccountSettings(DebugFragment instance,
      Provider<AccountSettings> mAccountSettingsProvider) {
    // Filled eagerly, matching how the activity injector handles account settings.
    instance.mAccountSettings = mAccountSettingsProvider.get();
  }

  public static void injectMOrderService(DebugFragment instance,
      Provider<OrderService> mOrderServiceProvider) {
    instance.mOrderService = mOrderServiceProvider.get();
  }

  public static void injectMCheckInUtil(DebugFragment instance,
      Provider<CheckInUtil> mCheckInUtilProvider) {
    instance.mCheckInUtil = mCheckInUtilProvider.get();
  }

  public static void injectMNextOrderProvider(DebugFragment instance,
      Provider<NextOrderProvider> mNextOrderProvider) {
    // The get() result, not the provider, is stored, so the fragment's field holds a
    // NextOrderProvider instance.
    instance.mNextOrderProvider = mNextOrderProvider.get();
  }

  public static void injectMAvailabilityService(DebugFragment instance,
      Provider<AvailabilityService> mAvailabilityServiceProvider) {
    instance.mAvailabilityService = mAvailabilityServiceProvider.get();
  }

  public static void injectMembershipRepository(DebugFragment instance,
      Provider<MembershipRepository> membershipRepositoryProvider) {
    // DoubleCheck.lazy gives a Lazy that calls the provider once, on its first get(), and returns
    // that same result afterwards, deferring the repository's creation past injection.
    instance.membershipRepository = DoubleCheck.lazy(membershipRepositoryProvider);
  }
}
