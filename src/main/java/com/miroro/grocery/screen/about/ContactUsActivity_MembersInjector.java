/*
 * Fills ContactUsActivity's injected fields from seven providers held since construction.
 * injectMembers first sets the fields declared in GroceryActivity, directly or through
 * GroceryActivity_MembersInjector's static helpers. It then sets the activity's own
 * mAccountManager and mAnalytics. As a result, the account manager provider and the analytics
 * provider each feed two different fields.
 */
package com.miroro.grocery.screen.about;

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

public final class ContactUsActivity_MembersInjector implements MembersInjector<ContactUsActivity> {
  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<SessionService> mSessionServiceProvider;

  private final Provider<AccountManager> mAccountManagerProvider;

  private final Provider<AccountSettings> mAccountSettingsProvider;

  private final Provider<MessageBus> mMessageBusProvider;

  private final Provider<NavigatorFactory> navigatorFactoryProvider;

  public ContactUsActivity_MembersInjector(Provider<Analytics> mAnalyticsProvider,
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

  public static MembersInjector<ContactUsActivity> create(Provider<Analytics> mAnalyticsProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MessageBus> mMessageBusProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider) {
    return new ContactUsActivity_MembersInjector(mAnalyticsProvider, mCartManagerProvider, mSessionServiceProvider, mAccountManagerProvider, mAccountSettingsProvider, mMessageBusProvider, navigatorFactoryProvider);
  }

  @Override
  public void injectMembers(ContactUsActivity instance) {
    // A null target throws a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((GroceryActivity) instance).mAnalytics = mAnalyticsProvider.get();
    instance.mCartManager = mCartManagerProvider.get();
    GroceryActivity_MembersInjector.injectMSessionService(instance, mSessionServiceProvider);
    ((GroceryActivity) instance).mAccountManager = DoubleCheck.lazy(mAccountManagerProvider);
    GroceryActivity_MembersInjector.injectMAccountSettings(instance, mAccountSettingsProvider);
    GroceryActivity_MembersInjector.injectMMessageBus(instance, mMessageBusProvider);
    GroceryActivity_MembersInjector.injectNavigatorFactory(instance, navigatorFactoryProvider);
    // Fills the activity's own mAccountManager with an instance fetched immediately. The Presenter
    // calls isAnonymous and getFullName on this field directly while it is built in onCreate.
    injectMAccountManager(instance, mAccountManagerProvider);
    injectMAnalytics(instance, mAnalyticsProvider);
  }

  /**
   * Each call asks the provider again. Whether this instance is the same one behind the base-class
   * lazy wrapper depends on the provider's scope.
   */
  public static void injectMAccountManager(ContactUsActivity instance,
      Provider<AccountManager> mAccountManager) {
    instance.mAccountManager = mAccountManager.get();
  }

  /**
   * Fills the activity's own analytics field, which onResume uses for page tracking. It is
   * separate from the base-class field set at the start of injectMembers.
   */
  public static void injectMAnalytics(ContactUsActivity instance, Provider<Analytics> mAnalytics) {
    instance.mAnalytics = mAnalytics.get();
  }
}
