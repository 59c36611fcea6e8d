/*
 * Dagger members injector for ProductDetailsActivity. It keeps one Provider per dependency of the
 * activity and its superclasses. injectMembers assigns each dependency to its field, either
 * directly or through the static inject helpers of GroceryActivity_MembersInjector and
 * ElectrodeCoreActivity_MembersInjector. One AccountSettings provider serves both the inherited
 * field and this activity's own accountSettings. The static injectFeaturesManager and
 * injectAccountSettings set just this class's two fields, and create is a static factory over the
 * same ten providers.
 */
package com.miroro.grocery.screen.productdetails;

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

public final class ProductDetailsActivity_MembersInjector implements MembersInjector<ProductDetailsActivity> {
  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<SessionService> mSessionServiceProvider;

  private final Provider<AccountManager> mAccountManagerProvider;

  /**
   * This one provider feeds both the inherited mAccountSettings and this class's accountSettings.
   * get() is reached separately for each field, so the two fields hold the same object only if the
   * provider returns one.
   */
  private final Provider<AccountSettings> accountSettingsAndMAccountSettingsProvider;

  private final Provider<MessageBus> mMessageBusProvider;

  private final Provider<NavigatorFactory> navigatorFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<OrderAnalytics> mOrderAnalyticsProvider;

  private final Provider<FeaturesManager> featuresManagerProvider;

  public ProductDetailsActivity_MembersInjector(Provider<Analytics> mAnalyticsProvider, Provider<CartManager> mCartManagerProvider, Provider<SessionService> mSessionServiceProvider, Provider<AccountManager> mAccountManagerProvider, Provider<AccountSettings> accountSettingsAndMAccountSettingsProvider, Provider<MessageBus> mMessageBusProvider, Provider<NavigatorFactory> navigatorFactoryProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<OrderAnalytics> mOrderAnalyticsProvider, Provider<FeaturesManager> featuresManagerProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mCartManagerProvider = mCartManagerProvider;
    this.mSessionServiceProvider = mSessionServiceProvider;
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.accountSettingsAndMAccountSettingsProvider = accountSettingsAndMAccountSettingsProvider;
    this.mMessageBusProvider = mMessageBusProvider;
    this.navigatorFactoryProvider = navigatorFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.mOrderAnalyticsProvider = mOrderAnalyticsProvider;
    this.featuresManagerProvider = featuresManagerProvider;
  }

  public static MembersInjector<ProductDetailsActivity> create(
      Provider<Analytics> mAnalyticsProvider, Provider<CartManager> mCartManagerProvider, Provider<SessionService> mSessionServiceProvider, Provider<AccountManager> mAccountManagerProvider, Provider<AccountSettings> accountSettingsAndMAccountSettingsProvider, Provider<MessageBus> mMessageBusProvider, Provider<NavigatorFactory> navigatorFactoryProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<OrderAnalytics> mOrderAnalyticsProvider, Provider<FeaturesManager> featuresManagerProvider) {
    return new ProductDetailsActivity_MembersInjector(mAnalyticsProvider, mCartManagerProvider, mSessionServiceProvider, mAccountManagerProvider, accountSettingsAndMAccountSettingsProvider, mMessageBusProvider, navigatorFactoryProvider, okHttpClientProvider, mOrderAnalyticsProvider, featuresManagerProvider);
  }

  @Override
  public void injectMembers(ProductDetailsActivity instance) {
    // A null activity throws NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled first, and this class's own featuresManager and accountSettings
    // are assigned last.
    instance.mAnalytics = mAnalyticsProvider.get();
    instance.mCartManager = mCartManagerProvider.get();
    // Passing the Provider itself, rather than a value, leaves it to the helper to obtain the
    // instance.
    GroceryActivity_MembersInjector.injectMSessionService(instance, mSessionServiceProvider);
    // DoubleCheck.lazy wraps the provider in a Lazy, so AccountManager is created on the first
    // get() and that same instance is returned afterwards.
    instance.mAccountManager = DoubleCheck.lazy(mAccountManagerProvider);
    GroceryActivity_MembersInjector.injectMAccountSettings(instance, accountSettingsAndMAccountSettingsProvider);
    GroceryActivity_MembersInjector.injectMMessageBus(instance, mMessageBusProvider);
    GroceryActivity_MembersInjector.injectNavigatorFactory(instance, navigatorFactoryProvider);
    instance.okHttpClient = okHttpClientProvider.get();
    ElectrodeCoreActivity_MembersInjector.injectMOrderAnalytics(instance, mOrderAnalyticsProvider);
    instance.featuresManager = featuresManagerProvider.get();
    // A second use of the shared AccountSettings provider fills this activity's own field.
    instance.accountSettings = accountSettingsAndMAccountSettingsProvider.get();
  }

  /**
   * Sets only featuresManager from the given provider and leaves every other field untouched.
   */
  public static void injectFeaturesManager(ProductDetailsActivity instance,
      Provider<FeaturesManager> featuresManagerProvider) {
    instance.featuresManager = featuresManagerProvider.get();
  }

  /**
   * Sets only accountSettings; the given provider need not be the shared one held by an injector
   * instance.
   */
  public static void injectAccountSettings(ProductDetailsActivity instance,
      Provider<AccountSettings> accountSettingsProvider) {
    instance.accountSettings = accountSettingsProvider.get();
  }
}
