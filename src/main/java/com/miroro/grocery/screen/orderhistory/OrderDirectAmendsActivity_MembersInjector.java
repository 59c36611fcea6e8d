/*
 * Fills the injectable fields of an OrderDirectAmendsActivity from thirteen Dagger providers.
 * create or the constructor only stores the providers; injectMembers then resolves them for one
 * activity, asking each provider for a value on every call. Fields set through the GroceryActivity
 * and ElectrodeCoreActivity helpers come first, followed by the order service, fulfillment
 * manager, features manager and slot selection factory, which are all fetched eagerly. The account
 * manager is the only dependency deferred, wrapped in a Lazy.
 */
package com.miroro.grocery.screen.orderhistory;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.MessageBus;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.OrderAnalytics;
import com.miroro.grocery.electrode.core.ElectrodeCoreActivity_MembersInjector;
import com.miroro.grocery.navigation.NavigatorFactory;
import com.miroro.grocery.screen.base.activity.GroceryActivity_MembersInjector;
import com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragmentFactory;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.FulfillmentManager;
import com.miroro.grocery.service.order.OrderService;
import com.miroro.grocery.service.session.v4.SessionService;
import com.miroro.grocery.util.settings.AccountSettings;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OrderDirectAmendsActivity_MembersInjector implements MembersInjector<OrderDirectAmendsActivity> {
  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<SessionService> mSessionServiceProvider;

  private final Provider<AccountManager> mAccountManagerProvider;

  private final Provider<AccountSettings> mAccountSettingsProvider;

  private final Provider<MessageBus> mMessageBusProvider;

  private final Provider<NavigatorFactory> navigatorFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<OrderAnalytics> mOrderAnalyticsProvider;

  /**
   * These four providers, through slotSelectionFragmentFactoryProvider, are the ones this injector
   * holds beyond the set it shares with the order details and order history injectors.
   */
  private final Provider<OrderService> orderServiceProvider;

  private final Provider<FulfillmentManager> fulfillmentManagerProvider;

  private final Provider<FeaturesManager> featuresManagerProvider;

  private final Provider<SlotSelectionFragmentFactory> slotSelectionFragmentFactoryProvider;

  /**
   * Assigns the thirteen providers without calling get, so constructing the injector resolves
   * nothing.
   */
  public OrderDirectAmendsActivity_MembersInjector(Provider<Analytics> mAnalyticsProvider,
      Provider<CartManager> mCartManagerProvider, Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider, Provider<MessageBus> mMessageBusProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<OrderAnalytics> mOrderAnalyticsProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<FulfillmentManager> fulfillmentManagerProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<SlotSelectionFragmentFactory> slotSelectionFragmentFactoryProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mCartManagerProvider = mCartManagerProvider;
    this.mSessionServiceProvider = mSessionServiceProvider;
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mAccountSettingsProvider = mAccountSettingsProvider;
    this.mMessageBusProvider = mMessageBusProvider;
    this.navigatorFactoryProvider = navigatorFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.mOrderAnalyticsProvider = mOrderAnalyticsProvider;
    this.orderServiceProvider = orderServiceProvider;
    this.fulfillmentManagerProvider = fulfillmentManagerProvider;
    this.featuresManagerProvider = featuresManagerProvider;
    this.slotSelectionFragmentFactoryProvider = slotSelectionFragmentFactoryProvider;
  }

  /**
   * Static factory that forwards its arguments, in the same order, to the constructor and exposes
   * the result as a MembersInjector.
   */
  public static MembersInjector<OrderDirectAmendsActivity> create(
      Provider<Analytics> mAnalyticsProvider, Provider<CartManager> mCartManagerProvider,
      Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MessageBus> mMessageBusProvider, Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OrderAnalytics> mOrderAnalyticsProvider,
      Provider<OrderService> orderServiceProvider,
      Provider<FulfillmentManager> fulfillmentManagerProvider,
      Provider<FeaturesManager> featuresManagerProvider,
      Provider<SlotSelectionFragmentFactory> slotSelectionFragmentFactoryProvider) {
    return new OrderDirectAmendsActivity_MembersInjector(mAnalyticsProvider, mCartManagerProvider, mSessionServiceProvider, mAccountManagerProvider, mAccountSettingsProvider, mMessageBusProvider, navigatorFactoryProvider, okHttpClientProvider, mOrderAnalyticsProvider, orderServiceProvider, fulfillmentManagerProvider, featuresManagerProvider, slotSelectionFragmentFactoryProvider);
  }

  @Override
  public void injectMembers(OrderDirectAmendsActivity instance) {
    // A null activity is rejected before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Analytics and cart manager are fetched at once and written straight into the activity's
    // fields.
    instance.mAnalytics = mAnalyticsProvider.get();
    instance.mCartManager = mCartManagerProvider.get();
    // These four helpers receive the provider itself rather than a value, so
    // GroceryActivity_MembersInjector controls when each get happens.
    GroceryActivity_MembersInjector.injectMSessionService(instance, mSessionServiceProvider);
    // DoubleCheck.lazy defers get until the Lazy is first used and then returns that same object
    // on every later use.
    instance.mAccountManager = DoubleCheck.lazy(mAccountManagerProvider);
    GroceryActivity_MembersInjector.injectMAccountSettings(instance, mAccountSettingsProvider);
    GroceryActivity_MembersInjector.injectMMessageBus(instance, mMessageBusProvider);
    GroceryActivity_MembersInjector.injectNavigatorFactory(instance, navigatorFactoryProvider);
    // The HTTP client is resolved eagerly, unlike the account manager above.
    instance.okHttpClient = okHttpClientProvider.get();
    // Unlike the order details injector, this one sets mOrderAnalytics only through the
    // ElectrodeCoreActivity helper and never reassigns it.
    ElectrodeCoreActivity_MembersInjector.injectMOrderAnalytics(instance, mOrderAnalyticsProvider);
    // Each of the last four fields takes one get call; if a provider throws, the fields before it
    // stay set and the ones after it stay unset, since nothing is rolled back.
    instance.orderService = orderServiceProvider.get();
    instance.fulfillmentManager = fulfillmentManagerProvider.get();
    instance.featuresManager = featuresManagerProvider.get();
    instance.slotSelectionFragmentFactory = slotSelectionFragmentFactoryProvider.get();
  }
}
