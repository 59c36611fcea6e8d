/*
 * Sets PickupFragment's @Inject fields from ten Providers, one for each field. The constructor and
 * create only store the Providers, and nothing is resolved until injectMembers calls get() on each
 * one and assigns the result straight to the fragment's field. That direct assignment requires the
 * fragment's fields to stay visible within this package. Adding or removing an @Inject field in
 * the fragment means adding or removing the matching Provider, parameter and assignment here.
 */
package com.miroro.grocery.screen.fulfillment;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.FulfillmentAnalytics;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.availability.AvailabilityServiceV4;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.service.cxo.FulfillmentManager;
import com.miroro.grocery.util.LocationProvider;
import com.miroro.grocery.util.settings.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickupFragment_MembersInjector implements MembersInjector<PickupFragment> {
  private final Provider<AccountManager> mAccountManagerProvider;

  private final Provider<AvailabilityServiceV4> mAvailabilityServiceV4Provider;

  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<CheckoutManager> mCheckoutManagerProvider;

  private final Provider<FulfillmentManager> mFulfillmentManagerProvider;

  /**
   * A Provider of LocationProvider, despite a name without the Provider suffix that the other
   * fields carry.
   */
  private final Provider<LocationProvider> mLocationProvider;

  private final Provider<FulfillmentAnalytics> mFulfillmentAnalyticsProvider;

  private final Provider<AppSettings> mAppSettingsProvider;

  private final Provider<MembershipRepository> membershipRepositoryProvider;

  private final Provider<FeaturesManager> mFeaturesManagerProvider;

  /**
   * Stores the Providers only. No dependency is created or looked up until injectMembers runs.
   */
  public PickupFragment_MembersInjector(Provider<AccountManager> mAccountManagerProvider,
      Provider<AvailabilityServiceV4> mAvailabilityServiceV4Provider,
      Provider<CartManager> mCartManagerProvider,
      Provider<CheckoutManager> mCheckoutManagerProvider,
      Provider<FulfillmentManager> mFulfillmentManagerProvider,
      Provider<LocationProvider> mLocationProvider,
      Provider<FulfillmentAnalytics> mFulfillmentAnalyticsProvider,
      Provider<AppSettings> mAppSettingsProvider,
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider) {
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mAvailabilityServiceV4Provider = mAvailabilityServiceV4Provider;
    this.mCartManagerProvider = mCartManagerProvider;
    this.mCheckoutManagerProvider = mCheckoutManagerProvider;
    this.mFulfillmentManagerProvider = mFulfillmentManagerProvider;
    this.mLocationProvider = mLocationProvider;
    this.mFulfillmentAnalyticsProvider = mFulfillmentAnalyticsProvider;
    this.mAppSettingsProvider = mAppSettingsProvider;
    this.membershipRepositoryProvider = membershipRepositoryProvider;
    this.mFeaturesManagerProvider = mFeaturesManagerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor. All ten parameter types
   * differ, so swapped arguments fail to compile instead of being wired to the wrong field.
   */
  public static MembersInjector<PickupFragment> create(
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AvailabilityServiceV4> mAvailabilityServiceV4Provider,
      Provider<CartManager> mCartManagerProvider,
      Provider<CheckoutManager> mCheckoutManagerProvider,
      Provider<FulfillmentManager> mFulfillmentManagerProvider,
      Provider<LocationProvider> mLocationProvider,
      Provider<FulfillmentAnalytics> mFulfillmentAnalyticsProvider,
      Provider<AppSettings> mAppSettingsProvider,
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider) {
    return new PickupFragment_MembersInjector(mAccountManagerProvider, mAvailabilityServiceV4Provider, mCartManagerProvider, mCheckoutManagerProvider, mFulfillmentManagerProvider, mLocationProvider, mFulfillmentAnalyticsProvider, mAppSettingsProvider, membershipRepositoryProvider, mFeaturesManagerProvider);
  }

  @Override
  public void injectMembers(PickupFragment instance) {
    // A null fragment is rejected with a NullPointerException before any Provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called once per field on each injection. Whether two fragments share an instance
    // therefore depends on what each Provider returns per call. If a get() throws, the fields
    // assigned after it stay unset.
    instance.mAccountManager = mAccountManagerProvider.get();
    instance.mAvailabilityServiceV4 = mAvailabilityServiceV4Provider.get();
    instance.mCartManager = mCartManagerProvider.get();
    instance.mCheckoutManager = mCheckoutManagerProvider.get();
    instance.mFulfillmentManager = mFulfillmentManagerProvider.get();
    instance.mLocationProvider = mLocationProvider.get();
    instance.mFulfillmentAnalytics = mFulfillmentAnalyticsProvider.get();
    instance.mAppSettings = mAppSettingsProvider.get();
    instance.membershipRepository = membershipRepositoryProvider.get();
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
  }
}
