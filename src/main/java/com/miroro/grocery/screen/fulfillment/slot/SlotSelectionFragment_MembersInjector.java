/*
 * Fills thirteen dependency fields of a SlotSelectionFragment from javax.inject providers. The
 * injector holds one provider per field and resolves them only inside injectMembers, which writes
 * each result directly into the fragment in declaration order. The account manager and the
 * membership repository are delivered as Lazy wrappers, so their lookup waits until the fragment
 * first reads them; every other dependency is fetched immediately. Each field also has a static
 * inject method that sets just that field with the same strategy.
 */
package com.miroro.grocery.screen.fulfillment.slot;

import androidx.lifecycle.ViewModelProvider;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.FulfillmentAnalytics;
import com.miroro.grocery.analytics.MParticleEventTracker;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.availability.AvailabilityService;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.service.cxo.FulfillmentManager;
import com.miroro.grocery.service.order.NextOrderProvider;
import com.miroro.grocery.util.settings.AccountSettings;
import com.miroro.grocery.util.settings.AppSettings;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SlotSelectionFragment_MembersInjector
        implements MembersInjector<SlotSelectionFragment> {
  /**
   * Providers are stored untouched; none is invoked until a fragment is injected, so constructing
   * the injector never runs any provider code.
   */
  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<FulfillmentAnalytics> mFulfillmentAnalyticsProvider;

  private final Provider<AppSettings> mAppSettingsProvider;

  private final Provider<FeaturesManager> mFeaturesManagerProvider;

  private final Provider<AvailabilityService> mAvailabilityServiceProvider;

  private final Provider<AccountSettings> mAccountSettingsProvider;

  private final Provider<CheckoutManager> mCheckoutManagerProvider;

  private final Provider<FulfillmentManager> mFulfillmentManagerProvider;

  private final Provider<AccountManager> mAccountManagerProvider;

  private final Provider<MembershipRepository> membershipRepositoryProvider;

  private final Provider<MParticleEventTracker> mParticleEventTrackerProvider;

  /**
   * Supplies the ViewModelProvider.Factory object itself, not any ViewModel built from it.
   */
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  /**
   * This field is the Provider wrapping the NextOrderProvider dependency; the fragment's field
   * with the same name holds the value returned by get(), not this Provider.
   */
  private final Provider<NextOrderProvider> mNextOrderProvider;

  /**
   * Arguments map one to one onto fields; each parameter's type matches exactly one field, so
   * misplacing two of them fails to compile rather than injecting the wrong object.
   */
  public SlotSelectionFragment_MembersInjector(
      Provider<CartManager> mCartManagerProvider,
      Provider<FulfillmentAnalytics> mFulfillmentAnalyticsProvider,
      Provider<AppSettings> mAppSettingsProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<AvailabilityService> mAvailabilityServiceProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<CheckoutManager> mCheckoutManagerProvider,
      Provider<FulfillmentManager> mFulfillmentManagerProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<MParticleEventTracker> mParticleEventTrackerProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<NextOrderProvider> mNextOrderProvider) {
    this.mCartManagerProvider = mCartManagerProvider;
    this.mFulfillmentAnalyticsProvider = mFulfillmentAnalyticsProvider;
    this.mAppSettingsProvider = mAppSettingsProvider;
    this.mFeaturesManagerProvider = mFeaturesManagerProvider;
    this.mAvailabilityServiceProvider = mAvailabilityServiceProvider;
    this.mAccountSettingsProvider = mAccountSettingsProvider;
    this.mCheckoutManagerProvider = mCheckoutManagerProvider;
    this.mFulfillmentManagerProvider = mFulfillmentManagerProvider;
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.membershipRepositoryProvider = membershipRepositoryProvider;
    this.mParticleEventTrackerProvider = mParticleEventTrackerProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mNextOrderProvider = mNextOrderProvider;
  }

  /**
   * Same result as the constructor; the returned injector can be reused across fragments, and
   * every injectMembers call asks the providers afresh.
   */
  public static MembersInjector<SlotSelectionFragment> create(
      Provider<CartManager> mCartManagerProvider,
      Provider<FulfillmentAnalytics> mFulfillmentAnalyticsProvider,
      Provider<AppSettings> mAppSettingsProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<AvailabilityService> mAvailabilityServiceProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<CheckoutManager> mCheckoutManagerProvider,
      Provider<FulfillmentManager> mFulfillmentManagerProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<MParticleEventTracker> mParticleEventTrackerProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<NextOrderProvider> mNextOrderProvider) {
    return new SlotSelectionFragment_MembersInjector(
        mCartManagerProvider,
        mFulfillmentAnalyticsProvider,
        mAppSettingsProvider,
        mFeaturesManagerProvider,
        mAvailabilityServiceProvider,
        mAccountSettingsProvider,
        mCheckoutManagerProvider,
        mFulfillmentManagerProvider,
        mAccountManagerProvider,
        membershipRepositoryProvider,
        mParticleEventTrackerProvider,
        mViewModelFactoryProvider,
        mNextOrderProvider);
  }

  @Override
  public void injectMembers(SlotSelectionFragment instance) {
    // The null check comes first, so a null fragment throws before any provider is called or any
    // field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Eager fields call get() here, in this order; an exception from one provider leaves earlier
    // fields set and later ones, including the lazy wrappers below, unassigned.
    instance.mCartManager = mCartManagerProvider.get();
    instance.mFulfillmentAnalytics = mFulfillmentAnalyticsProvider.get();
    instance.mAppSettings = mAppSettingsProvider.get();
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
    instance.mAvailabilityService = mAvailabilityServiceProvider.get();
    instance.mAccountSettings = mAccountSettingsProvider.get();
    instance.mCheckoutManager = mCheckoutManagerProvider.get();
    instance.mFulfillmentManager = mFulfillmentManagerProvider.get();
    // These two are wrapped with DoubleCheck.lazy, which defers the provider call to the
    // fragment's first get() and caches the result for later calls; the fragment never receives
    // the raw Provider.
    instance.mAccountManager = DoubleCheck.lazy(mAccountManagerProvider);
    instance.membershipRepository = DoubleCheck.lazy(membershipRepositoryProvider);
    instance.mParticleEventTracker = mParticleEventTrackerProvider.get();
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mNextOrderProvider = mNextOrderProvider.get();
  }

  /**
   * The static setters mirror injectMembers field by field but skip its null check; a null
   * fragment raises a NullPointerException on the assignment instead of the descriptive message.
   */
  public static void injectMCartManager(
      SlotSelectionFragment instance, Provider<CartManager> mCartManagerProvider) {
    instance.mCartManager = mCartManagerProvider.get();
  }

  public static void injectMFulfillmentAnalytics(
      SlotSelectionFragment instance,
      Provider<FulfillmentAnalytics> mFulfillmentAnalyticsProvider) {
    instance.mFulfillmentAnalytics = mFulfillmentAnalyticsProvider.get();
  }

  public static void injectMAppSettings(
      SlotSelectionFragment instance, Provider<AppSettings> mAppSettingsProvider) {
    instance.mAppSettings = mAppSettingsProvider.get();
  }

  public static void injectMFeaturesManager(
      SlotSelectionFragment instance, Provider<FeaturesManager> mFeaturesManagerProvider) {
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
  }

  public static void injectMAvailabilityService(
      SlotSelectionFragment instance,
      Provider<AvailabilityService> mAvailabilityServiceProvider) {
    instance.mAvailabilityService = mAvailabilityServiceProvider.get();
  }

  public static void injectMAccountSettings(
      SlotSelectionFragment instance, Provider<AccountSettings> mAccountSettingsProvider) {
    instance.mAccountSettings = mAccountSettingsProvider.get();
  }

  public static void injectMCheckoutManager(
      SlotSelectionFragment instance, Provider<CheckoutManager> mCheckoutManagerProvider) {
    instance.mCheckoutManager = mCheckoutManagerProvider.get();
  }

  public static void injectMFulfillmentManager(
      SlotSelectionFragment instance, Provider<FulfillmentManager> mFulfillmentManagerProvider) {
    instance.mFulfillmentManager = mFulfillmentManagerProvider.get();
  }

  /**
   * This setter and the next do not call their provider at all; the wrapper calls it only when the
   * fragment first reads the field.
   */
  public static void injectMAccountManager(
      SlotSelectionFragment instance, Provider<AccountManager> mAccountManagerProvider) {
    instance.mAccountManager = DoubleCheck.lazy(mAccountManagerProvider);
  }

  public static void injectMembershipRepository(
      SlotSelectionFragment instance,
      Provider<MembershipRepository> membershipRepositoryProvider) {
    instance.membershipRepository = DoubleCheck.lazy(membershipRepositoryProvider);
  }

  public static void injectMParticleEventTracker(
      SlotSelectionFragment instance,
      Provider<MParticleEventTracker> mParticleEventTrackerProvider) {
    instance.mParticleEventTracker = mParticleEventTrackerProvider.get();
  }

  public static void injectMViewModelFactory(
      SlotSelectionFragment instance, Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
  }

  /**
   * The parameter is the Provider; only the NextOrderProvider it returns is stored on the
   * fragment.
   */
  public static void injectMNextOrderProvider(
      SlotSelectionFragment instance, Provider<NextOrderProvider> mNextOrderProvider) {
    instance.mNextOrderProvider = mNextOrderProvider.get();
  }
}
