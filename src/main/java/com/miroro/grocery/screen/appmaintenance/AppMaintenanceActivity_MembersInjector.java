/*
 * Injects an AppMaintenanceActivity with the GroceryActivity base dependencies plus the subclass's
 * own Analytics field. injectMembers writes some base fields directly and delegates others to
 * GroceryActivity_MembersInjector's static helpers, then assigns the subclass field. The account
 * manager is wrapped with DoubleCheck.lazy, so it is resolved on first use instead of at
 * injection. The Analytics provider is queried twice per injection, once for the base field and
 * once for the subclass field.
 */
package com.miroro.grocery.screen.appmaintenance;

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

public final class AppMaintenanceActivity_MembersInjector implements MembersInjector<AppMaintenanceActivity> {
  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<SessionService> mSessionServiceProvider;

  private final Provider<AccountManager> mAccountManagerProvider;

  private final Provider<AccountSettings> mAccountSettingsProvider;

  private final Provider<MessageBus> mMessageBusProvider;

  private final Provider<NavigatorFactory> navigatorFactoryProvider;

  public AppMaintenanceActivity_MembersInjector(Provider<Analytics> mAnalyticsProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MessageBus> mMessageBusProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mCartManagerProvider = mCartManagerProvider;
    this.mSessionServiceProvider = mSessionServiceProvider;
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mAccountSettingsProvider = mAccountSettingsProvider;
    this.mMessageBusProvider = mMessageBusProvider;
    this.navigatorFactoryProvider = navigatorFactoryProvider;
  }

  public static MembersInjector<AppMaintenanceActivity> create(
      Provider<Analytics> mAnalyticsProvider, Provider<CartManager> mCartManagerProvider,
      Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MessageBus> mMessageBusProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider) {
    return new AppMaintenanceActivity_MembersInjector(mAnalyticsProvider, mCartManagerProvider, mSessionServiceProvider, mAccountManagerProvider, mAccountSettingsProvider, mMessageBusProvider, navigatorFactoryProvider);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void injectMembers(AppMaintenanceActivity instance) {
    // Rejects null before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((GroceryActivity) instance).mAnalytics = mAnalyticsProvider.get();
    // Base fields are filled first, so the base class's dependencies are in place before the
    // subclass field is set.
    instance.mCartManager = mCartManagerProvider.get();
    // These base fields are set through the base injector's static helpers, which receive the
    // provider itself.
    GroceryActivity_MembersInjector.injectMSessionService(instance, mSessionServiceProvider);
    // DoubleCheck.lazy defers the provider call until the first get() and then returns the same
    // cached value.
    instance.mAccountManager = DoubleCheck.lazy(mAccountManagerProvider);
    GroceryActivity_MembersInjector.injectMAccountSettings(instance, mAccountSettingsProvider);
    GroceryActivity_MembersInjector.injectMMessageBus(instance, mMessageBusProvider);
    GroceryActivity_MembersInjector.injectNavigatorFactory(instance, navigatorFactoryProvider);
    // The subclass declares its own mAnalytics that hides the base field of the same name; the
    // cast above writes the base field, this line writes the subclass one, each with a separate
    // get() result.
    instance.mAnalytics = mAnalyticsProvider.get();
  }

  /**
   * Sets only the subclass field; the base class's mAnalytics is left as it was.
   */
  public static void injectMAnalytics(AppMaintenanceActivity instance,
      Provider<Analytics> mAnalyticsProvider) {
    instance.mAnalytics = mAnalyticsProvider.get();
  }
}
