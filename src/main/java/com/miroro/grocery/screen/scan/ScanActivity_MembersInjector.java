/*
 * Assigns ScanActivity's injected fields from a Provider for each dependency. injectMembers first
 * sets the GroceryActivity fields, some directly and some through GroceryActivity_MembersInjector
 * helpers, then the three fields ScanActivity declares itself. The static inject methods set
 * single fields, and create builds an injector from the same nine providers.
 */
package com.miroro.grocery.screen.scan;

import com.miroro.grocery.MessageBus;
import com.miroro.grocery.ScannerDetectorFactory;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.navigation.NavigatorFactory;
import com.miroro.grocery.screen.base.activity.GroceryActivity;
import com.miroro.grocery.screen.base.activity.GroceryActivity_MembersInjector;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.product.ProductService;
import com.miroro.grocery.service.session.v4.SessionService;
import com.miroro.grocery.util.settings.AccountSettings;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Keeps providers rather than instances, so each injection asks them afresh.
 */
public final class ScanActivity_MembersInjector implements MembersInjector<ScanActivity> {
  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<SessionService> mSessionServiceProvider;

  private final Provider<AccountManager> mAccountManagerProvider;

  private final Provider<AccountSettings> mAccountSettingsProvider;

  private final Provider<MessageBus> mMessageBusProvider;

  private final Provider<NavigatorFactory> navigatorFactoryProvider;

  private final Provider<ProductService> mProductServiceProvider;

  private final Provider<ScannerDetectorFactory> mScannerDetectorFactoryProvider;

  /**
   * The constructor takes the providers in the same order that create passes them.
   */
  public ScanActivity_MembersInjector(
      Provider<Analytics> mAnalyticsProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MessageBus> mMessageBusProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<ProductService> mProductServiceProvider,
      Provider<ScannerDetectorFactory> mScannerDetectorFactoryProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mCartManagerProvider = mCartManagerProvider;
    this.mSessionServiceProvider = mSessionServiceProvider;
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mAccountSettingsProvider = mAccountSettingsProvider;
    this.mMessageBusProvider = mMessageBusProvider;
    this.navigatorFactoryProvider = navigatorFactoryProvider;
    this.mProductServiceProvider = mProductServiceProvider;
    this.mScannerDetectorFactoryProvider = mScannerDetectorFactoryProvider;
  }

  public static MembersInjector<ScanActivity> create(
      Provider<Analytics> mAnalyticsProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MessageBus> mMessageBusProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<ProductService> mProductServiceProvider,
      Provider<ScannerDetectorFactory> mScannerDetectorFactoryProvider) {
    return new ScanActivity_MembersInjector(
        mAnalyticsProvider,
        mCartManagerProvider,
        mSessionServiceProvider,
        mAccountManagerProvider,
        mAccountSettingsProvider,
        mMessageBusProvider,
        navigatorFactoryProvider,
        mProductServiceProvider,
        mScannerDetectorFactoryProvider);
  }

  @Override
  public void injectMembers(ScanActivity instance) {
    // A null instance fails with an explicit NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAnalytics = mAnalyticsProvider.get();
    ((GroceryActivity) instance).mCartManager = mCartManagerProvider.get();
    // These helpers receive the Provider itself and resolve it inside
    // GroceryActivity_MembersInjector.
    GroceryActivity_MembersInjector.injectMSessionService((GroceryActivity) instance, mSessionServiceProvider);
    // DoubleCheck.lazy wraps the provider in a Lazy that resolves it on first use and caches the
    // result.
    instance.mAccountManager = DoubleCheck.lazy(mAccountManagerProvider);
    GroceryActivity_MembersInjector.injectMAccountSettings((GroceryActivity) instance, mAccountSettingsProvider);
    GroceryActivity_MembersInjector.injectMMessageBus((GroceryActivity) instance, mMessageBusProvider);
    GroceryActivity_MembersInjector.injectNavigatorFactory((GroceryActivity) instance, navigatorFactoryProvider);
    // ScanActivity's own fields are filled last, after every base-class field.
    instance.mProductService = mProductServiceProvider.get();
    instance.mCartManager = mCartManagerProvider.get();
    instance.mScannerDetectorFactory = mScannerDetectorFactoryProvider.get();
  }

  /**
   * Sets one field from a single get() and leaves the other fields untouched.
   */
  public static void injectMProductService(ScanActivity instance,
      Provider<ProductService> mProductServiceProvider) {
    instance.mProductService = mProductServiceProvider.get();
  }

  public static void injectMCartManager(ScanActivity instance,
      Provider<CartManager> mCartManagerProvider) {
    instance.mCartManager = mCartManagerProvider.get();
  }

  public static void injectMScannerDetectorFactory(ScanActivity instance,
      Provider<ScannerDetectorFactory> mScannerDetectorFactoryProvider) {
    instance.mScannerDetectorFactory = mScannerDetectorFactoryProvider.get();
  }
}
