/*
 * Fills the injectable fields of a MainActivity instance from 24 javax.inject providers that are
 * handed in once through the constructor or create. injectMembers writes the fields in a fixed
 * order. It starts with the fields inherited from GroceryActivity and ElectrodeCoreActivity,
 * partly through those classes' injector helpers. It then writes MainActivity's own fields through
 * the static inject methods below. Five providers (analytics, cart, account manager, account
 * settings, message bus) are used in two injection steps each, one for the superclass and one for
 * MainActivity, so each of them is asked for a value twice. Where DoubleCheck.lazy is used, the
 * field receives a Dagger Lazy instead of a value fetched at injection time.
 */
package com.miroro.grocery.screen.start;

import com.miroro.grocery.AppLifecycleManager;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.MessageBus;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.CheckInAnalytics;
import com.miroro.grocery.analytics.FulfillmentAnalytics;
import com.miroro.grocery.analytics.MParticleEventTracker;
import com.miroro.grocery.analytics.OrderAnalytics;
import com.miroro.grocery.analytics.membership.MembershipAnalytics;
import com.miroro.grocery.dagger.GroceryViewModelFactory;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.deeplink.DeepLinkAnalytics;
import com.miroro.grocery.electrode.core.ElectrodeCoreActivity_MembersInjector;
import com.miroro.grocery.navigation.NavigatorFactory;
import com.miroro.grocery.screen.base.activity.GroceryActivity;
import com.miroro.grocery.screen.base.activity.GroceryActivity_MembersInjector;
import com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragmentFactory;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.service.search.SearchManager;
import com.miroro.grocery.service.session.v4.SessionService;
import com.miroro.grocery.util.settings.AccountSettings;
import com.miroro.grocery.util.settings.AppSettings;
import com.miroro.grocery.util.settings.ServiceSettings;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Holds the providers for as long as the injector lives, so one injector can fill any number of
 * MainActivity objects and asks the providers again for each one.
 */
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Feeds both the inherited mAnalytics field and MainActivity's own analytics field. Each field
   * gets its own get() call, so whether the two fields hold the same object depends on the
   * provider's scope.
   */
  private final Provider<Analytics> analyticsAndMAnalyticsProvider;

  /**
   * Also used twice: once for GroceryActivity's mCartManager and once for the MainActivity field
   * of the same name.
   */
  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<SessionService> mSessionServiceProvider;

  /**
   * Wrapped lazily for the GroceryActivity field but fetched eagerly for MainActivity's own
   * mAccountManager, so AccountManager is obtained during injection despite the lazy wrapper.
   */
  private final Provider<AccountManager> mAccountManagerProvider;

  private final Provider<AccountSettings> mAccountSettingsProvider;

  private final Provider<MessageBus> mMessageBusProvider;

  private final Provider<NavigatorFactory> navigatorFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<OrderAnalytics> mOrderAnalyticsProvider;

  private final Provider<CheckoutManager> mCheckoutManagerProvider;

  private final Provider<CustomerManager> mCustomerManagerProvider;

  private final Provider<FeaturesManager> mFeaturesManagerProvider;

  private final Provider<DeepLinkAnalytics> mDeepLinkAnalyticsProvider;

  private final Provider<FulfillmentAnalytics> mFulfillmentAnalyticsProvider;

  private final Provider<CheckInAnalytics> mCheckinAnalyticsProvider;

  private final Provider<MParticleEventTracker> mParticleEventTrackerProvider;

  /**
   * Only ever wrapped with DoubleCheck.lazy and never called directly here, so SearchManager is
   * not obtained during injection.
   */
  private final Provider<SearchManager> mSearchManagerLazyProvider;

  private final Provider<MembershipRepository> mMembershipRepositoryProvider;

  private final Provider<AppSettings> mAppSettingsProvider;

  private final Provider<MembershipAnalytics> membershipAnalyticsProvider;

  private final Provider<GroceryViewModelFactory> viewModelFactoryProvider;

  private final Provider<SlotSelectionFragmentFactory> slotSelectionFragmentFactoryProvider;

  private final Provider<ServiceSettings> mServiceSettingsProvider;

  private final Provider<AppLifecycleManager> mAppLifecycleManagerProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until injectMembers or one of
   * the static inject methods runs.
   */
  public MainActivity_MembersInjector(Provider<Analytics> analyticsAndMAnalyticsProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MessageBus> mMessageBusProvider,
      Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OrderAnalytics> mOrderAnalyticsProvider,
      Provider<CheckoutManager> mCheckoutManagerProvider,
      Provider<CustomerManager> mCustomerManagerProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<DeepLinkAnalytics> mDeepLinkAnalyticsProvider,
      Provider<FulfillmentAnalytics> mFulfillmentAnalyticsProvider,
      Provider<CheckInAnalytics> mCheckinAnalyticsProvider,
      Provider<MParticleEventTracker> mParticleEventTrackerProvider,
      Provider<SearchManager> mSearchManagerLazyProvider,
      Provider<MembershipRepository> mMembershipRepositoryProvider,
      Provider<AppSettings> mAppSettingsProvider,
      Provider<MembershipAnalytics> membershipAnalyticsProvider,
      Provider<GroceryViewModelFactory> viewModelFactoryProvider,
      Provider<SlotSelectionFragmentFactory> slotSelectionFragmentFactoryProvider,
      Provider<ServiceSettings> mServiceSettingsProvider,
      Provider<AppLifecycleManager> mAppLifecycleManagerProvider) {
    this.analyticsAndMAnalyticsProvider = analyticsAndMAnalyticsProvider;
    this.mCartManagerProvider = mCartManagerProvider;
    this.mSessionServiceProvider = mSessionServiceProvider;
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mAccountSettingsProvider = mAccountSettingsProvider;
    this.mMessageBusProvider = mMessageBusProvider;
    this.navigatorFactoryProvider = navigatorFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.mOrderAnalyticsProvider = mOrderAnalyticsProvider;
    this.mCheckoutManagerProvider = mCheckoutManagerProvider;
    this.mCustomerManagerProvider = mCustomerManagerProvider;
    this.mFeaturesManagerProvider = mFeaturesManagerProvider;
    this.mDeepLinkAnalyticsProvider = mDeepLinkAnalyticsProvider;
    this.mFulfillmentAnalyticsProvider = mFulfillmentAnalyticsProvider;
    this.mCheckinAnalyticsProvider = mCheckinAnalyticsProvider;
    this.mParticleEventTrackerProvider = mParticleEventTrackerProvider;
    this.mSearchManagerLazyProvider = mSearchManagerLazyProvider;
    this.mMembershipRepositoryProvider = mMembershipRepositoryProvider;
    this.mAppSettingsProvider = mAppSettingsProvider;
    this.membershipAnalyticsProvider = membershipAnalyticsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.slotSelectionFragmentFactoryProvider = slotSelectionFragmentFactoryProvider;
    this.mServiceSettingsProvider = mServiceSettingsProvider;
    this.mAppLifecycleManagerProvider = mAppLifecycleManagerProvider;
  }

  /**
   * Passes the arguments straight to the constructor. All 24 parameters have distinct Provider
   * types, so swapping two arguments fails to compile instead of wiring the wrong dependency.
   */
  public static MembersInjector<MainActivity> create(
      Provider<Analytics> analyticsAndMAnalyticsProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<SessionService> mSessionServiceProvider,
      Provider<AccountManager> mAccountManagerProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<MessageBus> mMessageBusProvider, Provider<NavigatorFactory> navigatorFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OrderAnalytics> mOrderAnalyticsProvider,
      Provider<CheckoutManager> mCheckoutManagerProvider,
      Provider<CustomerManager> mCustomerManagerProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<DeepLinkAnalytics> mDeepLinkAnalyticsProvider,
      Provider<FulfillmentAnalytics> mFulfillmentAnalyticsProvider,
      Provider<CheckInAnalytics> mCheckinAnalyticsProvider,
      Provider<MParticleEventTracker> mParticleEventTrackerProvider,
      Provider<SearchManager> mSearchManagerLazyProvider,
      Provider<MembershipRepository> mMembershipRepositoryProvider,
      Provider<AppSettings> mAppSettingsProvider,
      Provider<MembershipAnalytics> membershipAnalyticsProvider,
      Provider<GroceryViewModelFactory> viewModelFactoryProvider,
      Provider<SlotSelectionFragmentFactory> slotSelectionFragmentFactoryProvider,
      Provider<ServiceSettings> mServiceSettingsProvider,
      Provider<AppLifecycleManager> mAppLifecycleManagerProvider) {
    return new MainActivity_MembersInjector(analyticsAndMAnalyticsProvider, mCartManagerProvider, mSessionServiceProvider, mAccountManagerProvider, mAccountSettingsProvider, mMessageBusProvider, navigatorFactoryProvider, okHttpClientProvider, mOrderAnalyticsProvider, mCheckoutManagerProvider, mCustomerManagerProvider, mFeaturesManagerProvider, mDeepLinkAnalyticsProvider, mFulfillmentAnalyticsProvider, mCheckinAnalyticsProvider, mParticleEventTrackerProvider, mSearchManagerLazyProvider, mMembershipRepositoryProvider, mAppSettingsProvider, membershipAnalyticsProvider, viewModelFactoryProvider, slotSelectionFragmentFactoryProvider, mServiceSettingsProvider, mAppLifecycleManagerProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Rejects a null target up front with a clear message. The static helpers below have no such
    // check and would fail on their first field write instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are written first. mAnalytics is reached through the MainActivity type,
    // while the next line needs a cast.
    instance.mAnalytics = analyticsAndMAnalyticsProvider.get();
    ((GroceryActivity) instance).mCartManager = mCartManagerProvider.get();
    // Some superclass fields go through GroceryActivity_MembersInjector's static helpers, which
    // receive the provider itself rather than a fetched value.
    GroceryActivity_MembersInjector.injectMSessionService(instance, mSessionServiceProvider);
    ((GroceryActivity) instance).mAccountManager = DoubleCheck.lazy(mAccountManagerProvider);
    GroceryActivity_MembersInjector.injectMAccountSettings(instance, mAccountSettingsProvider);
    GroceryActivity_MembersInjector.injectMMessageBus(instance, mMessageBusProvider);
    GroceryActivity_MembersInjector.injectNavigatorFactory(instance, navigatorFactoryProvider);
    // okHttpClient is fetched and assigned directly rather than through a helper.
    instance.okHttpClient = okHttpClientProvider.get();
    // The ElectrodeCoreActivity-level field is filled through that class's injector helper, after
    // the GroceryActivity ones.
    ElectrodeCoreActivity_MembersInjector.injectMOrderAnalytics(instance, mOrderAnalyticsProvider);
    // From here on, only fields declared by MainActivity itself are written, one static helper per
    // field.
    injectMCartManager(instance, mCartManagerProvider);
    injectMCheckoutManager(instance, mCheckoutManagerProvider);
    injectMCustomerManager(instance, mCustomerManagerProvider);
    injectMAccountManager(instance, mAccountManagerProvider);
    injectMAccountSettings(instance, mAccountSettingsProvider);
    injectMFeaturesManager(instance, mFeaturesManagerProvider);
    injectMMessageBus(instance, mMessageBusProvider);
    injectMDeepLinkAnalytics(instance, mDeepLinkAnalyticsProvider);
    injectMFulfillmentAnalytics(instance, mFulfillmentAnalyticsProvider);
    injectMCheckinAnalytics(instance, mCheckinAnalyticsProvider);
    injectMParticleEventTracker(instance, mParticleEventTrackerProvider);
    // The only field of MainActivity's own that receives a Lazy rather than a ready instance.
    injectMSearchManagerLazy(instance, mSearchManagerLazyProvider);
    injectMMembershipRepository(instance, mMembershipRepositoryProvider);
    injectMAppSettings(instance, mAppSettingsProvider);
    // Second use of the analytics provider, this time for MainActivity's own analytics field.
    injectAnalytics(instance, analyticsAndMAnalyticsProvider);
    injectMembershipAnalytics(instance, membershipAnalyticsProvider);
    injectViewModelFactory(instance, viewModelFactoryProvider);
    injectSlotSelectionFragmentFactory(instance, slotSelectionFragmentFactoryProvider);
    injectMServiceSettings(instance, mServiceSettingsProvider);
    injectMAppLifecycleManager(instance, mAppLifecycleManagerProvider);
  }

  /**
   * Each static helper calls get() once and writes the result to one field. It checks neither the
   * instance nor the returned value for null. Because the helpers are public and static, they can
   * be called without building an injector.
   */
  public static void injectMCartManager(MainActivity instance,
      Provider<CartManager> mCartManagerProvider) {
    instance.mCartManager = mCartManagerProvider.get();
  }

  public static void injectMCheckoutManager(MainActivity instance,
      Provider<CheckoutManager> mCheckoutManagerProvider) {
    instance.mCheckoutManager = mCheckoutManagerProvider.get();
  }

  public static void injectMCustomerManager(MainActivity instance,
      Provider<CustomerManager> mCustomerManagerProvider) {
    instance.mCustomerManager = mCustomerManagerProvider.get();
  }

  /**
   * Fetches AccountManager at injection time, unlike the lazily wrapped GroceryActivity field.
   */
  public static void injectMAccountManager(MainActivity instance,
      Provider<AccountManager> mAccountManagerProvider) {
    instance.mAccountManager = mAccountManagerProvider.get();
  }

  public static void injectMAccountSettings(MainActivity instance,
      Provider<AccountSettings> mAccountSettingsProvider) {
    instance.mAccountSettings = mAccountSettingsProvider.get();
  }

  public static void injectMFeaturesManager(MainActivity instance,
      Provider<FeaturesManager> mFeaturesManagerProvider) {
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
  }

  public static void injectMMessageBus(MainActivity instance,
      Provider<MessageBus> mMessageBusProvider) {
    instance.mMessageBus = mMessageBusProvider.get();
  }

  public static void injectMDeepLinkAnalytics(MainActivity instance,
      Provider<DeepLinkAnalytics> mDeepLinkAnalyticsProvider) {
    instance.mDeepLinkAnalytics = mDeepLinkAnalyticsProvider.get();
  }

  public static void injectMFulfillmentAnalytics(MainActivity instance,
      Provider<FulfillmentAnalytics> mFulfillmentAnalyticsProvider) {
    instance.mFulfillmentAnalytics = mFulfillmentAnalyticsProvider.get();
  }

  public static void injectMCheckinAnalytics(MainActivity instance,
      Provider<CheckInAnalytics> mCheckinAnalyticsProvider) {
    instance.mCheckinAnalytics = mCheckinAnalyticsProvider.get();
  }

  public static void injectMParticleEventTracker(MainActivity instance,
      Provider<MParticleEventTracker> mParticleEventTrackerProvider) {
    instance.mParticleEventTracker = mParticleEventTrackerProvider.get();
  }

  /**
   * Stores a DoubleCheck Lazy instead of calling get(). SearchManager is first obtained when the
   * activity calls get() on this field, and every later call returns that same object.
   */
  public static void injectMSearchManagerLazy(MainActivity instance,
      Provider<SearchManager> mSearchManagerLazyProvider) {
    instance.mSearchManagerLazy = DoubleCheck.lazy(mSearchManagerLazyProvider);
  }

  public static void injectMMembershipRepository(MainActivity instance,
      Provider<MembershipRepository> mMembershipRepositoryProvider) {
    instance.mMembershipRepository = mMembershipRepositoryProvider.get();
  }

  public static void injectMAppSettings(MainActivity instance,
      Provider<AppSettings> mAppSettingsProvider) {
    instance.mAppSettings = mAppSettingsProvider.get();
  }

  /**
   * Writes the analytics field, which is separate from the inherited mAnalytics set at the start
   * of injectMembers.
   */
  public static void injectAnalytics(MainActivity instance,
      Provider<Analytics> analyticsAndMAnalyticsProvider) {
    instance.analytics = analyticsAndMAnalyticsProvider.get();
  }

  public static void injectMembershipAnalytics(MainActivity instance,
      Provider<MembershipAnalytics> membershipAnalyticsProvider) {
    instance.membershipAnalytics = membershipAnalyticsProvider.get();
  }

  public static void injectViewModelFactory(MainActivity instance,
      Provider<GroceryViewModelFactory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  public static void injectSlotSelectionFragmentFactory(MainActivity instance,
      Provider<SlotSelectionFragmentFactory> slotSelectionFragmentFactoryProvider) {
    instance.slotSelectionFragmentFactory = slotSelectionFragmentFactoryProvider.get();
  }

  public static void injectMServiceSettings(MainActivity instance,
      Provider<ServiceSettings> mServiceSettingsProvider) {
    instance.mServiceSettings = mServiceSettingsProvider.get();
  }

  public static void injectMAppLifecycleManager(MainActivity instance,
      Provider<AppLifecycleManager> mAppLifecycleManagerProvider) {
    instance.mAppLifecycleManager = mAppLifecycleManagerProvider.get();
  }
}
