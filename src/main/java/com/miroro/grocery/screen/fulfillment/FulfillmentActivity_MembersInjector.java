/*
 * Sets a FulfillmentActivity's injectable fields, both those inherited from GroceryActivity and
 * its own, from eleven providers held in final fields. injectMembers fills the base-class fields
 * first: two directly, four through GroceryActivity_MembersInjector's static helpers and one
 * lazily. It then fills the five fields FulfillmentActivity declares. The AccountManager provider
 * feeds two separate fields: a lazy one in the base class and an eagerly fetched one in the
 * subclass. The static inject methods each set one subclass field from a provider the caller
 * passes in.
 */
package com.miroro.grocery.screen.fulfillment;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.MessageBus;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.FulfillmentAnalytics;
import com.miroro.grocery.data.membership.MembershipRepository;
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

public final class FulfillmentActivity_MembersInjector implements MembersInjector<FulfillmentActivity> {
  /**
   * The providers up to navigatorFactoryProvider serve base-class fields, and the last four serve
   * FulfillmentActivity. mAccountManagerProvider serves both.
   */
  private final Provider<Analytics> mAnalyticsProvider;

  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<SessionService> mSessionServiceProvider;

  private final Provider<AccountManager> mAccountManagerProvider;

  private final Provider<AccountSettings> mAccountSettingsProvider;

  private final Provider<MessageBus> mMessageBusProvider;

  private final Provider<NavigatorFactory> navigatorFactoryProvider;

  private final Provider<PickupDeliveryTabViewModel.Factory> mTabViewModelFactoryProvider;

  private final Provider<FeaturesManager> mFeaturesManagerProvider;

  private final Provider<MembershipRepository> membershipRepositoryProvider;

  private final Provider<FulfillmentAnalytics> mFulfillmentAnalyticsProvider;

  /**
   * Only stores the providers, so no get() runs until injectMembers.
   */
  public FulfillmentActivity_MembersInjector(Provider<Analytics> mAnalyticsProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MessageBus> mMessageBusProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<PickupDeliveryTabViewModel.Factory> mTabViewModelFactoryProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<FulfillmentAnalytics> mFulfillmentAnalyticsProvider) {
    this.mAnalyticsProvider = mAnalyticsProvider;
    this.mCartManagerProvider = mCartManagerProvider;
    this.mSessionServiceProvider = mSessionServiceProvider;
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mAccountSettingsProvider = mAccountSettingsProvider;
    this.mMessageBusProvider = mMessageBusProvider;
    this.navigatorFactoryProvider = navigatorFactoryProvider;
    this.mTabViewModelFactoryProvider = mTabViewModelFactoryProvider;
    this.mFeaturesManagerProvider = mFeaturesManagerProvider;
    this.membershipRepositoryProvider = membershipRepositoryProvider;
    this.mFulfillmentAnalyticsProvider = mFulfillmentAnalyticsProvider;
  }

  /**
   * Returns a new injector on every call, with parameters in constructor order.
   */
  public static MembersInjector<FulfillmentActivity> create(
      Provider<Analytics> mAnalyticsProvider, Provider<CartManager> mCartManagerProvider,
      Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MessageBus> mMessageBusProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<PickupDeliveryTabViewModel.Factory> mTabViewModelFactoryProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<MembershipRepository> membershipRepositoryProvider,
      Provider<FulfillmentAnalytics> mFulfillmentAnalyticsProvider) {
    return new FulfillmentActivity_MembersInjector(mAnalyticsProvider, mCartManagerProvider, mSessionServiceProvider, mAccountManagerProvider, mAccountSettingsProvider, mMessageBusProvider, navigatorFactoryProvider, mTabViewModelFactoryProvider, mFeaturesManagerProvider, membershipRepositoryProvider, mFulfillmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(FulfillmentActivity instance) {
    // The null check comes before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are written before subclass fields, and these two are assigned directly on
    // the instance.
    instance.mAnalytics = mAnalyticsProvider.get();
    instance.mCartManager = mCartManagerProvider.get();
    // These base-class fields are set through GroceryActivity_MembersInjector's static helpers,
    // each of which takes the provider itself.
    GroceryActivity_MembersInjector.injectMSessionService(instance, mSessionServiceProvider);
    // The base class keeps its own lazy AccountManager field, hidden by this class's field
    ((GroceryActivity) instance).mAccountManager = DoubleCheck.lazy(mAccountManagerProvider);
    GroceryActivity_MembersInjector.injectMAccountSettings(instance, mAccountSettingsProvider);
    GroceryActivity_MembersInjector.injectMMessageBus(instance, mMessageBusProvider);
    GroceryActivity_MembersInjector.injectNavigatorFactory(instance, navigatorFactoryProvider);
    // The subclass field calls get() right away, separately from the lazy base field. Whether both
    // hold the same AccountManager depends on the provider's scope.
    instance.mAccountManager = mAccountManagerProvider.get();
    instance.mTabViewModelFactory = mTabViewModelFactoryProvider.get();
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
    instance.membershipRepository = membershipRepositoryProvider.get();
    instance.mFulfillmentAnalytics = mFulfillmentAnalyticsProvider.get();
  }

  /**
   * Each static helper sets one FulfillmentActivity field and leaves the base-class fields,
   * including the lazy AccountManager, untouched.
   */
  public static void injectMAccountManager(FulfillmentActivity instance,
      Provider<AccountManager> mAccountManagerProvider) {
    instance.mAccountManager = mAccountManagerProvider.get();
  }

  public static void injectMTabViewModelFactory(FulfillmentActivity instance,
      Provider<PickupDeliveryTabViewModel.Factory> mTabViewModelFactoryProvider) {
    instance.mTabViewModelFactory = mTabViewModelFactoryProvider.get();
  }

  public static void injectMFeaturesManager(FulfillmentActivity instance,
      Provider<FeaturesManager> mFeaturesManagerProvider) {
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
  }

  public static void injectMembershipRepository(FulfillmentActivity instance,
      Provider<MembershipRepository> membershipRepositoryProvider) {
    instance.membershipRepository = membershipRepositoryProvider.get();
  }

  public static void injectMFulfillmentAnalytics(FulfillmentActivity instance,
      Provider<FulfillmentAnalytics> mFulfillmentAnalyticsProvider) {
    instance.mFulfillmentAnalytics = mFulfillmentAnalyticsProvider.get();
  }
}
