/*
 * Fills the dependency fields of a CreateAccountFragment from twelve Dagger providers. The
 * providers are handed in once, through the constructor or create, and kept in final fields;
 * nothing is resolved until injectMembers runs. injectMembers then writes each fragment field in a
 * fixed order, calling get() on eleven providers and wrapping the bot-detection provider in a lazy
 * holder instead. The static inject methods each perform one of those assignments alone, taking
 * the provider as an argument, so a single field can be set without an injector instance.
 */
package com.miroro.grocery.screen.account;

import androidx.lifecycle.ViewModelProvider;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.AccountAnalytics;
import com.miroro.grocery.analytics.MParticleEventTracker;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.account.BotDetection;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.favorites.FavoritesProvider;
import com.miroro.grocery.util.settings.AccountSettings;
import com.miroro.grocery.util.settings.AppSettings;
import com.miroro.grocery.util.settings.ServiceSettings;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds only providers, never a fragment; the fragment is passed per call, so one injector can
 * fill any number of fragments.
 */
public final class CreateAccountFragment_MembersInjector implements MembersInjector<CreateAccountFragment> {
  private final Provider<FeaturesManager> mFeaturesManagerProvider;

  /**
   * The only provider not called during injection; injectMembers hands the fragment a lazy wrapper
   * around it instead.
   */
  private final Provider<BotDetection> mBotDetectionProvider;

  private final Provider<AppSettings> mAppSettingsProvider;

  private final Provider<ServiceSettings> mServiceSettingsProvider;

  private final Provider<AccountManager> mAccountManagerProvider;

  private final Provider<AccountSettings> mAccountSettingsProvider;

  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<MParticleEventTracker> mParticleEventTrackerProvider;

  /**
   * Supplies the factory the fragment uses to build its view models; it is resolved eagerly like
   * the other fields.
   */
  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<AccountAnalytics> mAccountAnalyticsProvider;

  private final Provider<CustomerManager> mCustomerManagerProvider;

  /**
   * The name lacks the m prefix because it matches the fragment field it fills, favoritesProvider,
   * which injectMembers writes by that name.
   */
  private final Provider<FavoritesProvider> favoritesProvider;

  /**
   * Only stores the providers; no get() is called here, so building the injector constructs no
   * dependencies.
   */
  public CreateAccountFragment_MembersInjector(Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<BotDetection> mBotDetectionProvider, Provider<AppSettings> mAppSettingsProvider,
      Provider<ServiceSettings> mServiceSettingsProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<MParticleEventTracker> mParticleEventTrackerProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AccountAnalytics> mAccountAnalyticsProvider,
      Provider<CustomerManager> mCustomerManagerProvider,
      Provider<FavoritesProvider> favoritesProvider) {
    this.mFeaturesManagerProvider = mFeaturesManagerProvider;
    this.mBotDetectionProvider = mBotDetectionProvider;
    this.mAppSettingsProvider = mAppSettingsProvider;
    this.mServiceSettingsProvider = mServiceSettingsProvider;
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mAccountSettingsProvider = mAccountSettingsProvider;
    this.mCartManagerProvider = mCartManagerProvider;
    this.mParticleEventTrackerProvider = mParticleEventTrackerProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mAccountAnalyticsProvider = mAccountAnalyticsProvider;
    this.mCustomerManagerProvider = mCustomerManagerProvider;
    this.favoritesProvider = favoritesProvider;
  }

  /**
   * Static factory equal to the constructor, with parameters in the same order; it returns the
   * interface type, so callers depend only on MembersInjector.
   */
  public static MembersInjector<CreateAccountFragment> create(
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<BotDetection> mBotDetectionProvider, Provider<AppSettings> mAppSettingsProvider,
      Provider<ServiceSettings> mServiceSettingsProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<MParticleEventTracker> mParticleEventTrackerProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<AccountAnalytics> mAccountAnalyticsProvider,
      Provider<CustomerManager> mCustomerManagerProvider,
      Provider<FavoritesProvider> favoritesProvider) {
    return new CreateAccountFragment_MembersInjector(mFeaturesManagerProvider, mBotDetectionProvider, mAppSettingsProvider, mServiceSettingsProvider, mAccountManagerProvider, mAccountSettingsProvider, mCartManagerProvider, mParticleEventTrackerProvider, mViewModelFactoryProvider, mAccountAnalyticsProvider, mCustomerManagerProvider, favoritesProvider);
  }

  /**
   * Each get() runs when this method is called. A second call on the same fragment asks the
   * providers again and overwrites the fields, and whether that yields the same objects depends on
   * how each binding is scoped.
   */
  @Override
  public void injectMembers(CreateAccountFragment instance) {
    // A null fragment is rejected before any provider is touched, so no dependency is built for
    // nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run top to bottom; if a provider throws, the fields above it are already set and
    // the ones below stay unset.
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
    // DoubleCheck.lazy defers the bot-detection lookup: the fragment receives a Lazy whose first
    // get() calls the provider once and caches the result, and every later get(), on any thread,
    // returns that same object.
    instance.mBotDetection = DoubleCheck.lazy(mBotDetectionProvider);
    instance.mAppSettings = mAppSettingsProvider.get();
    instance.mServiceSettings = mServiceSettingsProvider.get();
    instance.mAccountManager = mAccountManagerProvider.get();
    instance.mAccountSettings = mAccountSettingsProvider.get();
    instance.mCartManager = mCartManagerProvider.get();
    instance.mParticleEventTracker = mParticleEventTrackerProvider.get();
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    instance.mAccountAnalytics = mAccountAnalyticsProvider.get();
    instance.mCustomerManager = mCustomerManagerProvider.get();
    instance.favoritesProvider = favoritesProvider.get();
  }

  /**
   * Each static method below repeats one assignment from injectMembers without the null check, so
   * for a null instance Java first evaluates the provider's get() and then throws
   * NullPointerException on the field write.
   */
  public static void injectMFeaturesManager(CreateAccountFragment instance,
      Provider<FeaturesManager> mFeaturesManagerProvider) {
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
  }

  /**
   * Same lazy wrapping as in injectMembers, so the bot-detection provider is not called here.
   */
  public static void injectMBotDetection(CreateAccountFragment instance,
      Provider<BotDetection> mBotDetectionProvider) {
    instance.mBotDetection = DoubleCheck.lazy(mBotDetectionProvider);
  }

  public static void injectMAppSettings(CreateAccountFragment instance,
      Provider<AppSettings> mAppSettingsProvider) {
    instance.mAppSettings = mAppSettingsProvider.get();
  }

  public static void injectMServiceSettings(CreateAccountFragment instance,
      Provider<ServiceSettings> mServiceSettingsProvider) {
    instance.mServiceSettings = mServiceSettingsProvider.get();
  }

  public static void injectMAccountManager(CreateAccountFragment instance,
      Provider<AccountManager> mAccountManagerProvider) {
    instance.mAccountManager = mAccountManagerProvider.get();
  }

  public static void injectMAccountSettings(CreateAccountFragment instance,
      Provider<AccountSettings> mAccountSettingsProvider) {
    instance.mAccountSettings = mAccountSettingsProvider.get();
  }

  public static void injectMCartManager(CreateAccountFragment instance,
      Provider<CartManager> mCartManagerProvider) {
    instance.mCartManager = mCartManagerProvider.get();
  }

  public static void injectMParticleEventTracker(CreateAccountFragment instance,
      Provider<MParticleEventTracker> mParticleEventTrackerProvider) {
    instance.mParticleEventTracker = mParticleEventTrackerProvider.get();
  }

  public static void injectMViewModelFactory(CreateAccountFragment instance,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
  }

  public static void injectMAccountAnalytics(CreateAccountFragment instance,
      Provider<AccountAnalytics> mAccountAnalyticsProvider) {
    instance.mAccountAnalytics = mAccountAnalyticsProvider.get();
  }

  public static void injectMCustomerManager(CreateAccountFragment instance,
      Provider<CustomerManager> mCustomerManagerProvider) {
    instance.mCustomerManager = mCustomerManagerProvider.get();
  }

  public static void injectFavoritesProvider(CreateAccountFragment instance,
      Provider<FavoritesProvider> favoritesProvider) {
    instance.favoritesProvider = favoritesProvider.get();
  }
}
