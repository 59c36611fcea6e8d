/*
 * Fills ENContactUsActivity's injected fields from ten providers. injectMembers works from the
 * most general fields down. It starts with those from GroceryActivity, set directly or through
 * GroceryActivity_MembersInjector's static helpers. Next comes the order analytics field, through
 * ElectrodeCoreActivity_MembersInjector. It finishes with the activity's own okHttpClient,
 * analytics and featuresManager. Unlike the other two injectors, this one offers no static
 * single-field helpers of its own.
 */
package com.miroro.grocery.screen.about;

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

public final class ENContactUsActivity_MembersInjector implements MembersInjector<ENContactUsActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<SessionService> mSessionServiceProvider;

  private final Provider<AccountManager> mAccountManagerProvider;

  private final Provider<AccountSettings> mAccountSettingsProvider;

  private final Provider<MessageBus> mMessageBusProvider;

  private final Provider<NavigatorFactory> navigatorFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<OrderAnalytics> mOrderAnalyticsProvider;

  private final Provider<FeaturesManager> featuresManagerProvider;

  public ENContactUsActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MessageBus> mMessageBusProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OrderAnalytics> mOrderAnalyticsProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.mCartManagerProvider = mCartManagerProvider;
    this.mSessionServiceProvider = mSessionServiceProvider;
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mAccountSettingsProvider = mAccountSettingsProvider;
    this.mMessageBusProvider = mMessageBusProvider;
    this.navigatorFactoryProvider = navigatorFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.mOrderAnalyticsProvider = mOrderAnalyticsProvider;
    this.featuresManagerProvider = featuresManagerProvider;
  }

  public static MembersInjector<ENContactUsActivity> create(Provider<Analytics> analyticsProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MessageBus> mMessageBusProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OrderAnalytics> mOrderAnalyticsProvider,
      Provider<FeaturesManager> featuresManagerProvider) {
    return new ENContactUsActivity_MembersInjector(analyticsProvider, mCartManagerProvider, mSessionServiceProvider, mAccountManagerProvider, mAccountSettingsProvider, mMessageBusProvider, navigatorFactoryProvider, okHttpClientProvider, mOrderAnalyticsProvider, featuresManagerProvider);
  }

  @Override
  public void injectMembers(ENContactUsActivity instance) {
    // A null target is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // analyticsProvider feeds two fields, mAnalytics here and analytics further down, with a
    // separate get() for each. Whether both hold the same object depends on the provider's scope.
    instance.mAnalytics = analyticsProvider.get();
    instance.mCartManager = mCartManagerProvider.get();
    GroceryActivity_MembersInjector.injectMSessionService(instance, mSessionServiceProvider);
    // The account manager is wrapped with DoubleCheck.lazy, so it is fetched only on the wrapper's
    // first get() and cached after that.
    instance.mAccountManager = DoubleCheck.lazy(mAccountManagerProvider);
    GroceryActivity_MembersInjector.injectMAccountSettings(instance, mAccountSettingsProvider);
    GroceryActivity_MembersInjector.injectMMessageBus(instance, mMessageBusProvider);
    GroceryActivity_MembersInjector.injectNavigatorFactory(instance, navigatorFactoryProvider);
    // Each assignment here writes a distinct field, so the relative order of these steps changes
    // only when each provider is called, not which value ends up where.
    instance.okHttpClient = okHttpClientProvider.get();
    // The order analytics field is filled by the static helper of the injector that handles
    // ElectrodeCoreActivity, which reads the provider itself.
    ElectrodeCoreActivity_MembersInjector.injectMOrderAnalytics(instance, mOrderAnalyticsProvider);
    // This is the second read of analyticsProvider, this time for the field named analytics rather
    // than mAnalytics.
    instance.analytics = analyticsProvider.get();
    // featuresManager is fetched now rather than wrapped lazily, so its provider runs during
    // injection.
    instance.featuresManager = featuresManagerProvider.get();
  }
}
