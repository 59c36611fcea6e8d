/*
 * Dagger members injector for ENDeliveryUnlimitedActivity. It holds thirteen Providers, and
 * injectMembers uses them to fill both the fields the activity inherits and the ones it declares
 * itself. Some inherited fields are assigned directly, others through static helpers of
 * GroceryActivity_MembersInjector and ElectrodeCoreActivity_MembersInjector, which receive the
 * Provider. The two static inject methods at the end each set a single field from a given
 * Provider.
 */
package com.miroro.grocery.screen.membership;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.MessageBus;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.OrderAnalytics;
import com.miroro.grocery.analytics.membership.MembershipAnalytics;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.electrode.core.ElectrodeCoreActivity_MembersInjector;
import com.miroro.grocery.navigation.NavigatorFactory;
import com.miroro.grocery.screen.base.activity.GroceryActivity_MembersInjector;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.session.v4.SessionService;
import com.miroro.grocery.util.settings.AccountSettings;
import com.miroro.grocery.util.settings.AppSettings;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ENDeliveryUnlimitedActivity_MembersInjector
        implements MembersInjector<ENDeliveryUnlimitedActivity> {
  /**
   * There is one Provider per injected field, and none is asked for a value until injectMembers
   * runs.
   */
  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<SessionService> mSessionServiceProvider;

  private final Provider<AccountManager> mAccountManagerProvider;

  private final Provider<AccountSettings> mAccountSettingsProvider;

  private final Provider<MessageBus> mMessageBusProvider;

  private final Provider<NavigatorFactory> navigatorFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<OrderAnalytics> mOrderAnalyticsProvider;

  /**
   * The last four Providers feed fields declared on ENDeliveryUnlimitedActivity itself, and the
   * others feed inherited fields.
   */
  private final Provider<MembershipRepository> membershipRepositoryProvider;

  private final Provider<FeaturesManager> mFeatureManagerProvider;

  private final Provider<AppSettings> mAppSettingsProvider;

  private final Provider<MembershipAnalytics> membershipAnalyticsProvider;

  /**
   * The constructor only stores the Providers; no instance is requested here.
   */
  public ENDeliveryUnlimitedActivity_MembersInjector(
      Provider<Analytics> mAnalyticsProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MessageBus> mMessageBusProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OrderAnalytics> mOrderAnalyticsProvider,
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<FeaturesManager> mFeatureManagerProvider,
      Provider<AppSettings> mAppSettingsProvider,
      Provider<MembershipAnalytics> membershipAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mCartManagerProvider = mCartManagerProvider;
    this.mSessionServiceProvider = mSessionServiceProvider;
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mAccountSettingsProvider = mAccountSettingsProvider;
    this.mMessageBusProvider = mMessageBusProvider;
    this.navigatorFactoryProvider = navigatorFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.mOrderAnalyticsProvider = mOrderAnalyticsProvider;
    this.membershipRepositoryProvider = membershipRepositoryProvider;
    this.mFeatureManagerProvider = mFeatureManagerProvider;
    this.mAppSettingsProvider = mAppSettingsProvider;
    this.membershipAnalyticsProvider = membershipAnalyticsProvider;
  }

  /**
   * Static factory that takes the Providers in the same positional order as the constructor.
   */
  public static MembersInjector<ENDeliveryUnlimitedActivity> create(
      Provider<Analytics> mAnalyticsProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MessageBus> mMessageBusProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OrderAnalytics> mOrderAnalyticsProvider,
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<FeaturesManager> mFeatureManagerProvider,
      Provider<AppSettings> mAppSettingsProvider,
      Provider<MembershipAnalytics> membershipAnalyticsProvider) {
    return new ENDeliveryUnlimitedActivity_MembersInjector(
        mAnalyticsProvider,
        mCartManagerProvider,
        mSessionServiceProvider,
        mAccountManagerProvider,
        mAccountSettingsProvider,
        mMessageBusProvider,
        navigatorFactoryProvider,
        okHttpClientProvider,
        mOrderAnalyticsProvider,
        membershipRepositoryProvider,
        mFeatureManagerProvider,
        mAppSettingsProvider,
        membershipAnalyticsProvider);
  }

  @Override
  public void injectMembers(ENDeliveryUnlimitedActivity instance) {
    // A null activity fails fast with a NullPointerException before any Provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are filled first, then the activity's own fields, and each get() is a
    // separate request to its Provider.
    instance.mAnalytics = mAnalyticsProvider.get();
    instance.mCartManager = mCartManagerProvider.get();
    // These inherited fields are set by handing the Provider to the base injector's static helper
    // instead of assigning the field here.
    GroceryActivity_MembersInjector.injectMSessionService(instance, mSessionServiceProvider);
    // mAccountManager receives a Lazy from DoubleCheck.lazy, so the AccountManager is not obtained
    // during injection but on the first get(), and it is then cached for this activity.
    instance.mAccountManager = DoubleCheck.lazy(mAccountManagerProvider);
    GroceryActivity_MembersInjector.injectMAccountSettings(instance, mAccountSettingsProvider);
    GroceryActivity_MembersInjector.injectMMessageBus(instance, mMessageBusProvider);
    GroceryActivity_MembersInjector.injectNavigatorFactory(instance, navigatorFactoryProvider);
    instance.okHttpClient = okHttpClientProvider.get();
    // OrderAnalytics is also set through a base injector's helper, which receives the Provider.
    ElectrodeCoreActivity_MembersInjector.injectMOrderAnalytics(instance, mOrderAnalyticsProvider);
    // onCreate reads membershipRepository and mFeatureManager, so injection must have happened
    // before that point.
    instance.membershipRepository = membershipRepositoryProvider.get();
    instance.mFeatureManager = mFeatureManagerProvider.get();
    instance.mAppSettings = mAppSettingsProvider.get();
    instance.membershipAnalytics = membershipAnalyticsProvider.get();
  }

  /**
   * Sets only mFeatureManager, without the null check that injectMembers performs.
   */
  public static void injectMFeatureManager(
      ENDeliveryUnlimitedActivity instance,
      Provider<FeaturesManager> mFeatureManagerProvider) {
    instance.mFeatureManager = mFeatureManagerProvider.get();
  }

  /**
   * Sets only mAppSettings, with no null check on the instance.
   */
  public static void injectMAppSettings(
      ENDeliveryUnlimitedActivity instance,
      Provider<AppSettings> mAppSettingsProvider) {
    instance.mAppSettings = mAppSettingsProvider.get();
  }
}
