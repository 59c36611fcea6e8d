/*
 * Fills the injectable fields of an OrderHistoryActivity from ten Dagger providers. Two providers
 * each feed two fields: the cart manager provider supplies both mCartManager and cartManager, and
 * the account manager provider supplies both the Lazy mAccountManager and the eager
 * accountManager. create or the constructor stores the providers, and injectMembers resolves them
 * for each activity, with fields set through the base helpers first and the activity's own fields
 * last.
 */
package com.miroro.grocery.screen.orderhistory;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.MessageBus;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.OrderAnalytics;
import com.miroro.grocery.electrode.core.ElectrodeCoreActivity_MembersInjector;
import com.miroro.grocery.navigation.NavigatorFactory;
import com.miroro.grocery.screen.base.activity.GroceryActivity_MembersInjector;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.session.v4.SessionService;
import com.miroro.grocery.util.settings.AccountSettings;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OrderHistoryActivity_MembersInjector implements MembersInjector<OrderHistoryActivity> {
  private final Provider<Analytics> mAnalyticsProvider;

  /**
   * Feeds mCartManager and cartManager; it is asked twice per injection, so both fields hold one
   * object only if the binding returns the same instance each time.
   */
  private final Provider<CartManager> cartManagerAndMCartManagerProvider;

  private final Provider<SessionService> mSessionServiceProvider;

  /**
   * Feeds the Lazy mAccountManager and the directly assigned accountManager field.
   */
  private final Provider<AccountManager> accountManagerAndMAccountManagerProvider;

  private final Provider<AccountSettings> mAccountSettingsProvider;

  private final Provider<MessageBus> mMessageBusProvider;

  private final Provider<NavigatorFactory> navigatorFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<OrderAnalytics> mOrderAnalyticsProvider;

  private final Provider<FeaturesManager> featuresManagerProvider;

  /**
   * Stores all ten providers without calling get, so nothing is resolved until injectMembers runs.
   */
  public OrderHistoryActivity_MembersInjector(Provider<Analytics> mAnalyticsProvider,
      Provider<CartManager> cartManagerAndMCartManagerProvider,
      Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> accountManagerAndMAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider, Provider<MessageBus> mMessageBusProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<OrderAnalytics> mOrderAnalyticsProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.cartManagerAndMCartManagerProvider = cartManagerAndMCartManagerProvider;
    this.mSessionServiceProvider = mSessionServiceProvider;
    this.accountManagerAndMAccountManagerProvider = accountManagerAndMAccountManagerProvider;
    this.mAccountSettingsProvider = mAccountSettingsProvider;
    this.mMessageBusProvider = mMessageBusProvider;
    this.navigatorFactoryProvider = navigatorFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.mOrderAnalyticsProvider = mOrderAnalyticsProvider;
    this.featuresManagerProvider = featuresManagerProvider;
  }

  /**
   * Static factory that forwards every argument, in the same order, to the constructor.
   */
  public static MembersInjector<OrderHistoryActivity> create(Provider<Analytics> mAnalyticsProvider,
      Provider<CartManager> cartManagerAndMCartManagerProvider,
      Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> accountManagerAndMAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider, Provider<MessageBus> mMessageBusProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<OrderAnalytics> mOrderAnalyticsProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    return new OrderHistoryActivity_MembersInjector(mAnalyticsProvider, cartManagerAndMCartManagerProvider, mSessionServiceProvider, accountManagerAndMAccountManagerProvider, mAccountSettingsProvider, mMessageBusProvider, navigatorFactoryProvider, okHttpClientProvider, mOrderAnalyticsProvider, featuresManagerProvider);
  }

  @Override
  public void injectMembers(OrderHistoryActivity instance) {
    // A null activity is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAnalytics = mAnalyticsProvider.get();
    instance.mCartManager = cartManagerAndMCartManagerProvider.get();
    GroceryActivity_MembersInjector.injectMSessionService(instance, mSessionServiceProvider);
    // The Lazy defers get until first use, yet the same provider is called directly at the end of
    // this method, so an account manager is still resolved during injection.
    instance.mAccountManager = DoubleCheck.lazy(accountManagerAndMAccountManagerProvider);
    // These helpers take the provider itself, leaving GroceryActivity_MembersInjector to call get.
    GroceryActivity_MembersInjector.injectMAccountSettings(instance, mAccountSettingsProvider);
    GroceryActivity_MembersInjector.injectMMessageBus(instance, mMessageBusProvider);
    GroceryActivity_MembersInjector.injectNavigatorFactory(instance, navigatorFactoryProvider);
    instance.okHttpClient = okHttpClientProvider.get();
    // mOrderAnalytics is set only through the ElectrodeCoreActivity helper here.
    ElectrodeCoreActivity_MembersInjector.injectMOrderAnalytics(instance, mOrderAnalyticsProvider);
    instance.featuresManager = featuresManagerProvider.get();
    // Second get on the cart manager provider, this time for the cartManager field.
    instance.cartManager = cartManagerAndMCartManagerProvider.get();
    // Eager fetch: the Lazy in mAccountManager calls get on its own first use instead of reusing
    // this result.
    instance.accountManager = accountManagerAndMAccountManagerProvider.get();
  }
}
