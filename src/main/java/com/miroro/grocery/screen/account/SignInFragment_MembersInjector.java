/*
 * Fills the dependency fields of a SignInFragment from thirteen Dagger providers. The constructor
 * or create stores the providers without resolving them. injectMembers later assigns every
 * fragment field, calling get() on twelve providers and giving the fragment a lazy wrapper for bot
 * detection. Each static inject method performs one of these assignments on its own with a
 * provider passed in. Compared with the create-account injector, this one also supplies a
 * ProductListProvider and lists its fields in a different order.
 */
package com.miroro.grocery.screen.account;

import androidx.lifecycle.ViewModelProvider;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.AccountAnalytics;
import com.miroro.grocery.analytics.MParticleEventTracker;
import com.miroro.grocery.screen.start.ProductListProvider;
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
 * Stateless apart from the stored providers, so the same injector may be applied to many
 * SignInFragment instances.
 */
public final class SignInFragment_MembersInjector implements MembersInjector<SignInFragment> {
  private final Provider<AccountManager> mAccountManagerProvider;

  private final Provider<FeaturesManager> mFeaturesManagerProvider;

  private final Provider<ServiceSettings> mServiceSettingsProvider;

  private final Provider<AppSettings> mAppSettingsProvider;

  /**
   * Never called by injectMembers itself; the fragment receives a DoubleCheck wrapper and triggers
   * the lookup on first use.
   */
  private final Provider<BotDetection> mBotDetectionProvider;

  private final Provider<AccountAnalytics> mAccountAnalyticsProvider;

  private final Provider<MParticleEventTracker> mParticleEventTrackerProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  /**
   * Holds a javax Provider whose get() yields the ProductListProvider object the fragment keeps,
   * not that object itself.
   */
  private final Provider<ProductListProvider> mProductListProvider;

  private final Provider<CustomerManager> mCustomerManagerProvider;

  private final Provider<AccountSettings> mAccountSettingsProvider;

  private final Provider<CartManager> mCartManagerProvider;

  /**
   * Named to match the fragment field mFavoritesProvider that it fills, which differs from the
   * create-account fragment's favoritesProvider.
   */
  private final Provider<FavoritesProvider> mFavoritesProvider;

  /**
   * The parameter order here must match create's argument order; each provider is stored unchanged
   * and none is called yet.
   */
  public SignInFragment_MembersInjector(Provider<AccountManager> mAccountManagerProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<ServiceSettings> mServiceSettingsProvider, Provider<AppSettings> mAppSettingsProvider,
      Provider<BotDetection> mBotDetectionProvider,
      Provider<AccountAnalytics> mAccountAnalyticsProvider,
      Provider<MParticleEventTracker> mParticleEventTrackerProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ProductListProvider> mProductListProvider,
      Provider<CustomerManager> mCustomerManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider, Provider<CartManager> mCartManagerProvider,
      Provider<FavoritesProvider> mFavoritesProvider) {
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mFeaturesManagerProvider = mFeaturesManagerProvider;
    this.mServiceSettingsProvider = mServiceSettingsProvider;
    this.mAppSettingsProvider = mAppSettingsProvider;
    this.mBotDetectionProvider = mBotDetectionProvider;
    this.mAccountAnalyticsProvider = mAccountAnalyticsProvider;
    this.mParticleEventTrackerProvider = mParticleEventTrackerProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mProductListProvider = mProductListProvider;
    this.mCustomerManagerProvider = mCustomerManagerProvider;
    this.mAccountSettingsProvider = mAccountSettingsProvider;
    this.mCartManagerProvider = mCartManagerProvider;
    this.mFavoritesProvider = mFavoritesProvider;
  }

  /**
   * Static factory forwarding its thirteen arguments to the constructor in the same order; the
   * result is typed as MembersInjector.
   */
  public static MembersInjector<SignInFragment> create(Provider<AccountManager> mAccountManagerProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<ServiceSettings> mServiceSettingsProvider,
      Provider<AppSettings> mAppSettingsProvider,
      Provider<BotDetection> mBotDetectionProvider,
      Provider<AccountAnalytics> mAccountAnalyticsProvider,
      Provider<MParticleEventTracker> mParticleEventTrackerProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<ProductListProvider> mProductListProvider,
      Provider<CustomerManager> mCustomerManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<FavoritesProvider> mFavoritesProvider) {
    return new SignInFragment_MembersInjector(mAccountManagerProvider, mFeaturesManagerProvider, mServiceSettingsProvider, mAppSettingsProvider, mBotDetectionProvider, mAccountAnalyticsProvider, mParticleEventTrackerProvider, mViewModelFactoryProvider, mProductListProvider, mCustomerManagerProvider, mAccountSettingsProvider, mCartManagerProvider, mFavoritesProvider);
  }

  /**
   * Resolves the dependencies at call time, so every call asks each eager provider again and
   * overwrites the fragment's fields with whatever those providers return.
   */
  @Override
  public void injectMembers(SignInFragment instance) {
    // The explicit check fails fast on a null fragment before any provider is asked for an object.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are written in declaration order; an exception from one provider leaves the earlier
    // fields set and the later ones untouched.
    instance.mAccountManager = mAccountManagerProvider.get();
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
    instance.mServiceSettings = mServiceSettingsProvider.get();
    instance.mAppSettings = mAppSettingsProvider.get();
    // The wrapper calls the bot-detection provider only on the fragment's first get() and caches
    // the result for later calls, using double-checked locking across threads.
    instance.mBotDetection = DoubleCheck.lazy(mBotDetectionProvider);
    instance.mAccountAnalytics = mAccountAnalyticsProvider.get();
    instance.mParticleEventTracker = mParticleEventTrackerProvider.get();
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    // Unlike the create-account injector, this one also supplies a product list source to the
    // sign-in fragment.
    instance.mProductListProvider = mProductListProvider.get();
    instance.mCustomerManager = mCustomerManagerProvider.get();
    instance.mAccountSettings = mAccountSettingsProvider.get();
    instance.mCartManager = mCartManagerProvider.get();
    instance.mFavoritesProvider = mFavoritesProvider.get();
  }

  /**
   * The single-field setters below skip the null check; with a null instance Java still runs the
   * provider's get() before the field write throws NullPointerException.
   */
  public static void injectMAccountManager(SignInFragment instance,
      Provider<AccountManager> mAccountManagerProvider) {
    instance.mAccountManager = mAccountManagerProvider.get();
  }

  public static void injectMFeaturesManager(SignInFragment instance,
      Provider<FeaturesManager> mFeaturesManagerProvider) {
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
  }

  public static void injectMServiceSettings(SignInFragment instance,
      Provider<ServiceSettings> mServiceSettingsProvider) {
    instance.mServiceSettings = mServiceSettingsProvider.get();
  }

  public static void injectMAppSettings(SignInFragment instance,
      Provider<AppSettings> mAppSettingsProvider) {
    instance.mAppSettings = mAppSettingsProvider.get();
  }

  /**
   * Wraps lazily as in injectMembers, so calling this method does not construct the bot-detection
   * object.
   */
  public static void injectMBotDetection(SignInFragment instance,
      Provider<BotDetection> mBotDetectionProvider) {
    instance.mBotDetection = DoubleCheck.lazy(mBotDetectionProvider);
  }

  public static void injectMAccountAnalytics(SignInFragment instance,
      Provider<AccountAnalytics> mAccountAnalyticsProvider) {
    instance.mAccountAnalytics = mAccountAnalyticsProvider.get();
  }

  public static void injectMParticleEventTracker(SignInFragment instance,
      Provider<MParticleEventTracker> mParticleEventTrackerProvider) {
    instance.mParticleEventTracker = mParticleEventTrackerProvider.get();
  }

  public static void injectMViewModelFactory(SignInFragment instance,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
  }

  public static void injectMProductListProvider(SignInFragment instance,
      Provider<ProductListProvider> mProductListProvider) {
    instance.mProductListProvider = mProductListProvider.get();
  }

  public static void injectMCustomerManager(SignInFragment instance,
      Provider<CustomerManager> mCustomerManagerProvider) {
    instance.mCustomerManager = mCustomerManagerProvider.get();
  }

  public static void injectMAccountSettings(SignInFragment instance,
      Provider<AccountSettings> mAccountSettingsProvider) {
    instance.mAccountSettings = mAccountSettingsProvider.get();
  }

  public static void injectMCartManager(SignInFragment instance,
      Provider<CartManager> mCartManagerProvider) {
    instance.mCartManager = mCartManagerProvider.get();
  }

  public static void injectMFavoritesProvider(SignInFragment instance,
      Provider<FavoritesProvider> mFavoritesProvider) {
    instance.mFavoritesProvider = mFavoritesProvider.get();
  }
}
