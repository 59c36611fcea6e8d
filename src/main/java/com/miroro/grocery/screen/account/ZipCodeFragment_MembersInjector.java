/*
 * Fills the dependency fields of a ZipCodeFragment from nine Provider objects held by this
 * injector. The providers are captured once through the constructor or the static create method,
 * and each injectMembers call asks every provider for a value and writes it straight into the
 * matching fragment field, in a fixed order. The static inject methods each set one field from a
 * provider the caller passes in, so a single dependency can be assigned without building an
 * injector. Because fields are written directly, the fragment's fields must be visible from this
 * package.
 */
package com.miroro.grocery.screen.account;

import androidx.lifecycle.ViewModelProvider;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.AccountAnalytics;
import com.miroro.grocery.analytics.MParticleEventTracker;
import com.miroro.grocery.analytics.ZipCodeAnalytics;
import com.miroro.grocery.screen.common.LocationServiceProvider;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.util.DeviceSettingsUtil;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds one provider per injected field, and each provider is queried again on every injection, so
 * whether two fragments share an instance depends only on the provider passed in.
 */
public final class ZipCodeFragment_MembersInjector implements MembersInjector<ZipCodeFragment> {
  private final Provider<AccountManager> mAccountManagerProvider;

  private final Provider<FeaturesManager> mFeaturesManagerProvider;

  private final Provider<AccountAnalytics> mAccountAnalyticsProvider;

  private final Provider<ZipCodeAnalytics> mZipCodeAnalyticsProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<DeviceSettingsUtil> mDeviceSettingsUtilProvider;

  private final Provider<LocationServiceProvider> locationServiceProvider;

  private final Provider<MParticleEventTracker> mParticleEventTrackerProvider;

  /**
   * Only stores the providers; no dependency is resolved until injectMembers runs.
   */
  public ZipCodeFragment_MembersInjector(Provider<AccountManager> mAccountManagerProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<AccountAnalytics> mAccountAnalyticsProvider,
      Provider<ZipCodeAnalytics> mZipCodeAnalyticsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<DeviceSettingsUtil> mDeviceSettingsUtilProvider,
      Provider<LocationServiceProvider> locationServiceProvider,
      Provider<MParticleEventTracker> mParticleEventTrackerProvider) {
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mFeaturesManagerProvider = mFeaturesManagerProvider;
    this.mAccountAnalyticsProvider = mAccountAnalyticsProvider;
    this.mZipCodeAnalyticsProvider = mZipCodeAnalyticsProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mCartManagerProvider = mCartManagerProvider;
    this.mDeviceSettingsUtilProvider = mDeviceSettingsUtilProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.mParticleEventTrackerProvider = mParticleEventTrackerProvider;
  }

  /**
   * Same as the constructor, but typed as the MembersInjector interface so callers depend only on
   * that type.
   */
  public static MembersInjector<ZipCodeFragment> create(
      Provider<AccountManager> mAccountManagerProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<AccountAnalytics> mAccountAnalyticsProvider,
      Provider<ZipCodeAnalytics> mZipCodeAnalyticsProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<DeviceSettingsUtil> mDeviceSettingsUtilProvider,
      Provider<LocationServiceProvider> locationServiceProvider,
      Provider<MParticleEventTracker> mParticleEventTrackerProvider) {
    return new ZipCodeFragment_MembersInjector(mAccountManagerProvider, mFeaturesManagerProvider, mAccountAnalyticsProvider, mZipCodeAnalyticsProvider, mViewModelFactoryProvider, mCartManagerProvider, mDeviceSettingsUtilProvider, locationServiceProvider, mParticleEventTrackerProvider);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void injectMembers(ZipCodeFragment instance) {
    // Fails with an explicit message before any provider is queried, so a null fragment never
    // triggers dependency creation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values are obtained here, at injection time; if a provider throws, the fields assigned
    // before it stay set and the later ones are left untouched.
    instance.mAccountManager = mAccountManagerProvider.get();
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
    instance.mAccountAnalytics = mAccountAnalyticsProvider.get();
    instance.mZipCodeAnalytics = mZipCodeAnalyticsProvider.get();
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mCartManager = mCartManagerProvider.get();
    instance.mDeviceSettingsUtil = mDeviceSettingsUtilProvider.get();
    // The fragment field of this name receives the LocationServiceProvider returned by get(), not
    // the javax Provider wrapper.
    instance.locationServiceProvider = locationServiceProvider.get();
    instance.mParticleEventTracker = mParticleEventTrackerProvider.get();
  }

  /**
   * Each static injector resolves its provider immediately and writes one field; unlike
   * injectMembers it does no null check, so a null fragment fails on the field write.
   */
  public static void injectMAccountManager(ZipCodeFragment instance,
      Provider<AccountManager> mAccountManagerProvider) {
    instance.mAccountManager = mAccountManagerProvider.get();
  }

  public static void injectMFeaturesManager(ZipCodeFragment instance,
      Provider<FeaturesManager> mFeaturesManagerProvider) {
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
  }

  public static void injectMAccountAnalytics(ZipCodeFragment instance,
      Provider<AccountAnalytics> mAccountAnalyticsProvider) {
    instance.mAccountAnalytics = mAccountAnalyticsProvider.get();
  }

  public static void injectMZipCodeAnalytics(ZipCodeFragment instance,
      Provider<ZipCodeAnalytics> mZipCodeAnalyticsProvider) {
    instance.mZipCodeAnalytics = mZipCodeAnalyticsProvider.get();
  }

  public static void injectMViewModelFactory(ZipCodeFragment instance,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
  }

  public static void injectMCartManager(ZipCodeFragment instance,
      Provider<CartManager> mCartManagerProvider) {
    instance.mCartManager = mCartManagerProvider.get();
  }

  public static void injectMDeviceSettingsUtil(ZipCodeFragment instance,
      Provider<DeviceSettingsUtil> mDeviceSettingsUtilProvider) {
    instance.mDeviceSettingsUtil = mDeviceSettingsUtilProvider.get();
  }

  public static void injectLocationServiceProvider(ZipCodeFragment instance,
      Provider<LocationServiceProvider> locationServiceProvider) {
    instance.locationServiceProvider = locationServiceProvider.get();
  }

  public static void injectMParticleEventTracker(ZipCodeFragment instance,
      Provider<MParticleEventTracker> mParticleEventTrackerProvider) {
    instance.mParticleEventTracker = mParticleEventTrackerProvider.get();
  }
}
