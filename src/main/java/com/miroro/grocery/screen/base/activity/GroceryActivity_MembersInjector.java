/*
 * Fills the dependency fields of a GroceryActivity from seven providers handed in at construction.
 * injectMembers rejects a null target, then assigns each field in turn. Five fields are filled by
 * calling get() on their provider right away. The session service and the account manager instead
 * receive a lazy wrapper that defers the provider call until first use. The static inject methods
 * let a caller set one field with a provider of its own, using the same eager or lazy choice as
 * injectMembers.
 */
package com.miroro.grocery.screen.base.activity;

import com.miroro.grocery.MessageBus;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.navigation.NavigatorFactory;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.session.v4.SessionService;
import com.miroro.grocery.util.settings.AccountSettings;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so one injector can serve many activity instances, and each
 * injectMembers call asks the providers again.
 */
public final class GroceryActivity_MembersInjector implements MembersInjector<GroceryActivity> {
  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<SessionService> mSessionServiceProvider;

  private final Provider<AccountManager> mAccountManagerProvider;

  private final Provider<AccountSettings> mAccountSettingsProvider;

  private final Provider<MessageBus> mMessageBusProvider;

  private final Provider<NavigatorFactory> navigatorFactoryProvider;

  public GroceryActivity_MembersInjector(
      Provider<Analytics> mAnalyticsProvider,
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

  /**
   * Static factory with the same argument order as the constructor; the providers are stored as
   * given and are not checked for null here.
   */
  public static MembersInjector<GroceryActivity> create(
      Provider<Analytics> mAnalyticsProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MessageBus> mMessageBusProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider) {
    return new GroceryActivity_MembersInjector(mAnalyticsProvider, mCartManagerProvider, mSessionServiceProvider, mAccountManagerProvider, mAccountSettingsProvider, mMessageBusProvider, navigatorFactoryProvider);
  }

  @Override
  public void injectMembers(GroceryActivity instance) {
    // Fails fast before any provider is called, so no dependency is created for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAnalytics = mAnalyticsProvider.get();
    instance.mCartManager = mCartManagerProvider.get();
    // DoubleCheck.lazy returns a Lazy that calls the provider on its first get() and keeps
    // returning that first result, so the session service is not built during injection.
    instance.mSessionService = DoubleCheck.lazy(mSessionServiceProvider);
    // Same lazy handling as the session service: the account manager is resolved only when the
    // activity first asks for it.
    instance.mAccountManager = DoubleCheck.lazy(mAccountManagerProvider);
    instance.mAccountSettings = mAccountSettingsProvider.get();
    instance.mMessageBus = mMessageBusProvider.get();
    instance.navigatorFactory = navigatorFactoryProvider.get();
  }

  public static void injectMSessionService(GroceryActivity instance,
      Provider<SessionService> mSessionServiceProvider) {
    instance.mSessionService = DoubleCheck.lazy(mSessionServiceProvider);
  }

  public static void injectMAccountSettings(GroceryActivity instance,
      Provider<AccountSettings> mAccountSettingsProvider) {
    instance.mAccountSettings = mAccountSettingsProvider.get();
  }

  public static void injectMMessageBus(GroceryActivity instance,
      Provider<MessageBus> mMessageBusProvider) {
    instance.mMessageBus = mMessageBusProvider.get();
  }

  public static void injectNavigatorFactory(GroceryActivity instance,
      Provider<NavigatorFactory> navigatorFactoryProvider) {
    instance.navigatorFactory = navigatorFactoryProvider.get();
  }
}
