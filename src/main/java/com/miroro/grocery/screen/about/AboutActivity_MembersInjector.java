/*
 * Fills AboutActivity's injected fields from eight providers, which are stored once by the
 * constructor or by create. injectMembers sets the fields declared in GroceryActivity first, some
 * directly and some through GroceryActivity_MembersInjector's static helpers. It sets the
 * activity's own fields last. The static inject methods below let any caller fill one field on its
 * own.
 */
package com.miroro.grocery.screen.about;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.MessageBus;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.navigation.NavigatorFactory;
import com.miroro.grocery.screen.base.activity.GroceryActivity;
import com.miroro.grocery.screen.base.activity.GroceryActivity_MembersInjector;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.session.v4.SessionService;
import com.miroro.grocery.util.settings.AccountSettings;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<SessionService> mSessionServiceProvider;

  private final Provider<AccountManager> mAccountManagerProvider;

  private final Provider<AccountSettings> mAccountSettingsProvider;

  private final Provider<MessageBus> mMessageBusProvider;

  private final Provider<NavigatorFactory> navigatorFactoryProvider;

  private final Provider<FeaturesManager> mFeaturesManagerProvider;

  public AboutActivity_MembersInjector(Provider<Analytics> mAnalyticsProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MessageBus> mMessageBusProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mCartManagerProvider = mCartManagerProvider;
    this.mSessionServiceProvider = mSessionServiceProvider;
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mAccountSettingsProvider = mAccountSettingsProvider;
    this.mMessageBusProvider = mMessageBusProvider;
    this.navigatorFactoryProvider = navigatorFactoryProvider;
    this.mFeaturesManagerProvider = mFeaturesManagerProvider;
  }

  public static MembersInjector<AboutActivity> create(Provider<Analytics> mAnalyticsProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MessageBus> mMessageBusProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider) {
    return new AboutActivity_MembersInjector(mAnalyticsProvider, mCartManagerProvider, mSessionServiceProvider, mAccountManagerProvider, mAccountSettingsProvider, mMessageBusProvider, navigatorFactoryProvider, mFeaturesManagerProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((GroceryActivity) instance).mAnalytics = mAnalyticsProvider.get();
    instance.mCartManager = mCartManagerProvider.get();
    GroceryActivity_MembersInjector.injectMSessionService(instance, mSessionServiceProvider);
    // DoubleCheck.lazy does not create the account manager now. The wrapper calls the provider on
    // its first get() and returns that cached result on later calls.
    instance.mAccountManager = DoubleCheck.lazy(mAccountManagerProvider);
    GroceryActivity_MembersInjector.injectMAccountSettings(instance, mAccountSettingsProvider);
    GroceryActivity_MembersInjector.injectMMessageBus(instance, mMessageBusProvider);
    GroceryActivity_MembersInjector.injectNavigatorFactory(instance, navigatorFactoryProvider);
    // Fills the analytics field that AboutActivity itself declares, which its onResume uses for
    // page tracking. This is a distinct field from the base-class one assigned above.
    injectMAnalytics(instance, mAnalyticsProvider);
    injectMFeaturesManager(instance, mFeaturesManagerProvider);
  }

  /**
   * Calls the provider once per invocation. Whether the two analytics fields end up sharing an
   * instance depends on the provider's scope.
   */
  public static void injectMAnalytics(AboutActivity instance, Provider<Analytics> mAnalytics) {
    instance.mAnalytics = mAnalytics.get();
  }

  public static void injectMFeaturesManager(AboutActivity instance,
      Provider<FeaturesManager> mFeaturesManager) {
    instance.mFeaturesManager = mFeaturesManager.get();
  }
}
