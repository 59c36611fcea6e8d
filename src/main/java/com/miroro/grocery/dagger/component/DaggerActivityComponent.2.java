package com.miroro.grocery.dagger.component;

import androidx.lifecycle.ViewModel;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.miroro.grocery.MessageBus;
import com.miroro.grocery.ScannerDetectorFactory;
import com.miroro.grocery.analytics.AdsAnalytics;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.HomeAnalytics;
import com.miroro.grocery.analytics.ItemPageAccessAnalytics;
import com.miroro.grocery.analytics.OrderAnalytics;
import com.miroro.grocery.analytics.PageContentAnalytics;
import com.miroro.grocery.analytics.SearchAnalytics;
import com.miroro.grocery.analytics.ShowCaseAnalytics;
import com.miroro.grocery.analytics.SimilarItemsAnalytics;
import com.miroro.grocery.analytics.ZipCodeAnalytics;
import com.miroro.grocery.analytics.locationtracker.LocationTrackerAnalytics;
import com.miroro.grocery.analytics.membership.MembershipAnalytics;
import com.miroro.grocery.analytics.onboarding.OnboardingAnalytics;
import com.miroro.grocery.analytics.refund.SelfServiceRefundAnalytics;
import com.miroro.grocery.analytics.revieworder.ReviewOrderAnalytics;
import com.miroro.grocery.analytics.tipping.TippingAnalytics;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.data.zip.ZipDataSource;
import com.miroro.grocery.deeplink.DeepLinkAnalytics;
import com.miroro.grocery.navigation.NavigatorFactory;
import com.miroro.grocery.screen.about.TermsOfUseActivity;
import com.miroro.grocery.screen.account.SignInFragment;
import com.miroro.grocery.screen.account.ZipCodeFragment;
import com.miroro.grocery.screen.account.ZipViewModel;
import com.miroro.grocery.screen.browse.AisleProductsLoader;
import com.miroro.grocery.screen.browse.ProductGridController;
import com.miroro.grocery.screen.browse.SimilarItemsFragment;
import com.miroro.grocery.screen.checkout.PromotionAddActivity;
import com.miroro.grocery.screen.checkout.ReviewOrderFragment;
import com.miroro.grocery.screen.fulfillment.PickupDeliveryTabViewModel;
import com.miroro.grocery.screen.fulfillment.PickupFragment;
import com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragment;
import com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragmentFactory;
import com.miroro.grocery.screen.membership.MembershipCheckEligibilityFragment;
import com.miroro.grocery.screen.membership.MembershipChooseAddressFragment;
import com.miroro.grocery.screen.membership.MembershipCreationActivity;
import com.miroro.grocery.screen.membership.MembershipEligibilityResultFragment;
import com.miroro.grocery.screen.membership.MembershipSignUpDataModel;
import com.miroro.grocery.screen.membership.MembershipSignUpFragment;
import com.miroro.grocery.screen.membership.MembershipViewModel;
import com.miroro.grocery.screen.onboarding.OnboardingFragmentV4;
import com.miroro.grocery.screen.orderhistory.OrderDetailsActivity;
import com.miroro.grocery.screen.orderhistory.OrderDirectAmendsActivity;
import com.miroro.grocery.screen.orderhistory.OrderHistoryActivity;
import com.miroro.grocery.screen.payment.PaymentMethodsFragment;
import com.miroro.grocery.screen.payment.PaymentSelectionFragment;
import com.miroro.grocery.screen.payment.PaymentsFragment;
import com.miroro.grocery.screen.payment.SelectPaymentFragment;
import com.miroro.grocery.screen.payment.SelectPaymentViewModel;
import com.miroro.grocery.screen.payment.SetupPaymentFragment;
import com.miroro.grocery.screen.paymentmethods.PaymentMethodsDialogFragment;
import com.miroro.grocery.screen.productdetails.ProductDetailsActivity;
import com.miroro.grocery.screen.referfriend.ReferFriendActivity;
import com.miroro.grocery.screen.refund.SelfServiceRefundActivity;
import com.miroro.grocery.screen.scan.ScanActivity;
import com.miroro.grocery.screen.search.SearchActivity;
import com.miroro.grocery.screen.search.SearchController;
import com.miroro.grocery.screen.search.SearchFragment;
import com.miroro.grocery.screen.start.MainActivity;
import com.miroro.grocery.screen.start.ProductListActivity;
import com.miroro.grocery.screen.start.ProductListFragment;
import com.miroro.grocery.screen.start.ProductListProvider;
import com.miroro.grocery.screen.start.StartupActivity;
import com.miroro.grocery.screen.start.module.OrderCardViewModelFactory;
import com.miroro.grocery.screen.upgrade.UpgradeActivity;
import com.miroro.grocery.service.account.AdManager;
import com.miroro.grocery.service.ccmp.PagesService;
import com.miroro.grocery.service.order.NextOrderProvider;
import com.miroro.grocery.service.order.OrderService;
import com.miroro.grocery.service.product.ProductService;
import com.miroro.grocery.service.referafriend.ReferAFriendService;
import com.miroro.grocery.service.search.Search;
import com.miroro.grocery.service.search.SearchHistoryProvider;
import com.miroro.grocery.service.search.SearchManager;
import com.miroro.grocery.service.search.TypeAheadService;
import com.miroro.grocery.service.session.v4.SessionService;
import com.miroro.grocery.service.store.StoreService;
import com.miroro.grocery.service.taxonomy.TaxonomyProvider;
import com.miroro.grocery.util.settings.ServiceSettings;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Every dependency is held as a Provider or MembersInjector, not as a ready object, so assigning a
 * field resolves nothing. Objects are obtained only when a Provider's get or an injector's
 * injectMembers runs.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * The map's values are Providers rather than ViewModel instances, so building the map creates no
   * view model. Each one is made only when its own Provider's get is called. Lookup is by the
   * concrete ViewModel class, and a class with no entry gives null from Map.get.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * A MembersInjector injects into an object it did not create. Activities and fragments are
   * instantiated by Android itself, so their dependencies arrive through member injection rather
   * than a constructor.
   */
  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<ScanActivity> scanActivityMembersInjector;

  private MembersInjector<SelfServiceRefundActivity> selfServiceRefundActivityMembersInjector;

  private MembersInjector<ProductDetailsActivity> productDetailsActivityMembersInjector;

  private MembersInjector<ProductGridController> productGridControllerMembersInjector;

  private MembersInjector<SimilarItemsFragment> similarItemsFragmentMembersInjector;

  private MembersInjector<PromotionAddActivity> promotionAddActivityMembersInjector;

  private MembersInjector<ZipCodeFragment> zipCodeFragmentMembersInjector;

  private Provider<SessionService> sessionServiceProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<ServiceSettings> serviceSettingsProvider;

  private Provider<ObjectMapper> objectMapperProvider;

  private MembersInjector<SearchController> searchControllerMembersInjector;

  private MembersInjector<SearchFragment> searchFragmentMembersInjector;

  private MembersInjector<SearchActivity> searchActivityMembersInjector;

  private MembersInjector<PickupFragment> pickupFragmentMembersInjector;

  private MembersInjector<UpgradeActivity> upgradeActivityMembersInjector;

  private MembersInjector<OnboardingFragmentV4> onboardingFragmentV4MembersInjector;

  private MembersInjector<PaymentsFragment> paymentsFragmentMembersInjector;

  private MembersInjector<OrderDetailsActivity> orderDetailsActivityMembersInjector;

  private MembersInjector<TermsOfUseActivity> termsOfUseActivityMembersInjector;

  private MembersInjector<SetupPaymentFragment> setupPaymentFragmentMembersInjector;

  private MembersInjector<PaymentSelectionFragment> paymentSelectionFragmentMembersInjector;

  private MembersInjector<SelectPaymentFragment> selectPaymentFragmentMembersInjector;

  private MembersInjector<PaymentMethodsFragment> paymentMethodsFragmentMembersInjector;

  private MembersInjector<PaymentMethodsDialogFragment> paymentMethodsDialogFragmentMembersInjector;

  private Provider<OrderService> orderServiceProvider;

  private MembersInjector<OrderHistoryActivity> orderHistoryActivityMembersInjector;

  private MembersInjector<SlotSelectionFragment> slotSelectionFragmentMembersInjector;

  private Provider<SlotSelectionFragmentFactory> slotSelectionFragmentFactoryProvider;

  private Provider<ProductService> productServiceProvider;

  private Provider<ProductListProvider> productListProvider;

  private MembersInjector<ProductListActivity> productListActivityMembersInjector;

  private MembersInjector<ReviewOrderFragment> reviewOrderFragmentMembersInjector;

  private Provider<ReferAFriendService> referAFriendServiceProvider;

  private MembersInjector<ReferFriendActivity> referFriendActivityMembersInjector;

  private Provider<ReviewOrderAnalytics> provideOrderReviewAnalyticsProvider;

  private MembersInjector<OrderDirectAmendsActivity> orderDirectAmendsActivityMembersInjector;

  private MembersInjector<ProductListFragment> productListFragmentMembersInjector;

  private MembersInjector<SignInFragment> signInFragmentMembersInjector;

  /**
   * This yields the Factory type, not a PickupDeliveryTabViewModel itself.
   */
  private Provider<PickupDeliveryTabViewModel.Factory> pickupDeliveryTabViewModelFactoryProvider;

  private Provider<ZipDataSource> zipDataSourceProvider;

  private Provider<PagesService> pagesServiceProvider;

  private Provider<TypeAheadService> typeAheadServiceProvider;

  private Provider<StoreService> storeServiceProvider;

  private Provider<SearchHistoryProvider<Search>> provideSearchHistoryProvider;

  private Provider<SearchManager> provideSearchManagerProvider;

  private Provider<SearchAnalytics> searchAnalyticsProvider;

  private Provider<AisleProductsLoader> provideAisleProductsLoaderProvider;

  private Provider<TaxonomyProvider> taxonomyProvider;

  /**
   * This supplies a HomeAnalytics instance.
   */
  private Provider<HomeAnalytics> proDeliveryExperienceAnalyticsProvider;

  private Provider<ZipCodeAnalytics> zipCodeAnalyticsProvider;

  private Provider<ZipViewModel> zipViewModelProvider;

  private Provider<SelectPaymentViewModel> selectPaymentViewModelProvider;

  private Provider<ShowCaseAnalytics> showCaseAnalyticsProvider;

  private Provider<OnboardingAnalytics> provideOnboardingAnalyticsProvider;

  private Provider<SelfServiceRefundAnalytics> selfServiceRefundAnalyticsProvider;

  private Provider<OrderAnalytics> orderAnalyticsProvider;

  private Provider<DeepLinkAnalytics> provideDeepLinkAnalyticsProvider;

  private Provider<AdsAnalytics> provideAdsAnalyticsProvider;

  private Provider<LocationTrackerAnalytics> provideLocationTrackerAnalyticsProvider;

  private Provider<ItemPageAccessAnalytics> provideItemPageAccessAnalyticsProvider;

  private Provider<Analytics> provideAnalyticsProvider;

  private Provider<TippingAnalytics> provideTippingAnalyticsProvider;

  private Provider<MembershipAnalytics> membershipAnalyticsProvider;

  private Provider<ScannerDetectorFactory> scannerDetectorFactoryProvider;

  private Provider<NavigatorFactory> navigatorFactoryProvider;

  private Provider<MessageBus> messageBusProvider;

  private Provider<SimilarItemsAnalytics> similarItemsAnalyticsProvider;

  private Provider<PageContentAnalytics> providePageContentAnalyticsProvider;

  private MembersInjector<MembershipCheckEligibilityFragment>
      membershipCheckEligibilityFragmentMembersInjector;

  /**
   * This yields the Factory type, not a MembershipSignUpDataModel itself.
   */
  private Provider<MembershipSignUpDataModel.Factory> membershipSignUpDataModelFactoryProvider;

  private MembersInjector<MembershipSignUpFragment> membershipSignUpFragmentMembersInjector;

  private MembersInjector<MembershipChooseAddressFragment>
      membershipChooseAddressFragmentMembersInjector;

  private Provider<AdManager> providesAdMangerProvider;

  private Provider<String> providesVisitorIdProvider;

  private Provider<OrderCardViewModelFactory> orderCardViewModelFactoryProvider;

  private Provider<NextOrderProvider> nextOrderProvider;

  private Provider<MembershipRepository> membershipRepositoryProvider;

  private Provider<MembershipViewModel> membershipViewModelProvider;

  /**
   * MembershipViewModel has both this injector and a Provider. The Provider supplies instances,
   * while this fills the injected members of an instance that already exists.
   */
  private MembersInjector<MembershipViewModel> membershipViewModelMembersInjector;

  private MembersInjector<StartupActivity> startupActivityMembersInjector;

  private MembersInjector<MembershipEligibilityResultFragment>
      membershipEligibilityResultFragmentMembersInjector;

  private MembersInjector<MembershipCreationActivity> membershipCreationActivityMembersInjector;

  /**
   * No field in this class has an initializer, so every Provider and MembersInjector stays null
   * until the initialize steps below assign it. All of them are assigned before the constructor
   * returns.
   */
  private DaggerActivityComponent(Builder builder) {
    // Setup runs strictly in the order initialize, initialize2, initialize3. Moving a field's
    // assignment into a later step leaves it null for any earlier step that reads it.
    initialize(builder);
    initialize2(builder);
    initialize3(builder);
  }

  /**
   * This is the only way to obtain a component, since the constructor is private. Each call starts
   * a separate Builder.
   */
  public static Builder builder() {
    return new Builder();
  }
}
