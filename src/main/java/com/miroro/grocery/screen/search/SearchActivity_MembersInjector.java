/*
 * Fills the injected fields of a SearchActivity from eight providers that it holds from
 * construction onward. Analytics, the cart manager and the features manager are fetched directly.
 * The account manager is wrapped in a lazy holder. The base activity's own fields are set through
 * that injector's static helpers. A separate static helper sets only the features manager, for
 * callers that inject one field at a time.
 */
package com.miroro.grocery.screen.search;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.MessageBus;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.navigation.NavigatorFactory;
import com.miroro.grocery.screen.base.activity.GroceryActivity_MembersInjector;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.session.v4.SessionService;
import com.miroro.grocery.util.settings.AccountSettings;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds providers, not values, so nothing is resolved until injectMembers runs.
 */
public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<SessionService> mSessionServiceProvider;

  private final Provider<AccountManager> mAccountManagerProvider;

  private final Provider<AccountSettings> mAccountSettingsProvider;

  private final Provider<MessageBus> mMessageBusProvider;

  private final Provider<NavigatorFactory> navigatorFactoryProvider;

  private final Provider<FeaturesManager> featuresManagerProvider;

  public SearchActivity_MembersInjector(
      Provider<Analytics> mAnalyticsProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MessageBus> mMessageBusProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mCartManagerProvider = mCartManagerProvider;
    this.mSessionServiceProvider = mSessionServiceProvider;
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mAccountSettingsProvider = mAccountSettingsProvider;
    this.mMessageBusProvider = mMessageBusProvider;
    this.navigatorFactoryProvider = navigatorFactoryProvider;
    this.featuresManagerProvider = featuresManagerProvider;
  }

  /**
   * A static factory equivalent to the constructor, with the same provider order.
   */
  public static MembersInjector<SearchActivity> create(
      Provider<Analytics> mAnalyticsProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MessageBus> mMessageBusProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    return new SearchActivity_MembersInjector(mAnalyticsProvider, mCartManagerProvider, mSessionServiceProvider, mAccountManagerProvider, mAccountSettingsProvider, mMessageBusProvider, navigatorFactoryProvider, featuresManagerProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // A null activity fails with NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAnalytics = mAnalyticsProvider.get();
    instance.mCartManager = mCartManagerProvider.get();
    // These four base fields are handed to the base activity injector's helpers.
    GroceryActivity_MembersInjector.injectMSessionService(instance, mSessionServiceProvider);
    // The lazy wrapper calls the account manager provider at most once, on the first get, and
    // caches the result.
    instance.mAccountManager = DoubleCheck.lazy(mAccountManagerProvider);
    GroceryActivity_MembersInjector.injectMAccountSettings(instance, mAccountSettingsProvider);
    GroceryActivity_MembersInjector.injectMMessageBus(instance, mMessageBusProvider);
    GroceryActivity_MembersInjector.injectNavigatorFactory(instance, navigatorFactoryProvider);
    // Resolved again on every injection call. This is the one field here that is declared by
    // SearchActivity itself.
    instance.featuresManager = featuresManagerProvider.get();
  }

  /**
   * Sets the features manager alone by calling its provider once, and leaves every other field
   * untouched.
   */
  public static void injectFeaturesManager(SearchActivity instance,
      Provider<FeaturesManager> featuresManagerProvider) {
    instance.featuresManager = featuresManagerProvider.get();
  }
}
