/*
 * Implements Dagger's MembersInjector for StartupActivity. It keeps one Provider per dependency,
 * and injectMembers fills the GroceryActivity fields first, then StartupActivity's own @Inject
 * fields. The create method passes all seventeen providers to the constructor in the same order.
 * Each static inject method sets one StartupActivity field from its provider, so a single field
 * can be injected on its own.
 */
package com.miroro.grocery.screen.start;

import androidx.lifecycle.ViewModelProvider;

import com.miroro.grocery.AppConfigManager;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.MessageBus;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.AnalyticsSettings;
import com.miroro.grocery.deeplink.DeepLinkAnalytics;
import com.miroro.grocery.deeplink.UriHandler;
import com.miroro.grocery.navigation.NavigatorFactory;
import com.miroro.grocery.screen.base.activity.GroceryActivity;
import com.miroro.grocery.screen.base.activity.GroceryActivity_MembersInjector;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.account.AdManager;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.session.v4.SessionService;
import com.miroro.grocery.util.settings.AccountSettings;
import com.miroro.grocery.util.settings.AppSettings;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class StartupActivity_MembersInjector implements MembersInjector<StartupActivity> {
  /**
   * Providers are stored rather than values, so each get call in injectMembers resolves at
   * injection time. Whether that yields a new or shared instance depends on the binding's scope.
   */
  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<CartManager> mCartManagerProvider;

  /**
   * The session service, message bus and navigator factory providers are used only for
   * GroceryActivity fields.
   */
  private final Provider<SessionService> mSessionServiceProvider;

  private final Provider<AccountManager> mAccountManagerProvider;

  private final Provider<AccountSettings> mAccountSettingsProvider;

  private final Provider<MessageBus> mMessageBusProvider;

  private final Provider<NavigatorFactory> navigatorFactoryProvider;

  private final Provider<DeepLinkAnalytics> mDeepLinkAnalyticsProvider;

  private final Provider<AppSettings> mAppSettingsProvider;

  private final Provider<AnalyticsSettings> mAnalyticsSettingsProvider;

  private final Provider<AppConfigManager> mAppConfigManagerProvider;

  private final Provider<ViewModelProvider.Factory> mViewModelFactoryProvider;

  private final Provider<FeaturesManager> mFeaturesManagerProvider;

  private final Provider<AdManager> mAdManagerProvider;

  private final Provider<CustomerManager> mCustomerManagerProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<UriHandler> mUriHandlerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public StartupActivity_MembersInjector(
      Provider<Analytics> mAnalyticsProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MessageBus> mMessageBusProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<DeepLinkAnalytics> mDeepLinkAnalyticsProvider,
      Provider<AppSettings> mAppSettingsProvider,
      Provider<AnalyticsSettings> mAnalyticsSettingsProvider,
      Provider<AppConfigManager> mAppConfigManagerProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<AdManager> mAdManagerProvider,
      Provider<CustomerManager> mCustomerManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<UriHandler> mUriHandlerProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mCartManagerProvider = mCartManagerProvider;
    this.mSessionServiceProvider = mSessionServiceProvider;
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mAccountSettingsProvider = mAccountSettingsProvider;
    this.mMessageBusProvider = mMessageBusProvider;
    this.navigatorFactoryProvider = navigatorFactoryProvider;
    this.mDeepLinkAnalyticsProvider = mDeepLinkAnalyticsProvider;
    this.mAppSettingsProvider = mAppSettingsProvider;
    this.mAnalyticsSettingsProvider = mAnalyticsSettingsProvider;
    this.mAppConfigManagerProvider = mAppConfigManagerProvider;
    this.mViewModelFactoryProvider = mViewModelFactoryProvider;
    this.mFeaturesManagerProvider = mFeaturesManagerProvider;
    this.mAdManagerProvider = mAdManagerProvider;
    this.mCustomerManagerProvider = mCustomerManagerProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.mUriHandlerProvider = mUriHandlerProvider;
  }

  /**
   * Static factory that adds nothing beyond the constructor; the argument order matches the
   * constructor's.
   */
  public static MembersInjector<StartupActivity> create(
      Provider<Analytics> mAnalyticsProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MessageBus> mMessageBusProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<DeepLinkAnalytics> mDeepLinkAnalyticsProvider,
      Provider<AppSettings> mAppSettingsProvider,
      Provider<AnalyticsSettings> mAnalyticsSettingsProvider,
      Provider<AppConfigManager> mAppConfigManagerProvider,
      Provider<ViewModelProvider.Factory> mViewModelFactoryProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<AdManager> mAdManagerProvider,
      Provider<CustomerManager> mCustomerManagerProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<UriHandler> mUriHandlerProvider) {
    return new StartupActivity_MembersInjector(
        mAnalyticsProvider,
        mCartManagerProvider,
        mSessionServiceProvider,
        mAccountManagerProvider,
        mAccountSettingsProvider,
        mMessageBusProvider,
        navigatorFactoryProvider,
        mDeepLinkAnalyticsProvider,
        mAppSettingsProvider,
        mAnalyticsSettingsProvider,
        mAppConfigManagerProvider,
        mViewModelFactoryProvider,
        mFeaturesManagerProvider,
        mAdManagerProvider,
        mCustomerManagerProvider,
        okHttpClientProvider,
        mUriHandlerProvider);
  }

  @Override
  public void injectMembers(StartupActivity instance) {
    // Rejects a null target before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // StartupActivity does not declare mAnalytics, so this writes the inherited field. The cast on
    // the next line reaches GroceryActivity's mCartManager, which StartupActivity's field of the
    // same name hides.
    instance.mAnalytics = mAnalyticsProvider.get();
    ((GroceryActivity) instance).mCartManager = mCartManagerProvider.get();
    // GroceryActivity's account manager field receives a DoubleCheck.lazy wrapper, which calls the
    // provider on first use and then caches the value. StartupActivity's own field gets a direct
    // instance further down.
    GroceryActivity_MembersInjector.injectMSessionService(instance, mSessionServiceProvider);
    ((GroceryActivity) instance).mAccountManager = DoubleCheck.lazy(mAccountManagerProvider);
    // Account settings, message bus and navigator factory for the base class are set through
    // GroceryActivity's own injector helpers.
    GroceryActivity_MembersInjector.injectMAccountSettings(instance, mAccountSettingsProvider);
    GroceryActivity_MembersInjector.injectMMessageBus(instance, mMessageBusProvider);
    GroceryActivity_MembersInjector.injectNavigatorFactory(instance, navigatorFactoryProvider);
    // StartupActivity's fields follow. The cart manager, account manager and account settings
    // providers are read again here, so subclass and base fields may hold different instances
    // unless those bindings are scoped.
    instance.mCartManager = mCartManagerProvider.get();
    instance.mAccountManager = mAccountManagerProvider.get();
    instance.mDeepLinkAnalytics = mDeepLinkAnalyticsProvider.get();
    instance.mAppSettings = mAppSettingsProvider.get();
    instance.mAnalyticsSettings = mAnalyticsSettingsProvider.get();
    instance.mAppConfigManager = mAppConfigManagerProvider.get();
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
    // Writes the mAccountSettings that StartupActivity declares, which hides the base field set
    // above.
    instance.mAccountSettings = mAccountSettingsProvider.get();
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
    instance.mAdManager = mAdManagerProvider.get();
    instance.mCustomerManager = mCustomerManagerProvider.get();
    // okHttpClient must be set before injectComponent builds the UriToIntentMapper from it.
    instance.okHttpClient = okHttpClientProvider.get();
    // StartupActivity reads this in handleIntentBeforeStartup.
    instance.mUriHandler = mUriHandlerProvider.get();
  }

  /**
   * The parameter type is StartupActivity, so these helpers write the subclass fields, never the
   * hidden GroceryActivity ones.
   */
  public static void injectMCartManager(
      StartupActivity instance, Provider<CartManager> mCartManagerProvider) {
    instance.mCartManager = mCartManagerProvider.get();
  }

  public static void injectMAccountManager(
      StartupActivity instance, Provider<AccountManager> mAccountManagerProvider) {
    // Sets a direct instance, unlike the Lazy wrapper used for GroceryActivity's field.
    instance.mAccountManager = mAccountManagerProvider.get();
  }

  public static void injectMDeepLinkAnalytics(
      StartupActivity instance, Provider<DeepLinkAnalytics> mDeepLinkAnalyticsProvider) {
    instance.mDeepLinkAnalytics = mDeepLinkAnalyticsProvider.get();
  }

  public static void injectMAppSettings(
      StartupActivity instance, Provider<AppSettings> mAppSettingsProvider) {
    instance.mAppSettings = mAppSettingsProvider.get();
  }

  public static void injectMAnalyticsSettings(
      StartupActivity instance, Provider<AnalyticsSettings> mAnalyticsSettingsProvider) {
    instance.mAnalyticsSettings = mAnalyticsSettingsProvider.get();
  }

  public static void injectMAppConfigManager(
      StartupActivity instance, Provider<AppConfigManager> mAppConfigManagerProvider) {
    instance.mAppConfigManager = mAppConfigManagerProvider.get();
  }

  public static void injectMViewModelFactory(
      StartupActivity instance, Provider<ViewModelProvider.Factory> mViewModelFactoryProvider) {
    // The factory is read in initializeViewModel to obtain the AccountViewModel.
    instance.mViewModelFactory = mViewModelFactoryProvider.get();
  }

  public static void injectMAccountSettings(
      StartupActivity instance, Provider<AccountSettings> mAccountSettingsProvider) {
    // Writes StartupActivity's own field, not the base field set through
    // GroceryActivity_MembersInjector.injectMAccountSettings.
    instance.mAccountSettings = mAccountSettingsProvider.get();
  }

  public static void injectMFeaturesManager(
      StartupActivity instance, Provider<FeaturesManager> mFeaturesManagerProvider) {
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
  }

  public static void injectMAdManager(
      StartupActivity instance, Provider<AdManager> mAdManagerProvider) {
    instance.mAdManager = mAdManagerProvider.get();
  }

  public static void injectMCustomerManager(
      StartupActivity instance, Provider<CustomerManager> mCustomerManagerProvider) {
    instance.mCustomerManager = mCustomerManagerProvider.get();
  }

  public static void injectOkHttpClient(
      StartupActivity instance, Provider<OkHttpClient> okHttpClientProvider) {
    // Must run before injectComponent constructs the UriToIntentMapper.
    instance.okHttpClient = okHttpClientProvider.get();
  }

  public static void injectMUriHandler(
      StartupActivity instance, Provider<UriHandler> mUriHandlerProvider) {
    // Each call takes a fresh get from the provider, replacing any earlier value in the field.
    instance.mUriHandler = mUriHandlerProvider.get();
  }
}
