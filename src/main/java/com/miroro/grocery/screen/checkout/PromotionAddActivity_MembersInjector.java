/*
 * Sets the eight injected fields of a PromotionAddActivity, one per provider held from
 * construction; create is a static shortcut for the constructor. injectMembers fills the fields in
 * a fixed order that ends with mCheckoutManager. It passes four providers to
 * GroceryActivity_MembersInjector's static helpers and writes the other fields directly. Each call
 * asks the providers again, except for the account manager, which receives a lazy wrapper instead
 * of an instance. injectMCheckoutManager sets only the checkout manager.
 */
package com.miroro.grocery.screen.checkout;

import com.miroro.grocery.MessageBus;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.navigation.NavigatorFactory;
import com.miroro.grocery.screen.base.activity.GroceryActivity_MembersInjector;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.service.session.v4.SessionService;
import com.miroro.grocery.util.settings.AccountSettings;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PromotionAddActivity_MembersInjector implements MembersInjector<PromotionAddActivity> {
  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<SessionService> mSessionServiceProvider;

  private final Provider<AccountManager> mAccountManagerProvider;

  private final Provider<AccountSettings> mAccountSettingsProvider;

  private final Provider<MessageBus> mMessageBusProvider;

  private final Provider<NavigatorFactory> navigatorFactoryProvider;

  private final Provider<CheckoutManager> mCheckoutManagerProvider;

  public PromotionAddActivity_MembersInjector(Provider<Analytics> mAnalyticsProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MessageBus> mMessageBusProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<CheckoutManager> mCheckoutManagerProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mCartManagerProvider = mCartManagerProvider;
    this.mSessionServiceProvider = mSessionServiceProvider;
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mAccountSettingsProvider = mAccountSettingsProvider;
    this.mMessageBusProvider = mMessageBusProvider;
    this.navigatorFactoryProvider = navigatorFactoryProvider;
    this.mCheckoutManagerProvider = mCheckoutManagerProvider;
  }

  public static MembersInjector<PromotionAddActivity> create(
      Provider<Analytics> mAnalyticsProvider, Provider<CartManager> mCartManagerProvider,
      Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MessageBus> mMessageBusProvider, Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<CheckoutManager> mCheckoutManagerProvider) {
    return new PromotionAddActivity_MembersInjector(mAnalyticsProvider, mCartManagerProvider, mSessionServiceProvider, mAccountManagerProvider, mAccountSettingsProvider, mMessageBusProvider, navigatorFactoryProvider, mCheckoutManagerProvider);
  }

  @Override
  public void injectMembers(PromotionAddActivity instance) {
    // Null is rejected before any field is written, so a failed call leaves no partial injection.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mAnalytics and mCartManager receive instances from their providers right away.
    instance.mAnalytics = mAnalyticsProvider.get();
    instance.mCartManager = mCartManagerProvider.get();
    // These four fields go through GroceryActivity_MembersInjector's helpers, which receive the
    // provider itself rather than a fetched value.
    GroceryActivity_MembersInjector.injectMSessionService(instance, mSessionServiceProvider);
    // DoubleCheck.lazy wraps the provider so that the AccountManager is fetched on the first get()
    // of the Lazy, and the same value is returned after that. Nothing is fetched during injection.
    instance.mAccountManager = DoubleCheck.lazy(mAccountManagerProvider);
    GroceryActivity_MembersInjector.injectMAccountSettings(instance, mAccountSettingsProvider);
    GroceryActivity_MembersInjector.injectMMessageBus(instance, mMessageBusProvider);
    GroceryActivity_MembersInjector.injectNavigatorFactory(instance, navigatorFactoryProvider);
    // Written last, after the other fields. onCreate reads this field, so injection has to finish
    // before onCreate uses it.
    instance.mCheckoutManager = mCheckoutManagerProvider.get();
  }

  /**
   * Unlike injectMembers, there is no null check, so a null instance fails on the field write.
   */
  public static void injectMCheckoutManager(PromotionAddActivity instance,
      Provider<CheckoutManager> mCheckoutManagerProvider) {
    instance.mCheckoutManager = mCheckoutManagerProvider.get();
  }
}
