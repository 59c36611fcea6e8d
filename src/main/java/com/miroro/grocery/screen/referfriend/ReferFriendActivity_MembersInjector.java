/*
 * Dagger members injector that fills the fields of a ReferFriendActivity from eight providers. The
 * constructor, or create, only keeps the providers. Each injectMembers call then pulls values from
 * them. It sets the inherited GroceryActivity fields first, partly through that class's static
 * helpers, and the activity's own fields last.
 */
package com.miroro.grocery.screen.referfriend;

import com.miroro.grocery.MessageBus;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.navigation.NavigatorFactory;
import com.miroro.grocery.screen.base.activity.GroceryActivity_MembersInjector;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.referafriend.ReferAFriendService;
import com.miroro.grocery.service.session.v4.SessionService;
import com.miroro.grocery.util.settings.AccountSettings;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ReferFriendActivity_MembersInjector implements MembersInjector<ReferFriendActivity> {
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<SessionService> mSessionServiceProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AccountSettings> mAccountSettingsProvider;

  private final Provider<MessageBus> mMessageBusProvider;

  private final Provider<NavigatorFactory> navigatorFactoryProvider;

  private final Provider<ReferAFriendService> referAFriendServiceProvider;

  /**
   * Only stores the providers; none is queried here, so building the injector resolves no
   * dependency.
   */
  public ReferFriendActivity_MembersInjector(Provider<Analytics> analyticsProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MessageBus> mMessageBusProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<ReferAFriendService> referAFriendServiceProvider) {
    this.analyticsProvider = analyticsProvider;
    this.mCartManagerProvider = mCartManagerProvider;
    this.mSessionServiceProvider = mSessionServiceProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.mAccountSettingsProvider = mAccountSettingsProvider;
    this.mMessageBusProvider = mMessageBusProvider;
    this.navigatorFactoryProvider = navigatorFactoryProvider;
    this.referAFriendServiceProvider = referAFriendServiceProvider;
  }

  /**
   * Static factory equal to calling the constructor with the same eight providers in the same
   * order.
   */
  public static MembersInjector<ReferFriendActivity> create(
      Provider<Analytics> analyticsProvider, Provider<CartManager> mCartManagerProvider,
      Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MessageBus> mMessageBusProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<ReferAFriendService> referAFriendServiceProvider) {
    return new ReferFriendActivity_MembersInjector(
        analyticsProvider,
        mCartManagerProvider,
        mSessionServiceProvider,
        accountManagerProvider,
        mAccountSettingsProvider,
        mMessageBusProvider,
        navigatorFactoryProvider,
        referAFriendServiceProvider);
  }

  @Override
  public void injectMembers(ReferFriendActivity instance) {
    // Fails fast before any provider is queried, so a null target leaves every provider untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAnalytics = analyticsProvider.get();
    instance.mCartManager = mCartManagerProvider.get();
    // These inherited fields are set by GroceryActivity_MembersInjector's static helpers, which
    // receive the providers themselves rather than resolved values.
    GroceryActivity_MembersInjector.injectMSessionService(instance, mSessionServiceProvider);
    // Wraps the provider in a lazy handle that calls get once, on first use, and caches the
    // result, so this field creates no AccountManager at injection time.
    instance.mAccountManager = DoubleCheck.lazy(accountManagerProvider);
    GroceryActivity_MembersInjector.injectMAccountSettings(instance, mAccountSettingsProvider);
    GroceryActivity_MembersInjector.injectMMessageBus(instance, mMessageBusProvider);
    GroceryActivity_MembersInjector.injectNavigatorFactory(instance, navigatorFactoryProvider);
    // The same AccountManager provider also feeds this eagerly resolved field, so the activity
    // holds both a lazy handle and a direct instance. Whether they are one object depends on how
    // the provider is scoped.
    instance.accountManager = accountManagerProvider.get();
    // analyticsProvider.get is called a second time here, so mAnalytics and analytics share one
    // instance only if the provider returns the same object on each call.
    instance.analytics = analyticsProvider.get();
    instance.referAFriendService = referAFriendServiceProvider.get();
  }
}
