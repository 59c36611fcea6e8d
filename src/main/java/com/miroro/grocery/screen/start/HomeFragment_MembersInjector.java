/*
 * Copies dependencies into a HomeFragment's fields as Dagger's MembersInjector for that fragment.
 * The constructor, or the static create factory, stores one javax.inject.Provider per dependency
 * without calling any of them, so no dependency object is made until injection runs. injectMembers
 * then pulls every value in a fixed order and writes it straight into the fragment's fields, which
 * therefore must not be private. Two tipping dependencies are the exception: they are wrapped in a
 * Lazy rather than fetched, so their providers run only when the fragment first asks for them. The
 * public static inject methods each repeat one of these assignments on its own, for callers that
 * fill fields one at a time.
 */
package com.miroro.grocery.screen.start;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.AdsAnalytics;
import com.miroro.grocery.analytics.AdsTracker;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.CheckInAnalytics;
import com.miroro.grocery.analytics.FulfillmentAnalytics;
import com.miroro.grocery.analytics.HomeAnalytics;
import com.miroro.grocery.analytics.ItemPageAccessAnalytics;
import com.miroro.grocery.analytics.MParticleEventTracker;
import com.miroro.grocery.analytics.PageContentAnalytics;
import com.miroro.grocery.analytics.ShowCaseAnalytics;
import com.miroro.grocery.analytics.tipping.TippingAnalytics;
import com.miroro.grocery.checkin.CheckInUtil;
import com.miroro.grocery.dagger.GroceryViewModelFactory;
import com.miroro.grocery.data.tipping.DriverTippingDataSource;
import com.miroro.grocery.deeplink.HomeCarouselLinkHandler;
import com.miroro.grocery.deeplink.UriHandler;
import com.miroro.grocery.screen.checkout.CheckoutAnalytics;
import com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragmentFactory;
import com.miroro.grocery.screen.start.module.CartCardViewModelFactory;
import com.miroro.grocery.screen.start.module.DriverTippingHomeSectionViewModel;
import com.miroro.grocery.screen.start.module.OrderCardViewModelFactory;
import com.miroro.grocery.screen.tipping.DriverTippingManager;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.availability.AvailabilityService;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.customer.FeedbackCompletedCache;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.service.cxo.FulfillmentManager;
import com.miroro.grocery.service.favorites.FavoritesProvider;
import com.miroro.grocery.service.order.NextOrderProvider;
import com.miroro.grocery.service.order.OrderService;
import com.miroro.grocery.service.session.v4.SessionService;
import com.miroro.grocery.service.taxonomy.TaxonomyProvider;
import com.miroro.grocery.util.settings.AccountSettings;
import com.miroro.grocery.util.settings.AppSettings;
import com.miroro.grocery.util.settings.ServiceSettings;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The class holds no state besides the final providers, so one injector can serve any number of
 * HomeFragment instances. Each call to injectMembers re-reads every eager provider for that
 * fragment. Whether two fragments end up sharing an object depends on the provider passed in, not
 * on anything here.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * All provider fields are final and set once in the constructor. Their declaration order matches
   * the constructor parameters, the create parameters and the assignments in injectMembers.
   * Keeping those four lists in step makes a new dependency easy to check when one is added.
   */
  private final Provider<AccountManager> mAccountManagerProvider;

  private final Provider<OrderService> mOrderServiceProvider;

  private final Provider<CartManager> mCartManagerProvider;

  private final Provider<CheckoutManager> mCheckoutManagerProvider;

  private final Provider<ServiceSettings> mServiceSettingsProvider;

  /**
   * The field name has no Provider suffix, unlike most of its neighbours, but it is used the same
   * way: injectMembers calls get on it for the fragment's mFavoritesProvider field.
   */
  private final Provider<FavoritesProvider> mFavoritesProvider;

  private final Provider<TaxonomyProvider> mTaxonomyProvider;

  private final Provider<CustomerManager> mCustomerManagerProvider;

  private final Provider<CheckInUtil> mCheckInUtilProvider;

  private final Provider<AppSettings> mAppSettingsProvider;

  private final Provider<NextOrderProvider> mNextOrderProvider;

  private final Provider<AvailabilityService> mAvailabilityServiceProvider;

  private final Provider<FeaturesManager> mFeaturesManagerProvider;

  private final Provider<DriverTippingManager> mDriverTippingManagerProvider;

  private final Provider<TippingAnalytics> mTippingAnalyticsProvider;

  private final Provider<CheckoutAnalytics> mCheckoutAnalyticsProvider;

  /**
   * ProductListProvider has no import because it resolves from this class's own package,
   * com.miroro.grocery.screen.start.
   */
  private final Provider<ProductListProvider> mProductListProvider;

  private final Provider<AccountSettings> mAccountSettingsProvider;

  private final Provider<CheckInAnalytics> mCheckInAnalyticsProvider;

  private final Provider<FulfillmentAnalytics> mFulfillmentAnalyticsProvider;

  private final Provider<ShowCaseAnalytics> mShowCaseAnalyticsProvider;

  private final Provider<HomeAnalytics> mHomeAnalyticsProvider;

  private final Provider<AdsAnalytics> mAdsAnalyticsProvider;

  /**
   * The name has no m prefix, and it fills the fragment's analytics field. That field is separate
   * from the other analytics fields, each of which has its own provider.
   */
  private final Provider<Analytics> analyticsProvider;

  private final Provider<CartCardViewModelFactory> mCartCardViewModelFactoryProvider;

  private final Provider<OrderCardViewModelFactory> orderCardViewModelFactoryProvider;

  /**
   * This provider is never called directly in injectMembers. It is handed to DoubleCheck.lazy so
   * the data source is built only on first use.
   */
  private final Provider<DriverTippingDataSource> driverTippingDataSourceProvider;

  /**
   * Like the data source provider above, this one is wrapped in a Lazy rather than fetched
   * eagerly. The fragment receives a Lazy of the factory, not the factory itself.
   */
  private final Provider<DriverTippingHomeSectionViewModel.Factory> driverTippingHomeSectionViewModelFactoryProvider;

  private final Provider<GroceryViewModelFactory> viewModelFactoryProvider;

  private final Provider<SessionService> sessionServiceProvider;

  private final Provider<FulfillmentManager> mFulfillmentManagerProvider;

  private final Provider<UriHandler> mUriHandlerProvider;

  private final Provider<HomeCarouselLinkHandler> mCarouselLinkHandlerProvider;

  private final Provider<MParticleEventTracker> mParticleEventTrackerProvider;

  private final Provider<ItemPageAccessAnalytics> mItemPageAccessAnalyticsProvider;

  private final Provider<PageContentAnalytics> mPageContentAnalyticsProvider;

  private final Provider<FeedbackCompletedCache> mFeedbackCompletedCacheProvider;

  private final Provider<AdsTracker> adsTrackerProvider;

  private final Provider<SlotSelectionFragmentFactory> slotSelectionFragmentFactoryProvider;

  /**
   * Only stores references. No provider is invoked here, so building the injector does not create
   * any dependency. A null provider is not rejected at this point. It shows up as a
   * NullPointerException when injectMembers or a static helper calls get or lazy on it.
   */
  public HomeFragment_MembersInjector(
      Provider<AccountManager> mAccountManagerProvider,
      Provider<OrderService> mOrderServiceProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<CheckoutManager> mCheckoutManagerProvider,
      Provider<ServiceSettings> mServiceSettingsProvider,
      Provider<FavoritesProvider> mFavoritesProvider,
      Provider<TaxonomyProvider> mTaxonomyProvider,
      Provider<CustomerManager> mCustomerManagerProvider,
      Provider<CheckInUtil> mCheckInUtilProvider,
      Provider<AppSettings> mAppSettingsProvider,
      Provider<NextOrderProvider> mNextOrderProvider,
      Provider<AvailabilityService> mAvailabilityServiceProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<DriverTippingManager> mDriverTippingManagerProvider,
      Provider<TippingAnalytics> mTippingAnalyticsProvider,
      Provider<CheckoutAnalytics> mCheckoutAnalyticsProvider,
      Provider<ProductListProvider> mProductListProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<CheckInAnalytics> mCheckInAnalyticsProvider,
      Provider<FulfillmentAnalytics> mFulfillmentAnalyticsProvider,
      Provider<ShowCaseAnalytics> mShowCaseAnalyticsProvider,
      Provider<HomeAnalytics> mHomeAnalyticsProvider,
      Provider<AdsAnalytics> mAdsAnalyticsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CartCardViewModelFactory> mCartCardViewModelFactoryProvider,
      Provider<OrderCardViewModelFactory> orderCardViewModelFactoryProvider,
      Provider<DriverTippingDataSource> driverTippingDataSourceProvider,
      Provider<DriverTippingHomeSectionViewModel.Factory> driverTippingHomeSectionViewModelFactoryProvider,
      Provider<GroceryViewModelFactory> viewModelFactoryProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<FulfillmentManager> mFulfillmentManagerProvider,
      Provider<UriHandler> mUriHandlerProvider,
      Provider<HomeCarouselLinkHandler> mCarouselLinkHandlerProvider,
      Provider<MParticleEventTracker> mParticleEventTrackerProvider,
      Provider<ItemPageAccessAnalytics> mItemPageAccessAnalyticsProvider,
      Provider<PageContentAnalytics> mPageContentAnalyticsProvider,
      Provider<FeedbackCompletedCache> mFeedbackCompletedCacheProvider,
      Provider<AdsTracker> adsTrackerProvider,
      Provider<SlotSelectionFragmentFactory> slotSelectionFragmentFactoryProvider) {
    // Assignments follow the parameter order. Every parameter has a distinct Provider type
    // argument, so passing two providers in each other's slots fails to compile as long as raw
    // types are not used.
    this.mAccountManagerProvider = mAccountManagerProvider;
    this.mOrderServiceProvider = mOrderServiceProvider;
    this.mCartManagerProvider = mCartManagerProvider;
    this.mCheckoutManagerProvider = mCheckoutManagerProvider;
    this.mServiceSettingsProvider = mServiceSettingsProvider;
    this.mFavoritesProvider = mFavoritesProvider;
    this.mTaxonomyProvider = mTaxonomyProvider;
    this.mCustomerManagerProvider = mCustomerManagerProvider;
    this.mCheckInUtilProvider = mCheckInUtilProvider;
    this.mAppSettingsProvider = mAppSettingsProvider;
    this.mNextOrderProvider = mNextOrderProvider;
    this.mAvailabilityServiceProvider = mAvailabilityServiceProvider;
    this.mFeaturesManagerProvider = mFeaturesManagerProvider;
    this.mDriverTippingManagerProvider = mDriverTippingManagerProvider;
    this.mTippingAnalyticsProvider = mTippingAnalyticsProvider;
    this.mCheckoutAnalyticsProvider = mCheckoutAnalyticsProvider;
    this.mProductListProvider = mProductListProvider;
    this.mAccountSettingsProvider = mAccountSettingsProvider;
    this.mCheckInAnalyticsProvider = mCheckInAnalyticsProvider;
    this.mFulfillmentAnalyticsProvider = mFulfillmentAnalyticsProvider;
    this.mShowCaseAnalyticsProvider = mShowCaseAnalyticsProvider;
    this.mHomeAnalyticsProvider = mHomeAnalyticsProvider;
    this.mAdsAnalyticsProvider = mAdsAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
    this.mCartCardViewModelFactoryProvider = mCartCardViewModelFactoryProvider;
    this.orderCardViewModelFactoryProvider = orderCardViewModelFactoryProvider;
    this.driverTippingDataSourceProvider = driverTippingDataSourceProvider;
    this.driverTippingHomeSectionViewModelFactoryProvider = driverTippingHomeSectionViewModelFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.sessionServiceProvider = sessionServiceProvider;
    this.mFulfillmentManagerProvider = mFulfillmentManagerProvider;
    this.mUriHandlerProvider = mUriHandlerProvider;
    this.mCarouselLinkHandlerProvider = mCarouselLinkHandlerProvider;
    this.mParticleEventTrackerProvider = mParticleEventTrackerProvider;
    this.mItemPageAccessAnalyticsProvider = mItemPageAccessAnalyticsProvider;
    this.mPageContentAnalyticsProvider = mPageContentAnalyticsProvider;
    this.mFeedbackCompletedCacheProvider = mFeedbackCompletedCacheProvider;
    this.adsTrackerProvider = adsTrackerProvider;
    this.slotSelectionFragmentFactoryProvider = slotSelectionFragmentFactoryProvider;
  }

  /**
   * Static factory with the same 39 parameters in the same order as the constructor. It only
   * forwards them, so a caller gets exactly the same injector as with new.
   */
  public static MembersInjector<HomeFragment> create(
      Provider<AccountManager> mAccountManagerProvider,
      Provider<OrderService> mOrderServiceProvider,
      Provider<CartManager> mCartManagerProvider,
      Provider<CheckoutManager> mCheckoutManagerProvider,
      Provider<ServiceSettings> mServiceSettingsProvider,
      Provider<FavoritesProvider> mFavoritesProvider,
      Provider<TaxonomyProvider> mTaxonomyProvider,
      Provider<CustomerManager> mCustomerManagerProvider,
      Provider<CheckInUtil> mCheckInUtilProvider,
      Provider<AppSettings> mAppSettingsProvider,
      Provider<NextOrderProvider> mNextOrderProvider,
      Provider<AvailabilityService> mAvailabilityServiceProvider,
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<DriverTippingManager> mDriverTippingManagerProvider,
      Provider<TippingAnalytics> mTippingAnalyticsProvider,
      Provider<CheckoutAnalytics> mCheckoutAnalyticsProvider,
      Provider<ProductListProvider> mProductListProvider,
      Provider<AccountSettings> mAccountSettingsProvider,
      Provider<CheckInAnalytics> mCheckInAnalyticsProvider,
      Provider<FulfillmentAnalytics> mFulfillmentAnalyticsProvider,
      Provider<ShowCaseAnalytics> mShowCaseAnalyticsProvider,
      Provider<HomeAnalytics> mHomeAnalyticsProvider,
      Provider<AdsAnalytics> mAdsAnalyticsProvider,
      Provider<Analytics> analyticsProvider,
      Provider<CartCardViewModelFactory> mCartCardViewModelFactoryProvider,
      Provider<OrderCardViewModelFactory> orderCardViewModelFactoryProvider,
      Provider<DriverTippingDataSource> driverTippingDataSourceProvider,
      Provider<DriverTippingHomeSectionViewModel.Factory> driverTippingHomeSectionViewModelFactoryProvider,
      Provider<GroceryViewModelFactory> viewModelFactoryProvider,
      Provider<SessionService> sessionServiceProvider,
      Provider<FulfillmentManager> mFulfillmentManagerProvider,
      Provider<UriHandler> mUriHandlerProvider,
      Provider<HomeCarouselLinkHandler> mCarouselLinkHandlerProvider,
      Provider<MParticleEventTracker> mParticleEventTrackerProvider,
      Provider<ItemPageAccessAnalytics> mItemPageAccessAnalyticsProvider,
      Provider<PageContentAnalytics> mPageContentAnalyticsProvider,
      Provider<FeedbackCompletedCache> mFeedbackCompletedCacheProvider,
      Provider<AdsTracker> adsTrackerProvider,
      Provider<SlotSelectionFragmentFactory> slotSelectionFragmentFactoryProvider) {
    // Arguments are passed positionally. Adding or reordering a dependency means changing this
    // call, the constructor signature and this method's signature together.
    return new HomeFragment_MembersInjector(mAccountManagerProvider, mOrderServiceProvider, mCartManagerProvider, mCheckoutManagerProvider, mServiceSettingsProvider, mFavoritesProvider, mTaxonomyProvider, mCustomerManagerProvider, mCheckInUtilProvider, mAppSettingsProvider, mNextOrderProvider, mAvailabilityServiceProvider, mFeaturesManagerProvider, mDriverTippingManagerProvider, mTippingAnalyticsProvider, mCheckoutAnalyticsProvider, mProductListProvider, mAccountSettingsProvider, mCheckInAnalyticsProvider, mFulfillmentAnalyticsProvider, mShowCaseAnalyticsProvider, mHomeAnalyticsProvider, mAdsAnalyticsProvider, analyticsProvider, mCartCardViewModelFactoryProvider, orderCardViewModelFactoryProvider, driverTippingDataSourceProvider, driverTippingHomeSectionViewModelFactoryProvider, viewModelFactoryProvider, sessionServiceProvider, mFulfillmentManagerProvider, mUriHandlerProvider, mCarouselLinkHandlerProvider, mParticleEventTrackerProvider, mItemPageAccessAnalyticsProvider, mPageContentAnalyticsProvider, mFeedbackCompletedCacheProvider, adsTrackerProvider, slotSelectionFragmentFactoryProvider);
  }

  /**
   * Each call assigns every injected field of the given fragment, replacing any values left by an
   * earlier injection of the same instance.
   */
  @Override
  public void injectMembers(HomeFragment instance) {
    // Fails fast with a clear message, before any provider is called. Without this check the first
    // field write would still throw, but only after mAccountManagerProvider.get() had already run.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are called strictly top to bottom. If one get throws, for example the ninth, the
    // first eight fields stay assigned, the rest keep their previous values, and the exception
    // leaves the fragment partly injected.
    instance.mAccountManager = mAccountManagerProvider.get();
    instance.mOrderService = mOrderServiceProvider.get();
    instance.mCartManager = mCartManagerProvider.get();
    instance.mCheckoutManager = mCheckoutManagerProvider.get();
    instance.mServiceSettings = mServiceSettingsProvider.get();
    // The injector field and the fragment field share the name mFavoritesProvider. The right side
    // is the Provider held by this class, and get() yields the FavoritesProvider stored in the
    // fragment.
    instance.mFavoritesProvider = mFavoritesProvider.get();
    instance.mTaxonomyProvider = mTaxonomyProvider.get();
    instance.mCustomerManager = mCustomerManagerProvider.get();
    instance.mCheckInUtil = mCheckInUtilProvider.get();
    instance.mAppSettings = mAppSettingsProvider.get();
    // Same name pattern as mFavoritesProvider: the fragment's mNextOrderProvider receives the
    // object returned by this class's provider of that name.
    instance.mNextOrderProvider = mNextOrderProvider.get();
    instance.mAvailabilityService = mAvailabilityServiceProvider.get();
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
    instance.mDriverTippingManager = mDriverTippingManagerProvider.get();
    instance.mTippingAnalytics = mTippingAnalyticsProvider.get();
    instance.mCheckoutAnalytics = mCheckoutAnalyticsProvider.get();
    // The fragment's mProductListProvider receives the result of get(), not the Provider wrapper
    // itself.
    instance.mProductListProvider = mProductListProvider.get();
    instance.mAccountSettings = mAccountSettingsProvider.get();
    instance.mCheckInAnalytics = mCheckInAnalyticsProvider.get();
    instance.mFulfillmentAnalytics = mFulfillmentAnalyticsProvider.get();
    instance.mShowCaseAnalytics = mShowCaseAnalyticsProvider.get();
    instance.mHomeAnalytics = mHomeAnalyticsProvider.get();
    instance.mAdsAnalytics = mAdsAnalyticsProvider.get();
    // Fills the fragment's analytics field from its own provider, apart from the feature-specific
    // analytics fields around it.
    instance.analytics = analyticsProvider.get();
    instance.mCartCardViewModelFactory = mCartCardViewModelFactoryProvider.get();
    instance.orderCardViewModelFactory = orderCardViewModelFactoryProvider.get();
    // DoubleCheck.lazy wraps the provider in a Lazy that calls get only when the fragment first
    // calls get on the Lazy, then keeps returning that value. For example, three reads of
    // lazyDriverTippingDataSource call the provider once and return the same object three times.
    // If the fragment never reads it, no data source is created.
    instance.lazyDriverTippingDataSource = DoubleCheck.lazy(driverTippingDataSourceProvider);
    // Same lazy wrapping for the tipping home section view model factory. The factory is built on
    // first access only, and the fragment must call get on the Lazy to reach it.
    instance.lazyDriverTippingHomeSectionViewModelFactory = DoubleCheck.lazy(driverTippingHomeSectionViewModelFactoryProvider);
    // Back to eager injection. From here to the end of the method every field is filled by calling
    // get immediately, so 37 of the 39 providers run during each injectMembers call and 2 are
    // deferred.
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.sessionService = sessionServiceProvider.get();
    instance.mFulfillmentManager = mFulfillmentManagerProvider.get();
    instance.mUriHandler = mUriHandlerProvider.get();
    instance.mCarouselLinkHandler = mCarouselLinkHandlerProvider.get();
    instance.mParticleEventTracker = mParticleEventTrackerProvider.get();
    instance.mItemPageAccessAnalytics = mItemPageAccessAnalyticsProvider.get();
    instance.mPageContentAnalytics = mPageContentAnalyticsProvider.get();
    instance.mFeedbackCompletedCache = mFeedbackCompletedCacheProvider.get();
    instance.adsTracker = adsTrackerProvider.get();
    // The last assignment. Nothing runs after it, so when this method returns normally every
    // listed field has been written.
    instance.slotSelectionFragmentFactory = slotSelectionFragmentFactoryProvider.get();
  }

  /**
   * Each static helper performs exactly one of the assignments in injectMembers and skips the null
   * check on instance. A null fragment therefore fails with a NullPointerException on the field
   * write, after the provider's get has already run. They are static and take the provider as an
   * argument, so they work without an injector object.
   */
  public static void injectMAccountManager(HomeFragment instance,
      Provider<AccountManager> mAccountManagerProvider) {
    instance.mAccountManager = mAccountManagerProvider.get();
  }

  /**
   * Writes mOrderService only and leaves every other field of the fragment unchanged.
   */
  public static void injectMOrderService(HomeFragment instance,
      Provider<OrderService> mOrderServiceProvider) {
    instance.mOrderService = mOrderServiceProvider.get();
  }

  public static void injectMCartManager(HomeFragment instance,
      Provider<CartManager> mCartManagerProvider) {
    instance.mCartManager = mCartManagerProvider.get();
  }

  public static void injectMCheckoutManager(HomeFragment instance,
      Provider<CheckoutManager> mCheckoutManagerProvider) {
    instance.mCheckoutManager = mCheckoutManagerProvider.get();
  }

  public static void injectMServiceSettings(HomeFragment instance,
      Provider<ServiceSettings> mServiceSettingsProvider) {
    instance.mServiceSettings = mServiceSettingsProvider.get();
  }

  /**
   * Takes a Provider<FavoritesProvider> and stores the object it returns in mFavoritesProvider,
   * matching the assignment in injectMembers.
   */
  public static void injectMFavoritesProvider(HomeFragment instance,
      Provider<FavoritesProvider> mFavoritesProvider) {
    instance.mFavoritesProvider = mFavoritesProvider.get();
  }

  public static void injectMTaxonomyProvider(HomeFragment instance,
      Provider<TaxonomyProvider> mTaxonomyProvider) {
    instance.mTaxonomyProvider = mTaxonomyProvider.get();
  }

  public static void injectMCustomerManager(HomeFragment instance,
      Provider<CustomerManager> mCustomerManagerProvider) {
    instance.mCustomerManager = mCustomerManagerProvider.get();
  }

  public static void injectMCheckInUtil(HomeFragment instance,
      Provider<CheckInUtil> mCheckInUtilProvider) {
    instance.mCheckInUtil = mCheckInUtilProvider.get();
  }

  public static void injectMAppSettings(HomeFragment instance,
      Provider<AppSettings> mAppSettingsProvider) {
    instance.mAppSettings = mAppSettingsProvider.get();
  }

  /**
   * The parameter is named like the field it fills, but it is the Provider, and the fragment
   * receives its get() result.
   */
  public static void injectMNextOrderProvider(HomeFragment instance,
      Provider<NextOrderProvider> mNextOrderProvider) {
    instance.mNextOrderProvider = mNextOrderProvider.get();
  }

  public static void injectMAvailabilityService(HomeFragment instance,
      Provider<AvailabilityService> mAvailabilityServiceProvider) {
    instance.mAvailabilityService = mAvailabilityServiceProvider.get();
  }

  public static void injectMFeaturesManager(HomeFragment instance,
      Provider<FeaturesManager> mFeaturesManagerProvider) {
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
  }

  /**
   * Writes mDriverTippingManager eagerly. Unlike the tipping data source and section factory
   * helpers further down, the manager is fetched immediately.
   */
  public static void injectMDriverTippingManager(HomeFragment instance,
      Provider<DriverTippingManager> mDriverTippingManagerProvider) {
    instance.mDriverTippingManager = mDriverTippingManagerProvider.get();
  }

  public static void injectMTippingAnalytics(HomeFragment instance,
      Provider<TippingAnalytics> mTippingAnalyticsProvider) {
    instance.mTippingAnalytics = mTippingAnalyticsProvider.get();
  }

  public static void injectMCheckoutAnalytics(HomeFragment instance,
      Provider<CheckoutAnalytics> mCheckoutAnalyticsProvider) {
    instance.mCheckoutAnalytics = mCheckoutAnalyticsProvider.get();
  }

  /**
   * Fills mProductListProvider using the same-package ProductListProvider type, so it needs no
   * import.
   */
  public static void injectMProductListProvider(HomeFragment instance,
      Provider<ProductListProvider> mProductListProvider) {
    instance.mProductListProvider = mProductListProvider.get();
  }

  public static void injectMAccountSettings(HomeFragment instance,
      Provider<AccountSettings> mAccountSettingsProvider) {
    instance.mAccountSettings = mAccountSettingsProvider.get();
  }

  public static void injectMCheckInAnalytics(HomeFragment instance,
      Provider<CheckInAnalytics> mCheckInAnalyticsProvider) {
    instance.mCheckInAnalytics = mCheckInAnalyticsProvider.get();
  }

  public static void injectMFulfillmentAnalytics(HomeFragment instance,
      Provider<FulfillmentAnalytics> mFulfillmentAnalyticsProvider) {
    instance.mFulfillmentAnalytics = mFulfillmentAnalyticsProvider.get();
  }

  public static void injectMShowCaseAnalytics(HomeFragment instance,
      Provider<ShowCaseAnalytics> mShowCaseAnalyticsProvider) {
    instance.mShowCaseAnalytics = mShowCaseAnalyticsProvider.get();
  }

  public static void injectMHomeAnalytics(HomeFragment instance,
      Provider<HomeAnalytics> mHomeAnalyticsProvider) {
    instance.mHomeAnalytics = mHomeAnalyticsProvider.get();
  }

  public static void injectMAdsAnalytics(HomeFragment instance,
      Provider<AdsAnalytics> mAdsAnalyticsProvider) {
    instance.mAdsAnalytics = mAdsAnalyticsProvider.get();
  }

  /**
   * Assigns the fragment's analytics field, matching the eager assignment made for it in
   * injectMembers.
   */
  public static void injectAnalytics(HomeFragment instance, Provider<Analytics> analyticsProvider) {
    instance.analytics = analyticsProvider.get();
  }

  public static void injectMCartCardViewModelFactory(HomeFragment instance,
      Provider<CartCardViewModelFactory> mCartCardViewModelFactoryProvider) {
    instance.mCartCardViewModelFactory = mCartCardViewModelFactoryProvider.get();
  }

  public static void injectOrderCardViewModelFactory(HomeFragment instance,
      Provider<OrderCardViewModelFactory> orderCardViewModelFactoryProvider) {
    instance.orderCardViewModelFactory = orderCardViewModelFactoryProvider.get();
  }

  /**
   * Unlike the other helpers, this one does not call get. It stores a Lazy built by
   * DoubleCheck.lazy, so the provider runs only when the fragment first reads the value, and
   * repeated reads through the same Lazy reuse that first result.
   */
  public static void injectLazyDriverTippingDataSource(HomeFragment instance,
      Provider<DriverTippingDataSource> driverTippingDataSourceProvider) {
    instance.lazyDriverTippingDataSource = DoubleCheck.lazy(driverTippingDataSourceProvider);
  }

  /**
   * Lazy counterpart for the section view model factory. Calling this helper again assigns the
   * fragment's field a fresh result of DoubleCheck.lazy for the given provider.
   */
  public static void injectLazyDriverTippingHomeSectionViewModelFactory(HomeFragment instance,
      Provider<DriverTippingHomeSectionViewModel.Factory> driverTippingHomeSectionViewModelFactoryProvider) {
    instance.lazyDriverTippingHomeSectionViewModelFactory = DoubleCheck.lazy(driverTippingHomeSectionViewModelFactoryProvider);
  }

  /**
   * Fills viewModelFactory eagerly with the GroceryViewModelFactory returned by the provider.
   */
  public static void injectViewModelFactory(HomeFragment instance,
      Provider<GroceryViewModelFactory> viewModelFactoryProvider) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  /**
   * Writes sessionService, one of the fields named without the m prefix.
   */
  public static void injectSessionService(HomeFragment instance,
      Provider<SessionService> sessionServiceProvider) {
    instance.sessionService = sessionServiceProvider.get();
  }

  public static void injectMFulfillmentManager(HomeFragment instance,
      Provider<FulfillmentManager> mFulfillmentManagerProvider) {
    instance.mFulfillmentManager = mFulfillmentManagerProvider.get();
  }

  public static void injectMUriHandler(HomeFragment instance,
      Provider<UriHandler> mUriHandlerProvider) {
    instance.mUriHandler = mUriHandlerProvider.get();
  }

  public static void injectMCarouselLinkHandler(HomeFragment instance,
      Provider<HomeCarouselLinkHandler> mCarouselLinkHandlerProvider) {
    instance.mCarouselLinkHandler = mCarouselLinkHandlerProvider.get();
  }

  /**
   * Writes mParticleEventTracker from its provider. As with the other helpers, the provider's get
   * runs once per call.
   */
  public static void injectMParticleEventTracker(HomeFragment instance,
      Provider<MParticleEventTracker> mParticleEventTrackerProvider) {
    instance.mParticleEventTracker = mParticleEventTrackerProvider.get();
  }

  public static void injectMItemPageAccessAnalytics(HomeFragment instance,
      Provider<ItemPageAccessAnalytics> mItemPageAccessAnalyticsProvider) {
    instance.mItemPageAccessAnalytics = mItemPageAccessAnalyticsProvider.get();
  }

  public static void injectMPageContentAnalytics(HomeFragment instance,
      Provider<PageContentAnalytics> mPageContentAnalyticsProvider) {
    instance.mPageContentAnalytics = mPageContentAnalyticsProvider.get();
  }

  /**
   * Writes mFeedbackCompletedCache. Each call fetches from the provider again rather than reusing
   * an earlier value.
   */
  public static void injectMFeedbackCompletedCache(HomeFragment instance,
      Provider<FeedbackCompletedCache> mFeedbackCompletedCacheProvider) {
    instance.mFeedbackCompletedCache = mFeedbackCompletedCacheProvider.get();
  }

  /**
   * Writes adsTracker, one of the fields named without the m prefix.
   */
  public static void injectAdsTracker(HomeFragment instance,
      Provider<AdsTracker> adsTrackerProvider) {
    instance.adsTracker = adsTrackerProvider.get();
  }

  /**
   * Last helper, for the final field filled by injectMembers. A new dependency added to the lists
   * above needs a matching helper here to keep single-field injection available.
   */
  public static void injectSlotSelectionFragmentFactory(HomeFragment instance,
      Provider<SlotSelectionFragmentFactory> slotSelectionFragmentFactoryProvider) {
    instance.slotSelectionFragmentFactory = slotSelectionFragmentFactoryProvider.get();
  }
}
