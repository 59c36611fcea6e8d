/*
 * Assigns TermsOfUseActivity's injected fields from providers: the activity's own mObjectMapper
 * and mAnalytics, plus the fields it inherits from GroceryActivity. The providers are stored once,
 * by the constructor or create. injectMembers then calls them each time it fills an instance. Some
 * inherited fields are written directly and others through GroceryActivity_MembersInjector's
 * static helpers. The two static inject methods each set a single field from a provider passed in
 * at call time.
 */
package com.miroro.grocery.screen.about;

import com.fasterxml.jackson.databind.ObjectMapper;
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

public final class TermsOfUseActivity_MembersInjector
    implements MembersInjector<TermsOfUseActivity> {
  /**
   * Queried twice per injection, once for the inherited field and once for the subclass field,
   * with a separate get() call each time.
   */
  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<SessionService> mSessionServiceProvider;

  private final Provider<AccountManager> mAccountManagerProvider;

  private final Provider<AccountSettings> mAccountSettingsProvider;

  private final Provider<MessageBus> mMessageBusProvider;

  private final Provider<NavigatorFactory> navigatorFactoryProvider;

  private final Provider<ObjectMapper> mObjectMapperProvider;

  public TermsOfUseActivity_MembersInjector(
      Provider<Analytics> mAnalyticsProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MessageBus> mMessageBusProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<ObjectMapper> mObjectMapperProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mCartManagerProvider = mCartManagerProvider;
    this.mSessionServiceProvider = mSessionServiceProvider;
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mAccountSettingsProvider = mAccountSettingsProvider;
    this.mMessageBusProvider = mMessageBusProvider;
    this.navigatorFactoryProvider = navigatorFactoryProvider;
    this.mObjectMapperProvider = mObjectMapperProvider;
  }

  /**
   * Same as the constructor, but returns the result typed as the MembersInjector interface.
   */
  public static MembersInjector<TermsOfUseActivity> create(
      Provider<Analytics> mAnalyticsProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MessageBus> mMessageBusProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<ObjectMapper> mObjectMapperProvider) {
    return new TermsOfUseActivity_MembersInjector(
        mAnalyticsProvider,
        mCartManagerProvider,
        mSessionServiceProvider,
        mAccountManagerProvider,
        mAccountSettingsProvider,
        mMessageBusProvider,
        navigatorFactoryProvider,
        mObjectMapperProvider);
  }

  @Override
  public void injectMembers(TermsOfUseActivity instance) {
    // Fails fast with a clear message instead of an exception at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ((GroceryActivity) instance).mAnalytics = mAnalyticsProvider.get();
    instance.mCartManager = mCartManagerProvider.get();
    GroceryActivity_MembersInjector.injectMSessionService(instance, mSessionServiceProvider);
    // DoubleCheck.lazy wraps the provider, so AccountManager is fetched on the first Lazy.get()
    // and cached after that.
    instance.mAccountManager = DoubleCheck.lazy(mAccountManagerProvider);
    GroceryActivity_MembersInjector.injectMAccountSettings(instance, mAccountSettingsProvider);
    GroceryActivity_MembersInjector.injectMMessageBus(instance, mMessageBusProvider);
    GroceryActivity_MembersInjector.injectNavigatorFactory(instance, navigatorFactoryProvider);
    // The subclass's own fields are set after all inherited ones.
    instance.mObjectMapper = mObjectMapperProvider.get();
    instance.mAnalytics = mAnalyticsProvider.get();
  }

  /**
   * Sets only mObjectMapper and needs no injector instance.
   */
  public static void injectMObjectMapper(
      TermsOfUseActivity instance, Provider<ObjectMapper> mObjectMapperProvider) {
    instance.mObjectMapper = mObjectMapperProvider.get();
  }

  /**
   * Writes the subclass field only; GroceryActivity's hidden mAnalytics is left unchanged.
   */
  public static void injectMAnalytics(
      TermsOfUseActivity instance, Provider<Analytics> mAnalyticsProvider) {
    instance.mAnalytics = mAnalyticsProvider.get();
  }
}
