/*
 * Sets every injected field of a DriverTippingActivity from eleven stored providers. injectMembers
 * first fills the fields shared with the activity base types, partly by calling static helpers on
 * GroceryActivity_MembersInjector and ElectrodeCoreActivity_MembersInjector. It then assigns the
 * activity's own tipping, feature, account and cart fields. The account and cart providers each
 * feed two fields, so one injection consults each of them more than once.
 */
package com.miroro.grocery.screen.tipping;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.MessageBus;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.OrderAnalytics;
import com.miroro.grocery.analytics.tipping.TippingAnalytics;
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

public final class DriverTippingActivity_MembersInjector implements MembersInjector<DriverTippingActivity> {
  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<CartManager> cartManagerProvider;

  private final Provider<SessionService> mSessionServiceProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AccountSettings> mAccountSettingsProvider;

  private final Provider<MessageBus> mMessageBusProvider;

  private final Provider<NavigatorFactory> navigatorFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<OrderAnalytics> mOrderAnalyticsProvider;

  private final Provider<TippingAnalytics> tippingAnalyticsProvider;

  private final Provider<FeaturesManager> featuresManagerProvider;

  public DriverTippingActivity_MembersInjector(Provider<Analytics> mAnalyticsProvider,
      Provider<CartManager> cartManagerProvider, Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider, Provider<MessageBus> mMessageBusProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<OrderAnalytics> mOrderAnalyticsProvider,
      Provider<TippingAnalytics> tippingAnalyticsProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.cartManagerProvider = cartManagerProvider;
    this.mSessionServiceProvider = mSessionServiceProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.mAccountSettingsProvider = mAccountSettingsProvider;
    this.mMessageBusProvider = mMessageBusProvider;
    this.navigatorFactoryProvider = navigatorFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.mOrderAnalyticsProvider = mOrderAnalyticsProvider;
    this.tippingAnalyticsProvider = tippingAnalyticsProvider;
    this.featuresManagerProvider = featuresManagerProvider;
  }

  @Override
  public void injectMembers(DriverTippingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Values are pulled in declaration order, and each get() runs when this line executes. A
    // provider that fails here stops injection, leaving the later fields unset.
    instance.mAnalytics = mAnalyticsProvider.get();
    instance.mCartManager = cartManagerProvider.get();
    // These static helpers each set a single field from the given provider. Keeping their argument
    // types matched to these fields is needed for this to compile.
    GroceryActivity_MembersInjector.injectMSessionService(instance, mSessionServiceProvider);
    // DoubleCheck.lazy wraps the provider so that get() is only called on first use of the Lazy
    // and then cached. This field therefore holds a deferred handle, while accountManager below is
    // resolved eagerly.
    instance.mAccountManager = DoubleCheck.lazy(accountManagerProvider);
    GroceryActivity_MembersInjector.injectMAccountSettings(instance, mAccountSettingsProvider);
    GroceryActivity_MembersInjector.injectMMessageBus(instance, mMessageBusProvider);
    GroceryActivity_MembersInjector.injectNavigatorFactory(instance, navigatorFactoryProvider);
    instance.okHttpClient = okHttpClientProvider.get();
    // The order analytics field is set through the ElectrodeCoreActivity injector's helper rather
    // than by direct assignment.
    ElectrodeCoreActivity_MembersInjector.injectMOrderAnalytics(instance, mOrderAnalyticsProvider);
    instance.tippingAnalytics = tippingAnalyticsProvider.get();
    instance.featuresManager = featuresManagerProvider.get();
    // This is a second, separate get() on the account provider. It returns the same object as the
    // lazy handle only if that provider is scoped to return one.
    instance.accountManager = accountManagerProvider.get();
    // cartManagerProvider.get() runs again here after mCartManager was set above, so mCartManager
    // and cartManager are two separate provider results.
    instance.cartManager = cartManagerProvider.get();
  }

  public static MembersInjector<DriverTippingActivity> create(Provider<Analytics> mAnalyticsProvider,
      Provider<CartManager> cartManagerProvider, Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider, Provider<MessageBus> mMessageBusProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<OrderAnalytics> mOrderAnalyticsProvider,
      Provider<TippingAnalytics> tippingAnalyticsProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    // The arguments are passed through positionally. Their order must match the constructor's
    // parameter list, since several share provider shapes that are easy to transpose.
    return new DriverTippingActivity_MembersInjector(mAnalyticsProvider, cartManagerProvider, mSessionServiceProvider, accountManagerProvider, mAccountSettingsProvider, mMessageBusProvider, navigatorFactoryProvider, okHttpClientProvider, mOrderAnalyticsProvider, tippingAnalyticsProvider, featuresManagerProvider);
  }
}
