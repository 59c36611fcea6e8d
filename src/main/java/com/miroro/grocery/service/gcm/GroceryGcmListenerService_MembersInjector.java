/*
 * Fills the seven @Inject fields of GroceryGcmListenerService from Dagger providers. The component
 * creates one injector through create() and calls injectMembers when the service's onCreate asks
 * for injection. Each field gets the value its provider returns at that moment, except
 * pushNotificationAnalytics, which gets a Lazy wrapper. The static inject methods each set a
 * single field for callers that inject fields one at a time.
 */
package com.miroro.grocery.service.gcm;

import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.membership.MembershipAnalytics;
import com.miroro.grocery.analytics.pushnotification.PushNotificationAnalytics;
import com.miroro.grocery.screen.tipping.DriverTippingManager;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.util.settings.AppSettings;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GroceryGcmListenerService_MembersInjector implements MembersInjector<GroceryGcmListenerService> {
  /**
   * There is one provider per injected field, and none is reassigned after construction.
   */
  private final Provider<AccountManager> mAccountManagerProvider;

  private final Provider<DriverTippingManager> mDriverTippingManagerProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<MembershipAnalytics> membershipAnalyticsProvider;

  private final Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AppSettings> mAppSettingsProvider;

  /**
   * The providers are only stored, not called, so no dependency is created until injection.
   */
  public GroceryGcmListenerService_MembersInjector(Provider<AccountManager> mAccountManagerProvider, Provider<DriverTippingManager> mDriverTippingManagerProvider, Provider<Analytics> analyticsProvider, Provider<MembershipAnalytics> membershipAnalyticsProvider, Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<AppSettings> mAppSettingsProvider) {
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mDriverTippingManagerProvider = mDriverTippingManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.membershipAnalyticsProvider = membershipAnalyticsProvider;
    this.pushNotificationAnalyticsProvider = pushNotificationAnalyticsProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.mAppSettingsProvider = mAppSettingsProvider;
  }

  public static MembersInjector<GroceryGcmListenerService> create(Provider<AccountManager> mAccountManagerProvider, Provider<DriverTippingManager> mDriverTippingManagerProvider, Provider<Analytics> analyticsProvider, Provider<MembershipAnalytics> membershipAnalyticsProvider, Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<AppSettings> mAppSettingsProvider) {
      return new GroceryGcmListenerService_MembersInjector(mAccountManagerProvider, mDriverTippingManagerProvider, analyticsProvider, membershipAnalyticsProvider, pushNotificationAnalyticsProvider, okHttpClientProvider, mAppSettingsProvider);
  }

  @Override
  public void injectMembers(GroceryGcmListenerService instance) {
    // A null target fails before any field is assigned, so injection never stops partway.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each get() returns a fresh or a shared object depends on the binding's scope in the
    // component.
    instance.mAccountManager = mAccountManagerProvider.get();
    instance.mDriverTippingManager = mDriverTippingManagerProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.membershipAnalytics = membershipAnalyticsProvider.get();
    // DoubleCheck.lazy delays the provider call until the first get() on the wrapper and then
    // returns that same instance on later calls.
    instance.pushNotificationAnalytics = DoubleCheck.lazy(pushNotificationAnalyticsProvider);
    instance.okHttpClient = okHttpClientProvider.get();
    instance.mAppSettings = mAppSettingsProvider.get();
  }

  /**
   * Each static helper sets exactly one field and does no null check, so a null instance fails on
   * the assignment.
   */
  public static void injectMAccountManager(GroceryGcmListenerService instance, Provider<AccountManager> mAccountManagerProvider) {
    instance.mAccountManager = mAccountManagerProvider.get();
  }

  public static void injectMDriverTippingManager(GroceryGcmListenerService instance, Provider<DriverTippingManager> mDriverTippingManagerProvider) {
    instance.mDriverTippingManager = mDriverTippingManagerProvider.get();
  }

  public static void injectAnalytics(GroceryGcmListenerService instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }

  public static void injectMembershipAnalytics(GroceryGcmListenerService instance, Provider<MembershipAnalytics> membershipAnalyticsProvider) {
    instance.membershipAnalytics = membershipAnalyticsProvider.get();
  }

  public static void injectPushNotificationAnalytics(GroceryGcmListenerService instance, Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider) {
    // Like injectMembers, this helper wraps the provider in DoubleCheck.lazy instead of calling
    // get() directly.
    instance.pushNotificationAnalytics = DoubleCheck.lazy(pushNotificationAnalyticsProvider);
  }

  public static void injectOkHttpClient(GroceryGcmListenerService instance, Provider<OkHttpClient> okHttpClientProvider) {
    instance.okHttpClient = okHttpClientProvider.get();
  }

  public static void injectMAppSettings(GroceryGcmListenerService instance, Provider<AppSettings> mAppSettingsProvider) {
    instance.mAppSettings = mAppSettingsProvider.get();
  }
}
