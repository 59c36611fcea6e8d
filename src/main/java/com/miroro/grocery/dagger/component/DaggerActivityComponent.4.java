package com.miroro.grocery.dagger.component;

import android.content.Context;
import androidx.lifecycle.ViewModelProvider;
import com.miroro.grocery.AppConfigManager;
import com.miroro.grocery.AppLifecycleManager;
import com.miroro.grocery.analytics.AccountAnalytics;
import com.miroro.grocery.analytics.AdsTracker;
import com.miroro.grocery.analytics.BrowseAnalytics;
import com.miroro.grocery.analytics.CartAnalytics;
import com.miroro.grocery.analytics.CheckInAnalytics;
import com.miroro.grocery.checkin.BackgroundCheckInErrorBroadcastReceiver;
import com.miroro.grocery.checkin.BackgroundHasArrivedBroadcastReceiver;
import com.miroro.grocery.checkin.BackgroundUnauthorizedBroadcastReceiver;
import com.miroro.grocery.checkin.CheckInCoachFragment;
import com.miroro.grocery.checkin.CheckInCoachFragment_MembersInjector;
import com.miroro.grocery.checkin.CheckInSdkFragment;
import com.miroro.grocery.checkin.CheckInSdkFragment_MembersInjector;
import com.miroro.grocery.checkin.CheckInUtil;
import com.miroro.grocery.checkin.LocationDeniedFragment_MembersInjector;
import com.miroro.grocery.checkin.LocationDetailsFragment_MembersInjector;
import com.miroro.grocery.dagger.module.BrowseModule_ProvideAisleProductsLoaderFactory;
import com.miroro.grocery.data.tipping.DriverTippingDataSource;
import com.miroro.grocery.deeplink.HomeCarouselLinkHandler_Factory;
import com.miroro.grocery.deeplink.UriHandler_Factory;
import com.miroro.grocery.screen.account.CreateAccountFragment;
import com.miroro.grocery.screen.account.CreateAccountFragment_MembersInjector;
import com.miroro.grocery.screen.account.SignInFragment_MembersInjector;
import com.miroro.grocery.screen.account.ZipCodeFragment_MembersInjector;
import com.miroro.grocery.screen.base.fragment.DebugFragment;
import com.miroro.grocery.screen.base.fragment.DebugFragment_MembersInjector;
import com.miroro.grocery.screen.browse.AllAislesFragment;
import com.miroro.grocery.screen.browse.AllAislesFragment_MembersInjector;
import com.miroro.grocery.screen.browse.BrowseAisleFragment;
import com.miroro.grocery.screen.browse.BrowseAisleFragment_MembersInjector;
import com.miroro.grocery.screen.browse.CCMPFragment;
import com.miroro.grocery.screen.browse.CCMPFragment_MembersInjector;
import com.miroro.grocery.screen.browse.CCMPNativeFragment;
import com.miroro.grocery.screen.browse.CCMPNativeFragment_MembersInjector;
import com.miroro.grocery.screen.browse.DepartmentsFragment;
import com.miroro.grocery.screen.browse.DepartmentsFragment_MembersInjector;
import com.miroro.grocery.screen.browse.ProductGridController_MembersInjector;
import com.miroro.grocery.screen.browse.SimilarItemsFragment_MembersInjector;
import com.miroro.grocery.screen.cart.AmendOrderViewModelFactory;
import com.miroro.grocery.screen.cart.AmendOrderViewModelFactory_Factory;
import com.miroro.grocery.screen.cart.CartController;
import com.miroro.grocery.screen.cart.CartController_MembersInjector;
import com.miroro.grocery.screen.cart.CartFragment;
import com.miroro.grocery.screen.cart.CartFragment_MembersInjector;
import com.miroro.grocery.screen.cart.ENCartFragment;
import com.miroro.grocery.screen.cart.ENCartFragment_MembersInjector;
import com.miroro.grocery.screen.cart.IneligibleItemsFragment_MembersInjector;
import com.miroro.grocery.screen.checkout.AddAddressAnalytics;
import com.miroro.grocery.screen.checkout.AddAddressAnalytics_Factory;
import com.miroro.grocery.screen.checkout.ApplyPromotionFragment;
import com.miroro.grocery.screen.checkout.ApplyPromotionFragment_MembersInjector;
import com.miroro.grocery.screen.checkout.CheckoutAnalytics;
import com.miroro.grocery.screen.checkout.ExpressSwitchDialogFragment_MembersInjector;
import com.miroro.grocery.screen.checkout.ReviewOrderFragment_MembersInjector;
import com.miroro.grocery.screen.common.LocationServiceProvider_Factory;
import com.miroro.grocery.screen.debug.GcmDebugFragment_MembersInjector;
import com.miroro.grocery.screen.fulfillment.DeliveryAddressListItemViewModelFactory;
import com.miroro.grocery.screen.fulfillment.DeliveryFragment;
import com.miroro.grocery.screen.fulfillment.DeliveryFragment_MembersInjector;
import com.miroro.grocery.screen.fulfillment.InHomeFulfillmentFragment_MembersInjector;
import com.miroro.grocery.screen.fulfillment.PickupFragment_MembersInjector;
import com.miroro.grocery.screen.fulfillment.slot.ENOutOfStockFragment_MembersInjector;
import com.miroro.grocery.screen.fulfillment.slot.ENSlotSelectionFragment_MembersInjector;
import com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragment_MembersInjector;
import com.miroro.grocery.screen.membership.MembershipCheckEligibilityFragment_MembersInjector;
import com.miroro.grocery.screen.membership.MembershipChooseAddressFragment_MembersInjector;
import com.miroro.grocery.screen.membership.MembershipEligibilityResultFragment_MembersInjector;
import com.miroro.grocery.screen.membership.MembershipSignUpFragment_MembersInjector;
import com.miroro.grocery.screen.onboarding.EnterEmailFragment_MembersInjector;
import com.miroro.grocery.screen.onboarding.EnterZipCodeFragment_MembersInjector;
import com.miroro.grocery.screen.onboarding.LocationFragment_MembersInjector;
import com.miroro.grocery.screen.onboarding.OnboardingFragmentV4_MembersInjector;
import com.miroro.grocery.screen.orderhistory.AmendItemsFragment;
import com.miroro.grocery.screen.orderhistory.AmendItemsFragment_MembersInjector;
import com.miroro.grocery.screen.payment.AddAddressFragment;
import com.miroro.grocery.screen.payment.AddAddressFragment_MembersInjector;
import com.miroro.grocery.screen.payment.AddAddressViewModelFactory;
import com.miroro.grocery.screen.payment.AddressListFragment;
import com.miroro.grocery.screen.payment.AddressListFragment_MembersInjector;
import com.miroro.grocery.screen.payment.CheckoutPinFragment;
import com.miroro.grocery.screen.payment.CheckoutPinFragment_MembersInjector;
import com.miroro.grocery.screen.payment.ClarifyAddressFragment;
import com.miroro.grocery.screen.payment.ClarifyAddressFragment_MembersInjector;
import com.miroro.grocery.screen.payment.PaymentMethodsFragment_MembersInjector;
import com.miroro.grocery.screen.payment.PaymentSelectionFragment_MembersInjector;
import com.miroro.grocery.screen.payment.PaymentsFragment_MembersInjector;
import com.miroro.grocery.screen.payment.SelectPaymentFragment_MembersInjector;
import com.miroro.grocery.screen.payment.SetupPaymentFragment_MembersInjector;
import com.miroro.grocery.screen.paymentmethods.PaymentMethodsDialogFragment_MembersInjector;
import com.miroro.grocery.screen.search.SearchController_MembersInjector;
import com.miroro.grocery.screen.search.SearchFragment_MembersInjector;
import com.miroro.grocery.screen.start.AccountFragment;
import com.miroro.grocery.screen.start.AccountFragment_MembersInjector;
import com.miroro.grocery.screen.start.ENFavoritesFragment;
import com.miroro.grocery.screen.start.ENFavoritesFragment_MembersInjector;
import com.miroro.grocery.screen.start.ENHomeFragment;
import com.miroro.grocery.screen.start.ENHomeFragment_MembersInjector;
import com.miroro.grocery.screen.start.ENStockupFragment_MembersInjector;
import com.miroro.grocery.screen.start.FavoritesFragment_MembersInjector;
import com.miroro.grocery.screen.start.HomeFragment_MembersInjector;
import com.miroro.grocery.screen.start.ProductListFragment_MembersInjector;
import com.miroro.grocery.screen.start.module.CartCardViewModelFactory;
import com.miroro.grocery.screen.start.module.DriverTippingHomeSectionViewModel;
import com.miroro.grocery.screen.tipping.DriverTippingFragment;
import com.miroro.grocery.screen.tipping.DriverTippingFragment_MembersInjector;
import com.miroro.grocery.screen.tipping.DriverTippingManager;
import com.miroro.grocery.screen.tipping.DriverTippingViewModel;
import com.miroro.grocery.service.AmendOrderService;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.account.AuthenticationService;
import com.miroro.grocery.service.account.Authenticator;
import com.miroro.grocery.service.account.BotDetection;
import com.miroro.grocery.service.availability.AvailabilityService;
import com.miroro.grocery.service.availability.AvailabilityServiceV4;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.customer.CustomerService;
import com.miroro.grocery.service.customer.CustomerServiceV4;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.util.DeviceSettingsUtil;
import com.miroro.grocery.util.settings.AccountSettings;
import com.miroro.grocery.util.settings.AppSettings;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * ActivityComponent implementation that keeps one Provider or MembersInjector field per binding.
 * In initialize2, most providers are built from builder.monolithComponent, and only the aisle
 * products loader is wrapped in DoubleCheck.
 */
public final class DaggerActivityComponent implements ActivityComponent {
    private Provider<AccountAnalytics> accountAnalyticsProvider;
    private MembersInjector<AccountFragment> accountFragmentMembersInjector;
    private Provider<AccountManager> accountManagerProvider;
    private Provider<AccountSettings> accountSettingsProvider;
    private Provider<AddAddressAnalytics> addAddressAnalyticsProvider;
    private MembersInjector<AddAddressFragment> addAddressFragmentMembersInjector;
    private Provider<AddAddressViewModelFactory> addAddressViewModelFactoryProvider;
    private MembersInjector<AddressListFragment> addressListFragmentMembersInjector;
    private Provider<AdsTracker> adsTrackerProvider;
    private MembersInjector<AllAislesFragment> allAislesFragmentMembersInjector;
    private MembersInjector<AmendItemsFragment> amendItemsFragmentMembersInjector;
    private Provider<AmendOrderService> amendOrderServiceProvider;
    private Provider<AmendOrderViewModelFactory> amendOrderViewModelFactoryProvider;
    private Provider<AppConfigManager> appConfigManagerProvider;
    private Provider<AppLifecycleManager> appLifecycleManagerProvider;
    private Provider<AppSettings> appSettingsProvider;
    private MembersInjector<ApplyPromotionFragment> applyPromotionFragmentMembersInjector;
    private Provider<AuthenticationService> authenticationServiceProvider;
    private Provider<Authenticator> authenticatorProvider;
    private Provider<AvailabilityService> availabilityServiceProvider;
    private Provider<AvailabilityServiceV4> availabilityServiceV4Provider;
    private Provider<BackgroundCheckInErrorBroadcastReceiver> backgroundCheckInErrorBroadcastReceiverProvider;
    private Provider<BackgroundHasArrivedBroadcastReceiver> backgroundHasArrivedBroadcastReceiverProvider;
    private Provider<BackgroundUnauthorizedBroadcastReceiver> backgroundUnauthorizedBroadcastReceiverProvider;
    private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;
    private Provider<BotDetection> botDetectionProvider;
    private MembersInjector<BrowseAisleFragment> browseAisleFragmentMembersInjector;
    private Provider<BrowseAnalytics> browseAnalyticsProvider;
    private MembersInjector<CCMPFragment> cCMPFragmentMembersInjector;
    private MembersInjector<CCMPNativeFragment> cCMPNativeFragmentMembersInjector;
    private Provider<CartAnalytics> cartAnalyticsProvider;
    private Provider<CartCardViewModelFactory> cartCardViewModelFactoryProvider;
    private MembersInjector<CartController> cartControllerMembersInjector;
    private MembersInjector<CartFragment> cartFragmentMembersInjector;
    private Provider<CartManager> cartManagerProvider;
    private Provider<CheckInAnalytics> checkInAnalyticsProvider;
    private MembersInjector<CheckInCoachFragment> checkInCoachFragmentMembersInjector;
    /**
     * Despite its name, this field provides a CheckInUtil. It is passed to the CheckInSdkFragment,
     * DebugFragment and HomeFragment injectors under that name.
     */
    private Provider<CheckInUtil> checkInDebugHelperProvider;
    private MembersInjector<CheckInSdkFragment> checkInSdkFragmentMembersInjector;
    private Provider<CheckoutAnalytics> checkoutAnalyticsProvider;
    private Provider<CheckoutManager> checkoutManagerProvider;
    private MembersInjector<CheckoutPinFragment> checkoutPinFragmentMembersInjector;
    private MembersInjector<ClarifyAddressFragment> clarifyAddressFragmentMembersInjector;
    private Provider<Context> contextProvider;
    private MembersInjector<CreateAccountFragment> createAccountFragmentMembersInjector;
    private Provider<CustomerManager> customerManagerProvider;
    private Provider<CustomerService> customerServiceProvider;
    private Provider<CustomerServiceV4> customerServiceV4Provider;
    private MembersInjector<DebugFragment> debugFragmentMembersInjector;
    private Provider<DeliveryAddressListItemViewModelFactory> deliveryAddressListItemViewModelFactoryProvider;
    private MembersInjector<DeliveryFragment> deliveryFragmentMembersInjector;
    private MembersInjector<DepartmentsFragment> departmentsFragmentMembersInjector;
    private Provider<DeviceSettingsUtil> deviceSettingsUtilProvider;
    private Provider<DriverTippingDataSource> driverTippingDataSourceProvider;
    private MembersInjector<DriverTippingFragment> driverTippingFragmentMembersInjector;
    private Provider<DriverTippingHomeSectionViewModel.Factory> driverTippingHomeSectionViewModelFactoryProvider;
    private Provider<DriverTippingManager> driverTippingManagerProvider;
    private Provider<DriverTippingViewModel.Factory> driverTippingViewModelFactoryProvider;
    private MembersInjector<ENCartFragment> eNCartFragmentMembersInjector;
    private MembersInjector<ENFavoritesFragment> eNFavoritesFragmentMembersInjector;
    private MembersInjector<ENHomeFragment> eNHomeFragmentMembersInjector;

    /**
     * Second stage of setup. It fills the remaining provider and injector fields from
     * builder.monolithComponent and builder.browseModule. Each create call receives the current
     * value of every field passed to it, so a provider must be assigned above its first consumer.
     * Moving an assignment below a consumer would hand that consumer null. Providers read here but
     * not assigned in this method, such as orderServiceProvider, featuresManagerProvider or
     * serviceSettingsProvider, must already be set before this method runs.
     */
    private void initialize2(Builder builder) {
      // These three receiver providers must stay above the CheckInSdkFragment injector, which
      // captures them.
      this.backgroundUnauthorizedBroadcastReceiverProvider = new com_miroro_grocery_dagger_component_MonolithComponent_backgroundUnauthorizedBroadcastReceiver(builder.monolithComponent);
      this.backgroundCheckInErrorBroadcastReceiverProvider = new com_miroro_grocery_dagger_component_MonolithComponent_backgroundCheckInErrorBroadcastReceiver(builder.monolithComponent);
      this.backgroundHasArrivedBroadcastReceiverProvider = new com_miroro_grocery_dagger_component_MonolithComponent_backgroundHasArrivedBroadcastReceiver(builder.monolithComponent);
      // Arguments are matched to the injector by position only. Two providers with the same type
      // argument could be swapped without a compile error, so this order has to follow the create
      // signature exactly. All fourteen values are captured now, which is why the three receiver
      // providers are assigned just above.
      this.checkInSdkFragmentMembersInjector = CheckInSdkFragment_MembersInjector.create(provideAnalyticsProvider, orderServiceProvider, authenticatorProvider, serviceSettingsProvider, checkInAnalyticsProvider, deviceSettingsUtilProvider, checkInDebugHelperProvider, accountSettingsProvider, providesVisitorIdProvider, authenticationServiceProvider, backgroundUnauthorizedBroadcastReceiverProvider, backgroundCheckInErrorBroadcastReceiverProvider, backgroundHasArrivedBroadcastReceiverProvider, featuresManagerProvider);
      // Must precede the GcmDebugFragment injector that captures it on the next line.
      this.gcmClientProvider = new com_miroro_grocery_dagger_component_MonolithComponent_gcmClient(builder.monolithComponent);
      this.gcmDebugFragmentMembersInjector = GcmDebugFragment_MembersInjector.create(appSettingsProvider, gcmClientProvider);
      this.accountAnalyticsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_accountAnalytics(builder.monolithComponent);
      // Must precede the ZipCodeFragment injector, which also takes the account analytics provider
      // assigned just above.
      this.zipCodeAnalyticsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_zipCodeAnalytics(builder.monolithComponent);
      // LocationServiceProvider_Factory.create() is called inline here and again for
      // LocationFragment. Neither result is stored in a field.
      this.zipCodeFragmentMembersInjector = ZipCodeFragment_MembersInjector.create(accountManagerProvider, featuresManagerProvider, accountAnalyticsProvider, zipCodeAnalyticsProvider, bindViewModelFactoryProvider, cartManagerProvider, deviceSettingsUtilProvider, LocationServiceProvider_Factory.create(), eventTrackerMParticleProvider);
      // Assigned before its three consumers: the LocationFragment, EnterEmailFragment and
      // OnboardingFragmentV4 injectors.
      this.provideOnboardingAnalyticsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_provideOnboardingAnalytics(builder.monolithComponent);
      this.locationFragmentMembersInjector = LocationFragment_MembersInjector.create(accountManagerProvider, cartManagerProvider, bindViewModelFactoryProvider, deviceSettingsUtilProvider, LocationServiceProvider_Factory.create(), provideOnboardingAnalyticsProvider, accountSettingsProvider);
      this.enterZipCodeFragmentMembersInjector = EnterZipCodeFragment_MembersInjector.create(accountManagerProvider, cartManagerProvider, bindViewModelFactoryProvider);
      this.enterEmailFragmentMembersInjector = EnterEmailFragment_MembersInjector.create(accountManagerProvider, cartManagerProvider, bindViewModelFactoryProvider, provideOnboardingAnalyticsProvider);
      this.signInFragmentMembersInjector = SignInFragment_MembersInjector.create(accountManagerProvider, featuresManagerProvider, serviceSettingsProvider, appSettingsProvider, botDetectionProvider, accountAnalyticsProvider, eventTrackerMParticleProvider, bindViewModelFactoryProvider, productListProvider, customerManagerProvider, accountSettingsProvider, cartManagerProvider, favoritesProvider);
      this.ineligibleItemsFragmentMembersInjector = IneligibleItemsFragment_MembersInjector.create(cartManagerProvider, favoritesProvider, featuresManagerProvider);
      // Captured by the DepartmentsFragment, HomeFragment, CCMPFragment and CCMPNativeFragment
      // injectors and by the home carousel link handler, all of which come after this assignment.
      this.taxonomyProvider = new com_miroro_grocery_dagger_component_MonolithComponent_taxonomyProvider(builder.monolithComponent);
      this.departmentsFragmentMembersInjector = DepartmentsFragment_MembersInjector.create(cartManagerProvider, taxonomyProvider, featuresManagerProvider);
      // Both customer service providers and the store service provider must precede the
      // DebugFragment injector. customerServiceProvider is also captured later by the
      // PaymentSelectionFragment injector.
      this.customerServiceProvider = new com_miroro_grocery_dagger_component_MonolithComponent_customerService(builder.monolithComponent);
      this.customerServiceV4Provider = new com_miroro_grocery_dagger_component_MonolithComponent_customerServiceV4(builder.monolithComponent);
      this.storeServiceProvider = new com_miroro_grocery_dagger_component_MonolithComponent_storeService(builder.monolithComponent);
      this.debugFragmentMembersInjector = DebugFragment_MembersInjector.create(serviceSettingsProvider, appSettingsProvider, accountManagerProvider, cartManagerProvider, checkoutManagerProvider, customerServiceProvider, customerServiceV4Provider, customerManagerProvider, productServiceProvider, storeServiceProvider, accountSettingsProvider, orderServiceProvider, checkInDebugHelperProvider, nextOrderProvider, availabilityServiceProvider, membershipRepositoryProvider, featuresManagerProvider);
      this.slotSelectionFragmentMembersInjector = SlotSelectionFragment_MembersInjector.create(cartManagerProvider, fulfillmentAnalyticsProvider, appSettingsProvider, featuresManagerProvider, availabilityServiceProvider, accountSettingsProvider, checkoutManagerProvider, fulfillmentManagerProvider, accountManagerProvider, membershipRepositoryProvider, eventTrackerMParticleProvider, bindViewModelFactoryProvider, nextOrderProvider);
      this.paymentsFragmentMembersInjector = PaymentsFragment_MembersInjector.create(checkoutManagerProvider, featuresManagerProvider);
      this.paymentSelectionFragmentMembersInjector = PaymentSelectionFragment_MembersInjector.create(customerManagerProvider, accountManagerProvider, checkoutManagerProvider, featuresManagerProvider, customerServiceProvider, checkoutAnalyticsProvider, bindViewModelFactoryProvider);
      this.paymentMethodsFragmentMembersInjector = PaymentMethodsFragment_MembersInjector.create(customerManagerProvider, featuresManagerProvider, cartManagerProvider, checkoutManagerProvider);
      // Must precede the CartFragment injector that captures it.
      this.cartAnalyticsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_cartAnalytics(builder.monolithComponent);
      // Captured by the amend order view model factory, the ENSlotSelectionFragment injector and
      // the AmendItemsFragment injector, all of which come later.
      this.amendOrderServiceProvider = new com_miroro_grocery_dagger_component_MonolithComponent_amendOrderService(builder.monolithComponent);
      // Built from amendOrderServiceProvider, so it must follow that assignment, and
      // contextProvider must already be set. In this method, the CartFragment injector right below
      // is its only consumer.
      this.amendOrderViewModelFactoryProvider = AmendOrderViewModelFactory_Factory.create(amendOrderServiceProvider, contextProvider);
      this.cartFragmentMembersInjector = CartFragment_MembersInjector.create(cartManagerProvider, checkoutManagerProvider, cartAnalyticsProvider, customerManagerProvider, availabilityServiceProvider, appSettingsProvider, nextOrderProvider, orderAnalyticsProvider, featuresManagerProvider, accountManagerProvider, accountSettingsProvider, eventTrackerMParticleProvider, fulfillmentManagerProvider, amendOrderViewModelFactoryProvider);
      this.availabilityServiceV4Provider = new com_miroro_grocery_dagger_component_MonolithComponent_availabilityServiceV4(builder.monolithComponent);
      this.locationProvider = new com_miroro_grocery_dagger_component_MonolithComponent_locationProvider(builder.monolithComponent);
      this.pickupFragmentMembersInjector = PickupFragment_MembersInjector.create(accountManagerProvider, availabilityServiceV4Provider, cartManagerProvider, checkoutManagerProvider, fulfillmentManagerProvider, locationProvider, fulfillmentAnalyticsProvider, appSettingsProvider, membershipRepositoryProvider, featuresManagerProvider);
      this.deliveryAddressListItemViewModelFactoryProvider = new com_miroro_grocery_dagger_component_MonolithComponent_deliveryAddressListItemViewModelFactory(builder.monolithComponent);
      this.deliveryFragmentMembersInjector = DeliveryFragment_MembersInjector.create(customerManagerProvider, cartManagerProvider, checkoutManagerProvider, fulfillmentManagerProvider, availabilityServiceProvider, accountManagerProvider, fulfillmentAnalyticsProvider, accountSettingsProvider, membershipAnalyticsProvider, deliveryAddressListItemViewModelFactoryProvider);
      this.inHomeFulfillmentFragmentMembersInjector = InHomeFulfillmentFragment_MembersInjector.create(fulfillmentManagerProvider, cartManagerProvider, accountManagerProvider, groceryViewModelFactoryProvider);
      this.setupPaymentFragmentMembersInjector = SetupPaymentFragment_MembersInjector.create(customerManagerProvider, cartManagerProvider, bindViewModelFactoryProvider, membershipAnalyticsProvider);
      this.addressListFragmentMembersInjector = AddressListFragment_MembersInjector.create(customerManagerProvider);
      this.applyPromotionFragmentMembersInjector = ApplyPromotionFragment_MembersInjector.create(checkoutManagerProvider, checkoutAnalyticsProvider);
      this.favoritesAnalyticsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_favoritesAnalytics(builder.monolithComponent);
      // Captured by many injectors below, starting with FavoritesFragment, so it must stay ahead
      // of the first of them.
      this.provideItemPageAccessAnalyticsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_provideItemPageAccessAnalytics(builder.monolithComponent);
      this.favoritesFragmentMembersInjector = FavoritesFragment_MembersInjector.create(productServiceProvider, favoritesProvider, favoritesAnalyticsProvider, featuresManagerProvider, appConfigManagerProvider, provideItemPageAccessAnalyticsProvider, accountManagerProvider, adsTrackerProvider, appSettingsProvider);
      this.accountFragmentMembersInjector = AccountFragment_MembersInjector.create(accountManagerProvider, cartManagerProvider, membershipRepositoryProvider, featuresManagerProvider, appSettingsProvider);
      // Consumed by both the HomeFragment and DriverTippingFragment injectors further down.
      this.driverTippingManagerProvider = new com_miroro_grocery_dagger_component_MonolithComponent_driverTippingManager(builder.monolithComponent);
      this.showCaseAnalyticsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_showCaseAnalytics(builder.monolithComponent);
      this.proDeliveryExperienceAnalyticsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_proDeliveryExperienceAnalytics(builder.monolithComponent);
      this.provideAdsAnalyticsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_provideAdsAnalytics(builder.monolithComponent);
      this.cartCardViewModelFactoryProvider = new com_miroro_grocery_dagger_component_MonolithComponent_cartCardViewModelFactory(builder.monolithComponent);
      this.orderCardViewModelFactoryProvider = new com_miroro_grocery_dagger_component_MonolithComponent_orderCardViewModelFactory(builder.monolithComponent);
      this.driverTippingDataSourceProvider = new com_miroro_grocery_dagger_component_MonolithComponent_driverTippingDataSource(builder.monolithComponent);
      this.driverTippingHomeSectionViewModelFactoryProvider = new com_miroro_grocery_dagger_component_MonolithComponent_driverTippingHomeSectionViewModelFactory(builder.monolithComponent);
      // Depends on taxonomyProvider, so it must stay after that assignment. HomeFragment is the
      // injector that captures it.
      this.homeCarouselLinkHandlerProvider = HomeCarouselLinkHandler_Factory.create(taxonomyProvider);
      this.providePageContentAnalyticsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_providePageContentAnalytics(builder.monolithComponent);
      this.feedbackCompletedCacheProvider = new com_miroro_grocery_dagger_component_MonolithComponent_feedbackCompletedCache(builder.monolithComponent);
      // This create call takes the longest argument list in this method. Every entry must be
      // non-null at this point, including ones not assigned here, such as sessionServiceProvider
      // and slotSelectionFragmentFactoryProvider. The UriHandler_Factory.create() result is passed
      // inline and is not kept in any field, so nothing else here shares it.
      this.homeFragmentMembersInjector = HomeFragment_MembersInjector.create(accountManagerProvider, orderServiceProvider, cartManagerProvider, checkoutManagerProvider, serviceSettingsProvider, favoritesProvider, taxonomyProvider, customerManagerProvider, checkInDebugHelperProvider, appSettingsProvider, nextOrderProvider, availabilityServiceProvider, featuresManagerProvider, driverTippingManagerProvider, provideTippingAnalyticsProvider, checkoutAnalyticsProvider, productListProvider, accountSettingsProvider, checkInAnalyticsProvider, fulfillmentAnalyticsProvider, showCaseAnalyticsProvider, proDeliveryExperienceAnalyticsProvider, provideAdsAnalyticsProvider, provideAnalyticsProvider, cartCardViewModelFactoryProvider, orderCardViewModelFactoryProvider, driverTippingDataSourceProvider, driverTippingHomeSectionViewModelFactoryProvider, groceryViewModelFactoryProvider, sessionServiceProvider, fulfillmentManagerProvider, UriHandler_Factory.create(), homeCarouselLinkHandlerProvider, eventTrackerMParticleProvider, provideItemPageAccessAnalyticsProvider, providePageContentAnalyticsProvider, feedbackCompletedCacheProvider, adsTrackerProvider, slotSelectionFragmentFactoryProvider);
      this.membershipCheckEligibilityFragmentMembersInjector = MembershipCheckEligibilityFragment_MembersInjector.create(groceryViewModelFactoryProvider, featuresManagerProvider);
      this.membershipEligibilityResultFragmentMembersInjector = MembershipEligibilityResultFragment_MembersInjector.create(groceryViewModelFactoryProvider, accountManagerProvider, featuresManagerProvider);
      this.membershipSignUpDataModelFactoryProvider = new com_miroro_grocery_dagger_component_MonolithComponent_membershipSignUpDataModelFactory(builder.monolithComponent);
      this.membershipSignUpFragmentMembersInjector = MembershipSignUpFragment_MembersInjector.create(customerManagerProvider, groceryViewModelFactoryProvider, membershipSignUpDataModelFactoryProvider, membershipRepositoryProvider, membershipAnalyticsProvider, accountManagerProvider, featuresManagerProvider);
      this.membershipChooseAddressFragmentMembersInjector = MembershipChooseAddressFragment_MembersInjector.create(groceryViewModelFactoryProvider, featuresManagerProvider);
      this.eNHomeFragmentMembersInjector = ENHomeFragment_MembersInjector.create(accountManagerProvider, nextOrderProvider, groceryViewModelFactoryProvider, featuresManagerProvider, cartManagerProvider, checkoutManagerProvider, appSettingsProvider, customerManagerProvider, fulfillmentManagerProvider, slotSelectionFragmentFactoryProvider, provideAnalyticsProvider);
      this.eNFavoritesFragmentMembersInjector = ENFavoritesFragment_MembersInjector.create(favoritesProvider, featuresManagerProvider);
      this.cCMPFragmentMembersInjector = CCMPFragment_MembersInjector.create(taxonomyProvider);
      this.eNCartFragmentMembersInjector = ENCartFragment_MembersInjector.create(featuresManagerProvider, appSettingsProvider, checkoutManagerProvider, cartManagerProvider, nextOrderProvider);
      this.eNSlotSelectionFragmentMembersInjector = ENSlotSelectionFragment_MembersInjector.create(accountManagerProvider, fulfillmentManagerProvider, featuresManagerProvider, cartManagerProvider, checkoutManagerProvider, amendOrderServiceProvider);
      this.eNStockupFragmentMembersInjector = ENStockupFragment_MembersInjector.create(featuresManagerProvider);
      this.eNOutOfStockFragmentMembersInjector = ENOutOfStockFragment_MembersInjector.create(checkoutManagerProvider, cartManagerProvider);
      // DoubleCheck memoizes this binding for the life of this component, so the factory runs at
      // most once under a lock. The AllAislesFragment and BrowseAisleFragment injectors below
      // share that single loader. Without the wrap, the factory would be called on every get().
      // This assignment also needs builder.browseModule, and contextProvider, cartManagerProvider
      // and productServiceProvider must already be set.
      this.provideAisleProductsLoaderProvider = DoubleCheck.provider(BrowseModule_ProvideAisleProductsLoaderFactory.create(builder.browseModule, contextProvider, cartManagerProvider, productServiceProvider));
      this.allAislesFragmentMembersInjector = AllAislesFragment_MembersInjector.create(cartManagerProvider, favoritesProvider, provideAisleProductsLoaderProvider, accountManagerProvider, featuresManagerProvider, provideItemPageAccessAnalyticsProvider, adsTrackerProvider);
      // Must precede the CCMPNativeFragment injector, its only consumer in this method.
      this.pagesServiceProvider = new com_miroro_grocery_dagger_component_MonolithComponent_pagesService(builder.monolithComponent);
      // Shared by the CCMPNativeFragment and BrowseAisleFragment injectors, so it must stay above
      // both.
      this.browseAnalyticsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_browseAnalytics(builder.monolithComponent);
      this.cCMPNativeFragmentMembersInjector = CCMPNativeFragment_MembersInjector.create(cartManagerProvider, favoritesProvider, accountManagerProvider, featuresManagerProvider, provideItemPageAccessAnalyticsProvider, pagesServiceProvider, taxonomyProvider, browseAnalyticsProvider, adsTrackerProvider);
      this.addAddressViewModelFactoryProvider = new com_miroro_grocery_dagger_component_MonolithComponent_addAddressViewModelFactory(builder.monolithComponent);
      // Shared by the AddAddressFragment and ClarifyAddressFragment injectors that follow, so it
      // must stay above both of them. It needs provideAnalyticsProvider and
      // membershipRepositoryProvider to be set already.
      this.addAddressAnalyticsProvider = AddAddressAnalytics_Factory.create(provideAnalyticsProvider, membershipRepositoryProvider);
      this.addAddressFragmentMembersInjector = AddAddressFragment_MembersInjector.create(customerManagerProvider, availabilityServiceProvider, addAddressViewModelFactoryProvider, addAddressAnalyticsProvider);
      this.clarifyAddressFragmentMembersInjector = ClarifyAddressFragment_MembersInjector.create(customerManagerProvider, addAddressAnalyticsProvider);
      this.browseAisleFragmentMembersInjector = BrowseAisleFragment_MembersInjector.create(provideAisleProductsLoaderProvider, featuresManagerProvider, provideItemPageAccessAnalyticsProvider, browseAnalyticsProvider, favoritesProvider, adsTrackerProvider);
      this.provideOrderReviewAnalyticsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_provideOrderReviewAnalytics(builder.monolithComponent);
      this.fulfillmentDetailsViewModelFactoryProvider = new com_miroro_grocery_dagger_component_MonolithComponent_fulfillmentDetailsViewModelFactory(builder.monolithComponent);
      this.reviewOrderFragmentMembersInjector = ReviewOrderFragment_MembersInjector.create(membershipAnalyticsProvider, checkoutManagerProvider, cartManagerProvider, fulfillmentManagerProvider, customerManagerProvider, accountManagerProvider, checkoutAnalyticsProvider, provideOrderReviewAnalyticsProvider, appSettingsProvider, featuresManagerProvider, fulfillmentDetailsViewModelFactoryProvider, appLifecycleManagerProvider, eventTrackerMParticleProvider, membershipRepositoryProvider, provideAnalyticsProvider, bindViewModelFactoryProvider);
      this.createAccountFragmentMembersInjector = CreateAccountFragment_MembersInjector.create(featuresManagerProvider, botDetectionProvider, appSettingsProvider, serviceSettingsProvider, accountManagerProvider, accountSettingsProvider, cartManagerProvider, eventTrackerMParticleProvider, bindViewModelFactoryProvider, accountAnalyticsProvider, customerManagerProvider, favoritesProvider);
      // Must precede the SearchFragment injector on the next line.
      this.searchAnalyticsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_searchAnalytics(builder.monolithComponent);
      this.searchFragmentMembersInjector = SearchFragment_MembersInjector.create(searchAnalyticsProvider, featuresManagerProvider, provideItemPageAccessAnalyticsProvider);
      this.driverTippingViewModelFactoryProvider = new com_miroro_grocery_dagger_component_MonolithComponent_driverTippingViewModelFactory(builder.monolithComponent);
      this.driverTippingFragmentMembersInjector = DriverTippingFragment_MembersInjector.create(orderServiceProvider, driverTippingViewModelFactoryProvider, driverTippingManagerProvider, driverTippingDataSourceProvider, featuresManagerProvider, provideTippingAnalyticsProvider);
      this.locationDetailsFragmentMembersInjector = LocationDetailsFragment_MembersInjector.create(provideAnalyticsProvider);
      this.checkInCoachFragmentMembersInjector = CheckInCoachFragment_MembersInjector.create(deviceSettingsUtilProvider, checkInAnalyticsProvider, provideAnalyticsProvider);
      this.locationDeniedFragmentMembersInjector = LocationDeniedFragment_MembersInjector.create(serviceSettingsProvider, deviceSettingsUtilProvider, provideAnalyticsProvider);
      this.amendItemsFragmentMembersInjector = AmendItemsFragment_MembersInjector.create(orderServiceProvider, amendOrderServiceProvider, nextOrderProvider, orderAnalyticsProvider, checkoutManagerProvider, featuresManagerProvider, cartManagerProvider);
      this.onboardingFragmentV4MembersInjector = OnboardingFragmentV4_MembersInjector.create(appSettingsProvider, provideOnboardingAnalyticsProvider);
      // Must precede the SimilarItemsFragment injector on the next line.
      this.similarItemsAnalyticsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_similarItemsAnalytics(builder.monolithComponent);
      this.similarItemsFragmentMembersInjector = SimilarItemsFragment_MembersInjector.create(productServiceProvider, cartManagerProvider, favoritesProvider, accountManagerProvider, similarItemsAnalyticsProvider, featuresManagerProvider, provideItemPageAccessAnalyticsProvider, adsTrackerProvider);
      this.productListFragmentMembersInjector = ProductListFragment_MembersInjector.create(productServiceProvider, cartManagerProvider, appSettingsProvider, favoritesProvider, accountManagerProvider, featuresManagerProvider, provideItemPageAccessAnalyticsProvider, adsTrackerProvider, provideAdsAnalyticsProvider);
      this.checkoutPinFragmentMembersInjector = CheckoutPinFragment_MembersInjector.create(serviceSettingsProvider);
      this.paymentMethodsDialogFragmentMembersInjector = PaymentMethodsDialogFragment_MembersInjector.create(featuresManagerProvider, cartManagerProvider, checkoutManagerProvider);
      this.selectPaymentFragmentMembersInjector = SelectPaymentFragment_MembersInjector.create(appSettingsProvider, groceryViewModelFactoryProvider, customerManagerProvider, membershipRepositoryProvider);
      this.expressSwitchDialogFragmentMembersInjector = ExpressSwitchDialogFragment_MembersInjector.create(checkoutAnalyticsProvider, membershipRepositoryProvider);
      // Must precede the SearchController injector on the next line.
      this.typeAheadServiceProvider = new com_miroro_grocery_dagger_component_MonolithComponent_typeAheadService(builder.monolithComponent);
      this.searchControllerMembersInjector = SearchController_MembersInjector.create(provideSearchManagerProvider, cartManagerProvider, favoritesProvider, typeAheadServiceProvider, appSettingsProvider, featuresManagerProvider, accountManagerProvider, provideDeepLinkAnalyticsProvider, filterSortAnalyticsProvider, providePageContentAnalyticsProvider, adsTrackerProvider);
      this.cartControllerMembersInjector = CartController_MembersInjector.create(cartManagerProvider, featuresManagerProvider, customerManagerProvider, eventTrackerMParticleProvider);
      this.productGridControllerMembersInjector = ProductGridController_MembersInjector.create(cartManagerProvider, favoritesProvider, filterSortAnalyticsProvider, appSettingsProvider, featuresManagerProvider, accountManagerProvider, providePageContentAnalyticsProvider, adsTrackerProvider);
    }
}
