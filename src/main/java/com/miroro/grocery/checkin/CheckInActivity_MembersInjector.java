/*
 * Fills the injected fields of a CheckInActivity from nine javax.inject Providers held since
 * construction. injectMembers first rejects a null instance, then sets the fields the activity
 * inherits from GroceryActivity, partly through the static helpers of
 * GroceryActivity_MembersInjector, and finally the activity's own fields. The static create method
 * and the single-field inject methods give the same results as the constructor and the matching
 * steps of injectMembers.
 */
package com.miroro.grocery.checkin;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.MessageBus;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.CheckInAnalytics;
import com.miroro.grocery.navigation.NavigatorFactory;
import com.miroro.grocery.screen.base.activity.GroceryActivity_MembersInjector;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.session.v4.SessionService;
import com.miroro.grocery.util.settings.AccountSettings;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class CheckInActivity_MembersInjector implements MembersInjector<CheckInActivity> {
  /**
   * One Provider per dependency; the Analytics and AccountSettings providers each feed two fields
   * in injectMembers.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<SessionService> mSessionServiceProvider;

  private final Provider<AccountManager> mAccountManagerProvider;

  private final Provider<AccountSettings> mAccountSettingsProvider;

  private final Provider<MessageBus> mMessageBusProvider;

  private final Provider<NavigatorFactory> navigatorFactoryProvider;

  private final Provider<CheckInAnalytics> mCheckInAnalyticsProvider;

  private final Provider<FeaturesManager> mFeaturesManagerProvider;

  public CheckInActivity_MembersInjector(
      Provider<Analytics> analyticsProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MessageBus> mMessageBusProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<CheckInAnalytics> mCheckInAnalyticsProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider) {
    this.analyticsProvider = analyticsProvider;
    this.mCartManagerProvider = mCartManagerProvider;
    this.mSessionServiceProvider = mSessionServiceProvider;
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mAccountSettingsProvider = mAccountSettingsProvider;
    this.mMessageBusProvider = mMessageBusProvider;
    this.navigatorFactoryProvider = navigatorFactoryProvider;
    this.mCheckInAnalyticsProvider = mCheckInAnalyticsProvider;
    this.mFeaturesManagerProvider = mFeaturesManagerProvider;
  }

  /**
   * Static factory that builds the same object as the constructor, returned as the MembersInjector
   * interface.
   */
  public static MembersInjector<CheckInActivity> create(
      Provider<Analytics> analyticsProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MessageBus> mMessageBusProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<CheckInAnalytics> mCheckInAnalyticsProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider) {
    return new CheckInActivity_MembersInjector(
        analyticsProvider,
        mCartManagerProvider,
        mSessionServiceProvider,
        mAccountManagerProvider,
        mAccountSettingsProvider,
        mMessageBusProvider,
        navigatorFactoryProvider,
        mCheckInAnalyticsProvider,
        mFeaturesManagerProvider);
  }

  @Override
  public void injectMembers(CheckInActivity instance) {
    // A null instance fails at once with a descriptive NullPointerException before any provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mAnalytics and, at the end, analytics come from separate get() calls, so they hold the same
    // object only if the provider returns the same instance each time.
    instance.mAnalytics = analyticsProvider.get();
    instance.mCartManager = mCartManagerProvider.get();
    GroceryActivity_MembersInjector.injectMSessionService(instance, mSessionServiceProvider);
    // DoubleCheck.lazy wraps the provider in a Lazy that calls it on the first get() and returns
    // that same value afterwards, so no AccountManager is obtained during injection.
    instance.mAccountManager = DoubleCheck.lazy(mAccountManagerProvider);
    // AccountSettings is requested twice: once here through the GroceryActivity helper and once
    // below for the field CheckInActivity declares.
    GroceryActivity_MembersInjector.injectMAccountSettings(instance, mAccountSettingsProvider);
    GroceryActivity_MembersInjector.injectMMessageBus(instance, mMessageBusProvider);
    GroceryActivity_MembersInjector.injectNavigatorFactory(instance, navigatorFactoryProvider);
    // The activity's own fields are set after the inherited ones. They have package access, which
    // lets this class, in the same package, assign them directly.
    instance.mCheckInAnalytics = mCheckInAnalyticsProvider.get();
    instance.mAccountSettings = mAccountSettingsProvider.get();
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
    instance.analytics = analyticsProvider.get();
  }

  /**
   * Sets a single field, like the matching step of injectMembers; each call takes a fresh get()
   * from the given provider.
   */
  public static void injectMCheckInAnalytics(
      CheckInActivity instance, Provider<CheckInAnalytics> mCheckInAnalyticsProvider) {
    instance.mCheckInAnalytics = mCheckInAnalyticsProvider.get();
  }

  public static void injectMAccountSettings(
      CheckInActivity instance, Provider<AccountSettings> mAccountSettingsProvider) {
    instance.mAccountSettings = mAccountSettingsProvider.get();
  }

  public static void injectMFeaturesManager(
      CheckInActivity instance, Provider<FeaturesManager> mFeaturesManagerProvider) {
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
  }

  public static void injectAnalytics(
      CheckInActivity instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }
}
