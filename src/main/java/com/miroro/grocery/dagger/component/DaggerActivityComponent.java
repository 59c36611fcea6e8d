/*
 * Builds an activity-level dependency graph on top of a parent MonolithComponent and uses it to
 * fill injectable members of activities, fragments, controllers and helper objects. The nested
 * Builder gathers three optional modules and the required parent; build() then runs the private
 * constructor, which assigns every Provider and MembersInjector field in three ordered steps. Most
 * providers are small adapters that forward each get() to a parent getter. Six local bindings are
 * wrapped in DoubleCheck and cached for the life of one component instance: the ViewModel factory,
 * search history, search manager, ad manager, visitor id and aisle products loader. After
 * construction, the inject overloads and the two manager accessors only read these fields.
 */
package com.miroro.grocery.dagger.component;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.miroro.grocery.AppConfigManager;
import com.miroro.grocery.AppLifecycleManager;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.AccountAnalytics;
import com.miroro.grocery.analytics.AdsTracker;
import com.miroro.grocery.analytics.AnalyticsSettings;
import com.miroro.grocery.analytics.BrowseAnalytics;
import com.miroro.grocery.analytics.CartAnalytics;
import com.miroro.grocery.analytics.CheckInAnalytics;
import com.miroro.grocery.analytics.FavoritesAnalytics;
import com.miroro.grocery.analytics.FilterSortAnalytics;
import com.miroro.grocery.analytics.FulfillmentAnalytics;
import com.miroro.grocery.analytics.MParticleEventTracker;
import com.miroro.grocery.checkin.BackgroundCheckInErrorBroadcastReceiver;
import com.miroro.grocery.checkin.BackgroundHasArrivedBroadcastReceiver;
import com.miroro.grocery.checkin.BackgroundUnauthorizedBroadcastReceiver;
import com.miroro.grocery.checkin.CheckInActivity;
import com.miroro.grocery.checkin.CheckInCoachFragment;
import com.miroro.grocery.checkin.CheckInEarlierDialogFragment;
import com.miroro.grocery.checkin.CheckInSdkFragment;
import com.miroro.grocery.checkin.CheckInUtil;
import com.miroro.grocery.checkin.LocationDeniedFragment;
import com.miroro.grocery.checkin.LocationDetailsFragment;
import com.miroro.grocery.dagger.GroceryViewModelFactory;
import com.miroro.grocery.data.creditcard.CreditCardDataSource;
import com.miroro.grocery.data.ebtcard.EbtCardDataSource;
import com.miroro.grocery.data.tipping.DriverTippingDataSource;
import com.miroro.grocery.deeplink.HomeCarouselLinkHandler;
import com.miroro.grocery.electrode.core.ElectrodeCoreActivity;
import com.miroro.grocery.screen.about.AboutActivity;
import com.miroro.grocery.screen.about.ContactUsActivity;
import com.miroro.grocery.screen.about.ENContactUsActivity;
import com.miroro.grocery.screen.account.AccountActivity;
import com.miroro.grocery.screen.account.AccountViewModel;
import com.miroro.grocery.screen.account.CreateAccountFragment;
import com.miroro.grocery.screen.appmaintenance.AppMaintenanceActivity;
import com.miroro.grocery.screen.base.activity.GroceryActivity;
import com.miroro.grocery.screen.base.fragment.DebugFragment;
import com.miroro.grocery.screen.base.fragment.FragmentAnalyticsHelper;
import com.miroro.grocery.screen.browse.AllAislesFragment;
import com.miroro.grocery.screen.browse.BrowseAisleFragment;
import com.miroro.grocery.screen.browse.BrowseDepartmentActivity;
import com.miroro.grocery.screen.browse.CCMPFragment;
import com.miroro.grocery.screen.browse.CCMPNativeFragment;
import com.miroro.grocery.screen.browse.DepartmentsFragment;
import com.miroro.grocery.screen.browse.ENBrowseDepartmentActivity;
import com.miroro.grocery.screen.cart.AmendOrderViewModelFactory;
import com.miroro.grocery.screen.cart.CartActivity;
import com.miroro.grocery.screen.cart.CartController;
import com.miroro.grocery.screen.cart.CartFragment;
import com.miroro.grocery.screen.cart.CartUpdateActivity;
import com.miroro.grocery.screen.cart.ENCartFragment;
import com.miroro.grocery.screen.cart.IneligibleItemsFragment;
import com.miroro.grocery.screen.checkout.AddAddressAnalytics;
import com.miroro.grocery.screen.checkout.ApplyPromotionFragment;
import com.miroro.grocery.screen.checkout.CheckoutActivity;
import com.miroro.grocery.screen.checkout.CheckoutAnalytics;
import com.miroro.grocery.screen.checkout.ENReviewOrderFragment;
import com.miroro.grocery.screen.checkout.ExpressSwitchDialogFragment;
import com.miroro.grocery.screen.common.modular.fulfillment.FulfillmentDetailsViewModelFactory;
import com.miroro.grocery.screen.debug.GcmDebugFragment;
import com.miroro.grocery.screen.fulfillment.DeliveryAddressListItemViewModelFactory;
import com.miroro.grocery.screen.fulfillment.DeliveryFragment;
import com.miroro.grocery.screen.fulfillment.FulfillmentActivity;
import com.miroro.grocery.screen.fulfillment.InHomeFulfillmentFragment;
import com.miroro.grocery.screen.fulfillment.InHomeFulfillmentViewModel;
import com.miroro.grocery.screen.fulfillment.slot.ENOutOfStockFragment;
import com.miroro.grocery.screen.fulfillment.slot.ENSlotSelectionFragment;
import com.miroro.grocery.screen.membership.ENCancelUnlimitedDeliveryFragment;
import com.miroro.grocery.screen.membership.ENDeliveryUnlimitedActivity;
import com.miroro.grocery.screen.membership.ENUnlimitedDeliveryFragment;
import com.miroro.grocery.screen.onboarding.EnterEmailFragment;
import com.miroro.grocery.screen.onboarding.EnterZipCodeFragment;
import com.miroro.grocery.screen.onboarding.LocationFragment;
import com.miroro.grocery.screen.orderhistory.AmendItemsFragment;
import com.miroro.grocery.screen.orderhistory.ENAcceptSubsFragment;
import com.miroro.grocery.screen.orderhistory.ENOrderDetailsFragment;
import com.miroro.grocery.screen.orderhistory.ENOrderHistoryFragment;
import com.miroro.grocery.screen.orderhistory.LocationTrackerActivity;
import com.miroro.grocery.screen.payment.AddAddressFragment;
import com.miroro.grocery.screen.payment.AddAddressViewModelFactory;
import com.miroro.grocery.screen.payment.AddressListFragment;
import com.miroro.grocery.screen.payment.CheckoutPinFragment;
import com.miroro.grocery.screen.payment.ClarifyAddressFragment;
import com.miroro.grocery.screen.payment.CreditCardViewModel;
import com.miroro.grocery.screen.payment.EbtCardViewModel;
import com.miroro.grocery.screen.productdetails.ENProductDetailsFragment;
import com.miroro.grocery.screen.search.ENSearchActivity;
import com.miroro.grocery.screen.start.AccountFragment;
import com.miroro.grocery.screen.start.ENFavoritesFragment;
import com.miroro.grocery.screen.start.ENHomeFragment;
import com.miroro.grocery.screen.start.ENStockupFragment;
import com.miroro.grocery.screen.start.FavoritesFragment;
import com.miroro.grocery.screen.start.HomeFragment;
import com.miroro.grocery.screen.start.module.CartCardViewModelFactory;
import com.miroro.grocery.screen.start.module.DriverTippingHomeSectionViewModel;
import com.miroro.grocery.screen.tipping.CombinedTippingFragment;
import com.miroro.grocery.screen.tipping.DriverTippingActivity;
import com.miroro.grocery.screen.tipping.DriverTippingFragment;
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
import com.miroro.grocery.service.customer.FeedbackCompletedCache;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.service.cxo.FulfillmentManager;
import com.miroro.grocery.service.favorites.FavoritesProvider;
import com.miroro.grocery.service.gcm.GcmClient;
import com.miroro.grocery.util.DeviceSettingsUtil;
import com.miroro.grocery.util.LocationProvider;
import com.miroro.grocery.util.settings.AccountSettings;
import com.miroro.grocery.util.settings.AppSettings;
import com.miroro.grocery.view.cart.CartOverviewController;
import com.lanletra.voltage.EncryptCreditCardService;

import dagger.MembersInjector;

import javax.inject.Provider;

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
import com.miroro.grocery.analytics.refund.SSREventFactory_Factory;
import com.miroro.grocery.analytics.refund.SelfServiceRefundAnalytics;
import com.miroro.grocery.analytics.refund.SelfServiceRefundAnalytics_Factory;
import com.miroro.grocery.analytics.revieworder.ReviewOrderAnalytics;
import com.miroro.grocery.analytics.tipping.TippingAnalytics;
import com.miroro.grocery.checkin.CheckInActivity_MembersInjector;
import com.miroro.grocery.checkin.CheckInCoachFragment_MembersInjector;
import com.miroro.grocery.checkin.CheckInEarlierDialogFragment_MembersInjector;
import com.miroro.grocery.checkin.CheckInSdkFragment_MembersInjector;
import com.miroro.grocery.checkin.LocationDeniedFragment_MembersInjector;
import com.miroro.grocery.checkin.LocationDetailsFragment_MembersInjector;
import com.miroro.grocery.dagger.GroceryViewModelFactory_Factory;
import com.miroro.grocery.dagger.module.AdModule;
import com.miroro.grocery.dagger.module.AdModule_ProvidesAdMangerFactory;
import com.miroro.grocery.dagger.module.AdModule_ProvidesVisitorIdFactory;
import com.miroro.grocery.dagger.module.BrowseModule;
import com.miroro.grocery.dagger.module.BrowseModule_ProvideAisleProductsLoaderFactory;
import com.miroro.grocery.dagger.module.SearchModule;
import com.miroro.grocery.dagger.module.SearchModule_ProvideSearchHistoryProviderFactory;
import com.miroro.grocery.dagger.module.SearchModule_ProvideSearchManagerFactory;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.data.zip.ZipDataSource;
import com.miroro.grocery.deeplink.DeepLinkAnalytics;
import com.miroro.grocery.deeplink.HomeCarouselLinkHandler_Factory;
import com.miroro.grocery.deeplink.UriHandler_Factory;
import com.miroro.grocery.electrode.core.ElectrodeCoreActivity_MembersInjector;
import com.miroro.grocery.navigation.NavigatorFactory;
import com.miroro.grocery.navigation.NavigatorFactory_Factory;
import com.miroro.grocery.screen.DataBindingProvider_Factory;
import com.miroro.grocery.screen.about.AboutActivity_MembersInjector;
import com.miroro.grocery.screen.about.ContactUsActivity_MembersInjector;
import com.miroro.grocery.screen.about.ENContactUsActivity_MembersInjector;
import com.miroro.grocery.screen.about.ENContactUsFragment;
import com.miroro.grocery.screen.about.TermsOfUseActivity;
import com.miroro.grocery.screen.about.TermsOfUseActivity_MembersInjector;
import com.miroro.grocery.screen.account.AccountActivity_MembersInjector;
import com.miroro.grocery.screen.account.AccountViewModel_Factory;
import com.miroro.grocery.screen.account.CreateAccountFragment_MembersInjector;
import com.miroro.grocery.screen.account.SignInFragment;
import com.miroro.grocery.screen.account.SignInFragment_MembersInjector;
import com.miroro.grocery.screen.account.ZipCodeFragment;
import com.miroro.grocery.screen.account.ZipCodeFragment_MembersInjector;
import com.miroro.grocery.screen.account.ZipViewModel;
import com.miroro.grocery.screen.account.ZipViewModel_Factory;
import com.miroro.grocery.screen.appmaintenance.AppMaintenanceActivity_MembersInjector;
import com.miroro.grocery.screen.base.activity.GroceryActivity_MembersInjector;
import com.miroro.grocery.screen.base.fragment.DebugFragment_MembersInjector;
import com.miroro.grocery.screen.base.fragment.FragmentAnalyticsHelper_MembersInjector;
import com.miroro.grocery.screen.base.fragment.GroceryFragment;
import com.miroro.grocery.screen.browse.AisleProductsLoader;
import com.miroro.grocery.screen.browse.AllAislesFragment_MembersInjector;
import com.miroro.grocery.screen.browse.BrowseAisleFragment_MembersInjector;
import com.miroro.grocery.screen.browse.BrowseDepartmentActivity_MembersInjector;
import com.miroro.grocery.screen.browse.CCMPFragment_MembersInjector;
import com.miroro.grocery.screen.browse.CCMPNativeFragment_MembersInjector;
import com.miroro.grocery.screen.browse.DepartmentsFragment_MembersInjector;
import com.miroro.grocery.screen.browse.ENBrowseDepartmentActivity_MembersInjector;
import com.miroro.grocery.screen.browse.ProductGridController;
import com.miroro.grocery.screen.browse.ProductGridController_MembersInjector;
import com.miroro.grocery.screen.browse.SimilarItemsFragment;
import com.miroro.grocery.screen.browse.SimilarItemsFragment_MembersInjector;
import com.miroro.grocery.screen.cart.AmendOrderViewModelFactory_Factory;
import com.miroro.grocery.screen.cart.CartActivity_MembersInjector;
import com.miroro.grocery.screen.cart.CartController_MembersInjector;
import com.miroro.grocery.screen.cart.CartFragment_MembersInjector;
import com.miroro.grocery.screen.cart.CartUpdateActivity_MembersInjector;
import com.miroro.grocery.screen.cart.ENCartFragment_MembersInjector;
import com.miroro.grocery.screen.cart.IneligibleItemsFragment_MembersInjector;
import com.miroro.grocery.screen.checkout.AddAddressAnalytics_Factory;
import com.miroro.grocery.screen.checkout.ApplyPromotionFragment_MembersInjector;
import com.miroro.grocery.screen.checkout.CheckoutActivity_MembersInjector;
import com.miroro.grocery.screen.checkout.ENOrderSummaryFragment;
import com.miroro.grocery.screen.checkout.ENReviewOrderFragment_MembersInjector;
import com.miroro.grocery.screen.checkout.ExpressSwitchDialogFragment_MembersInjector;
import com.miroro.grocery.screen.checkout.PromotionAddActivity;
import com.miroro.grocery.screen.checkout.PromotionAddActivity_MembersInjector;
import com.miroro.grocery.screen.checkout.ReviewOrderFragment;
import com.miroro.grocery.screen.checkout.ReviewOrderFragment_MembersInjector;
import com.miroro.grocery.screen.common.LocationServiceProvider_Factory;
import com.miroro.grocery.screen.debug.GcmDebugFragment_MembersInjector;
import com.miroro.grocery.screen.fulfillment.DeliveryFragment_MembersInjector;
import com.miroro.grocery.screen.fulfillment.FulfillmentActivity_MembersInjector;
import com.miroro.grocery.screen.fulfillment.InHomeFulfillmentFragment_MembersInjector;
import com.miroro.grocery.screen.fulfillment.InHomeFulfillmentViewModel_Factory;
import com.miroro.grocery.screen.fulfillment.PickupDeliveryTabViewModel;
import com.miroro.grocery.screen.fulfillment.PickupFragment;
import com.miroro.grocery.screen.fulfillment.PickupFragment_MembersInjector;
import com.miroro.grocery.screen.fulfillment.slot.ENOutOfStockFragment_MembersInjector;
import com.miroro.grocery.screen.fulfillment.slot.ENSlotSelectionFragment_MembersInjector;
import com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragment;
import com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragmentFactory;
import com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragment_MembersInjector;
import com.miroro.grocery.screen.membership.ENCancelUnlimitedDeliveryFragment_MembersInjector;
import com.miroro.grocery.screen.membership.ENDeliveryUnlimitedActivity_MembersInjector;
import com.miroro.grocery.screen.membership.ENUnlimitedDeliveryFragment_MembersInjector;
import com.miroro.grocery.screen.membership.MembershipCheckEligibilityFragment;
import com.miroro.grocery.screen.membership.MembershipCheckEligibilityFragment_MembersInjector;
import com.miroro.grocery.screen.membership.MembershipChooseAddressFragment;
import com.miroro.grocery.screen.membership.MembershipChooseAddressFragment_MembersInjector;
import com.miroro.grocery.screen.membership.MembershipCreationActivity;
import com.miroro.grocery.screen.membership.MembershipCreationActivity_MembersInjector;
import com.miroro.grocery.screen.membership.MembershipEligibilityResultFragment;
import com.miroro.grocery.screen.membership.MembershipEligibilityResultFragment_MembersInjector;
import com.miroro.grocery.screen.membership.MembershipSignUpDataModel;
import com.miroro.grocery.screen.membership.MembershipSignUpFragment;
import com.miroro.grocery.screen.membership.MembershipSignUpFragment_MembersInjector;
import com.miroro.grocery.screen.membership.MembershipViewModel;
import com.miroro.grocery.screen.membership.MembershipViewModel_Factory;
import com.miroro.grocery.screen.membership.MembershipViewModel_MembersInjector;
import com.miroro.grocery.screen.onboarding.EnterEmailFragment_MembersInjector;
import com.miroro.grocery.screen.onboarding.EnterZipCodeFragment_MembersInjector;
import com.miroro.grocery.screen.onboarding.LocationFragment_MembersInjector;
import com.miroro.grocery.screen.onboarding.OnboardingFragmentV4;
import com.miroro.grocery.screen.onboarding.OnboardingFragmentV4_MembersInjector;
import com.miroro.grocery.screen.orderhistory.AmendItemsFragment_MembersInjector;
import com.miroro.grocery.screen.orderhistory.CheckInEligiblePayloadFactory_Factory;
import com.miroro.grocery.screen.orderhistory.ENAcceptSubsFragment_MembersInjector;
import com.miroro.grocery.screen.orderhistory.ENOrderDetailsFragment_MembersInjector;
import com.miroro.grocery.screen.orderhistory.ENOrderHistoryFragment_MembersInjector;
import com.miroro.grocery.screen.orderhistory.LocationTrackerActivity_MembersInjector;
import com.miroro.grocery.screen.orderhistory.OrderDetailsActivity;
import com.miroro.grocery.screen.orderhistory.OrderDetailsActivity_MembersInjector;
import com.miroro.grocery.screen.orderhistory.OrderDirectAmendsActivity;
import com.miroro.grocery.screen.orderhistory.OrderDirectAmendsActivity_MembersInjector;
import com.miroro.grocery.screen.orderhistory.OrderHistoryActivity;
import com.miroro.grocery.screen.orderhistory.OrderHistoryActivity_MembersInjector;
import com.miroro.grocery.screen.payment.AddAddressFragment_MembersInjector;
import com.miroro.grocery.screen.payment.AddressListFragment_MembersInjector;
import com.miroro.grocery.screen.payment.CheckoutPinFragment_MembersInjector;
import com.miroro.grocery.screen.payment.ClarifyAddressFragment_MembersInjector;
import com.miroro.grocery.screen.payment.CreditCardViewModel_Factory;
import com.miroro.grocery.screen.payment.EbtCardViewModel_Factory;
import com.miroro.grocery.screen.payment.PaymentMethodsFragment;
import com.miroro.grocery.screen.payment.PaymentMethodsFragment_MembersInjector;
import com.miroro.grocery.screen.payment.PaymentSelectionFragment;
import com.miroro.grocery.screen.payment.PaymentSelectionFragment_MembersInjector;
import com.miroro.grocery.screen.payment.PaymentsFragment;
import com.miroro.grocery.screen.payment.PaymentsFragment_MembersInjector;
import com.miroro.grocery.screen.payment.SelectPaymentFragment;
import com.miroro.grocery.screen.payment.SelectPaymentFragment_MembersInjector;
import com.miroro.grocery.screen.payment.SelectPaymentViewModel;
import com.miroro.grocery.screen.payment.SelectPaymentViewModel_Factory;
import com.miroro.grocery.screen.payment.SetupPaymentFragment;
import com.miroro.grocery.screen.payment.SetupPaymentFragment_MembersInjector;
import com.miroro.grocery.screen.paymentmethods.PaymentMethodsDialogFragment;
import com.miroro.grocery.screen.paymentmethods.PaymentMethodsDialogFragment_MembersInjector;
import com.miroro.grocery.screen.productdetails.ENProductDetailsFragment_MembersInjector;
import com.miroro.grocery.screen.productdetails.ProductDetailsActivity;
import com.miroro.grocery.screen.productdetails.ProductDetailsActivity_MembersInjector;
import com.miroro.grocery.screen.referfriend.ReferFriendActivity;
import com.miroro.grocery.screen.referfriend.ReferFriendActivity_MembersInjector;
import com.miroro.grocery.screen.refund.SelfServiceRefundActivity;
import com.miroro.grocery.screen.refund.SelfServiceRefundActivity_MembersInjector;
import com.miroro.grocery.screen.scan.ScanActivity;
import com.miroro.grocery.screen.scan.ScanActivity_MembersInjector;
import com.miroro.grocery.screen.search.ENSearchActivity_MembersInjector;
import com.miroro.grocery.screen.search.ENSearchFragment;
import com.miroro.grocery.screen.search.SearchActivity;
import com.miroro.grocery.screen.search.SearchActivity_MembersInjector;
import com.miroro.grocery.screen.search.SearchController;
import com.miroro.grocery.screen.search.SearchController_MembersInjector;
import com.miroro.grocery.screen.search.SearchFragment;
import com.miroro.grocery.screen.search.SearchFragment_MembersInjector;
import com.miroro.grocery.screen.start.AccountFragment_MembersInjector;
import com.miroro.grocery.screen.start.ENDepartmentsFragment;
import com.miroro.grocery.screen.start.ENFavoritesFragment_MembersInjector;
import com.miroro.grocery.screen.start.ENHomeFragment_MembersInjector;
import com.miroro.grocery.screen.start.ENStockupFragment_MembersInjector;
import com.miroro.grocery.screen.start.FavoritesFragment_MembersInjector;
import com.miroro.grocery.screen.start.HomeFragment_MembersInjector;
import com.miroro.grocery.screen.start.MainActivity;
import com.miroro.grocery.screen.start.MainActivity_MembersInjector;
import com.miroro.grocery.screen.start.ProductListActivity;
import com.miroro.grocery.screen.start.ProductListActivity_MembersInjector;
import com.miroro.grocery.screen.start.ProductListFragment;
import com.miroro.grocery.screen.start.ProductListFragment_MembersInjector;
import com.miroro.grocery.screen.start.ProductListProvider;
import com.miroro.grocery.screen.start.StartupActivity;
import com.miroro.grocery.screen.start.StartupActivity_MembersInjector;
import com.miroro.grocery.screen.start.module.OrderCardViewModelFactory;
import com.miroro.grocery.screen.tipping.CombinedTippingFragment_MembersInjector;
import com.miroro.grocery.screen.tipping.DriverTippingActivity_MembersInjector;
import com.miroro.grocery.screen.tipping.DriverTippingFragment_MembersInjector;
import com.miroro.grocery.screen.upgrade.UpgradeActivity;
import com.miroro.grocery.screen.upgrade.UpgradeActivity_MembersInjector;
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
import com.miroro.grocery.view.cart.CartOverviewController_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;
import java.util.Map;
import okhttp3.OkHttpClient;

/**
 * Every dependency is held as a Provider or MembersInjector, not as a ready object, so assigning a
 * field resolves nothing. Objects are obtained only when a Provider's get or an injector's
 * injectMembers runs.
 *
 * This component holds one provider or members injector per binding. All of them are assigned
 * once, in initialize, from the builder's monolith component and modules.
 *
 * ActivityComponent implementation that keeps one Provider or MembersInjector field per binding.
 * In initialize2, most providers are built from builder.monolithComponent, and only the aisle
 * products loader is wrapped in DoubleCheck.
 *
 * Activity-scoped injector for the screens listed in ActivityComponent. Each inject overload
 * passes its target to a MembersInjector that is built once during initialization and reused for
 * every instance of that screen type. The Provider fields are shared, so every injector that takes
 * the same dependency reads it through the same Provider object.
 *
 * Activity component that fills members of objects it did not create. Each inject overload passes
 * an already-built instance to the MembersInjector for that exact type. The injector sets that
 * type's injectable fields and calls its injectable methods, but it never constructs the instance.
 * Objects built by the framework, such as fragments and activities, must be passed here before any
 * injected member is read.
 *
 * Exposes one inject method per screen type. Each one hands the instance to a MembersInjector held
 * in a field, so these fields must be set before any inject call; an unset field makes that call
 * fail with a NullPointerException.
 *
 * Activity-level component that takes its shared objects from a MonolithComponent. Each nested
 * class adapts one MonolithComponent getter to a javax.inject Provider. Bindings in this component
 * can then depend on the parent's objects through the same Provider interface they use for their
 * own bindings.
 *
 * Generated Dagger component. The nested providers read their dependencies from the
 * monolith component; the builder assembles the component.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * The name says debug helper, but the type is Provider<CheckInUtil>, so get() returns a
   * CheckInUtil. Callers depend on the type, not the name.
   *
   * The field is typed CheckInUtil even though its name differs. It is filled from the monolith
   * component's checkInDebugHelper accessor.
   *
   * Despite its name, this field provides a CheckInUtil. It is passed to the CheckInSdkFragment,
   * DebugFragment and HomeFragment injectors under that name.
   */
  private Provider<CheckInUtil> checkInDebugHelperProvider;

  /**
   * Feeds four local bindings: the search history provider, the ad manager, the aisle products
   * loader and AmendOrderViewModelFactory. No injector receives it directly, so a screen needing a
   * Context gets it some other way than through this field.
   */
  private Provider<Context> contextProvider;

  /**
   * Read by exactly one injector, PickupFragment's, alongside availabilityServiceV4Provider.
   * DeliveryFragment, the sibling fulfillment screen, is wired without it.
   */
  private Provider<LocationProvider> locationProvider;

  /**
   * Assigned near the end of initialize3, just before the ENReviewOrderFragment injector that is
   * its only reader. Moving that injector's creation above this assignment would hand it null in
   * place of the provider.
   */
  private Provider<EncryptCreditCardService> encryptCreditCardServiceProvider;

  /**
   * GcmDebugFragment's injector is the only reader, paired with appSettingsProvider. Each get()
   * goes back to the parent's gcmClient() getter.
   */
  private Provider<GcmClient> gcmClientProvider;

  /**
   * Shared by NavigatorFactory, three view model factories (Account, Zip and InHomeFulfillment)
   * and a large share of the screen injectors. They all hold this one adapter object, so replacing
   * the field after construction would not reach injectors already built from it.
   */
  private Provider<AccountManager> accountManagerProvider;

  /**
   * Part of the seven providers that open every activity injector here, and also passed to several
   * fragment injectors such as SignIn, CreateAccount, SlotSelection and CartFragment.
   */
  private Provider<AccountSettings> accountSettingsProvider;

  private Provider<AppSettings> appSettingsProvider;

  /**
   * Besides the injectors, the public checkoutManager() accessor reads this field. Each call goes
   * through to the parent getter, and nothing in this component caches the result.
   */
  private Provider<CheckoutManager> checkoutManagerProvider;

  /**
   * Only the HomeFragment injector takes this provider; it is the 37th of that injector's 39
   * arguments.
   */
  private Provider<FeedbackCompletedCache> feedbackCompletedCacheProvider;

  /**
   * Wrapped in DoubleCheck, so the first get() builds one GroceryViewModelFactory from the class
   * map, and every later get() on this component returns that same object. A second component made
   * by another build() call has its own DoubleCheck and so its own factory.
   */
  private Provider<GroceryViewModelFactory> groceryViewModelFactoryProvider;

  /**
   * Holds the same object as zipViewModelProvider, cast to Provider<ViewModel> so it can serve as
   * a value in the class-keyed map. The five bind*ViewModelProvider fields after it follow the
   * same pattern for their own view model types.
   */
  private Provider<ViewModel> bindZipViewModelProvider;

  private Provider<ViewModel> bindMembershipViewModelProvider;

  private Provider<ViewModel> bindAccountViewModelProvider;

  private Provider<ViewModel> bindSelectPaymentViewModelProvider;

  private Provider<ViewModel> bindCreditCardViewModelProvider;

  private Provider<ViewModel> bindEbtCardViewModelProvider;

  /**
   * get() returns a factory, not a view model. androidx ViewModelProvider calls create(Class) on
   * it only when the owner has no stored view model of that class yet. A view model built directly
   * through this factory, bypassing ViewModelProvider, is not kept across configuration changes.
   *
   * This field is the same provider object as groceryViewModelFactoryProvider, typed as
   * ViewModelProvider.Factory for injectors that expect that type.
   */
  private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

  /**
   * Built from exactly seven providers: analytics, cart manager, session service, account manager,
   * account settings, message bus and navigator factory. Every other activity injector in this
   * component takes these same seven first, in this order, then adds its own.
   */
  private MembersInjector<GroceryActivity> groceryActivityMembersInjector;

  private MembersInjector<ElectrodeCoreActivity> electrodeCoreActivityMembersInjector;

  private MembersInjector<AppMaintenanceActivity> appMaintenanceActivityMembersInjector;

  private MembersInjector<ENDeliveryUnlimitedActivity>
      eNDeliveryUnlimitedActivityMembersInjector;

  private MembersInjector<GcmDebugFragment> gcmDebugFragmentMembersInjector;

  private MembersInjector<ENUnlimitedDeliveryFragment> eNUnlimitedDeliveryFragmentMembersInjector;

  private MembersInjector<ENCancelUnlimitedDeliveryFragment>
      eNCancelUnlimitedDeliveryFragmentMembersInjector;

  /**
   * Takes 39 providers, more than any other injector in this component. Arguments are matched by
   * position against the injector's create signature, so reordering them requires matching types
   * at every slot.
   */
  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private MembersInjector<ENHomeFragment> eNHomeFragmentMembersInjector;

  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  /**
   * Read only by FavoritesFragment's injector; ENFavoritesFragment is wired with favoritesProvider
   * and featuresManagerProvider instead.
   */
  private Provider<FavoritesAnalytics> favoritesAnalyticsProvider;

  private MembersInjector<FavoritesFragment> favoritesFragmentMembersInjector;

  private MembersInjector<ENFavoritesFragment> eNFavoritesFragmentMembersInjector;

  /**
   * Five injectors read this provider: CheckInSdkFragment, ZipCodeFragment, LocationFragment,
   * CheckInCoachFragment and LocationDeniedFragment.
   */
  private Provider<DeviceSettingsUtil> deviceSettingsUtilProvider;

  private Provider<AppLifecycleManager> appLifecycleManagerProvider;

  private MembersInjector<ContactUsActivity> contactUsActivityMembersInjector;

  private MembersInjector<ENContactUsActivity> eNContactUsActivityMembersInjector;

  /**
   * Used by NavigatorFactory and by the MembershipViewModel members injector, and it is the sole
   * dependency of the ENCancelUnlimitedDelivery, ENUnlimitedDelivery, ENStockup and
   * ENProductDetails fragment injectors.
   */
  private Provider<FeaturesManager> featuresManagerProvider;

  private MembersInjector<ExpressSwitchDialogFragment> expressSwitchDialogFragmentMembersInjector;

  /**
   * CartFragment's injector is the only reader; the ENCartFragment injector is built without any
   * cart analytics.
   */
  private Provider<CartAnalytics> cartAnalyticsProvider;

  private MembersInjector<CartFragment> cartFragmentMembersInjector;

  private MembersInjector<ENCartFragment> eNCartFragmentMembersInjector;

  private MembersInjector<CartActivity> cartActivityMembersInjector;

  /**
   * Read by six injectors: CheckoutActivity, PaymentSelectionFragment, ApplyPromotionFragment,
   * HomeFragment, ReviewOrderFragment and ExpressSwitchDialogFragment.
   */
  private Provider<CheckoutAnalytics> checkoutAnalyticsProvider;

  private MembersInjector<CartController> cartControllerMembersInjector;

  private MembersInjector<IneligibleItemsFragment> ineligibleItemsFragmentMembersInjector;

  private MembersInjector<ENProductDetailsFragment> eNProductDetailsFragmentMembersInjector;

  /**
   * Besides feeding many injectors, this is what the public cartManager() accessor calls, so
   * outside callers reach the same parent getter the screens use.
   */
  private Provider<CartManager> cartManagerProvider;

  private Provider<FulfillmentManager> fulfillmentManagerProvider;

  private MembersInjector<AmendItemsFragment> amendItemsFragmentMembersInjector;

  /**
   * Used three ways: to build AmendOrderViewModelFactory, and directly by the
   * ENSlotSelectionFragment and AmendItemsFragment injectors.
   */
  private Provider<AmendOrderService> amendOrderServiceProvider;

  /**
   * Local binding made from amendOrderServiceProvider and contextProvider. It is not wrapped in
   * DoubleCheck, so nothing in this component caches the factory; only CartFragment's injector
   * reads it.
   */
  private Provider<AmendOrderViewModelFactory> amendOrderViewModelFactoryProvider;

  private MembersInjector<LocationTrackerActivity> locationTrackerActivityMembersInjector;

  private MembersInjector<CartOverviewController> cartOverviewControllerMembersInjector;

  /**
   * Read by two injectors, StartupActivity and FavoritesFragment, and by no local binding.
   */
  private Provider<AppConfigManager> appConfigManagerProvider;

  private MembersInjector<AddressListFragment> addressListFragmentMembersInjector;

  private MembersInjector<ClarifyAddressFragment> clarifyAddressFragmentMembersInjector;

  private Provider<CreditCardDataSource> creditCardDataSourceProvider;

  /**
   * Not wrapped in DoubleCheck, so nothing here caches CreditCardViewModel instances. The map
   * reaches it through bindCreditCardViewModelProvider, which is the same object.
   */
  private Provider<CreditCardViewModel> creditCardViewModelProvider;

  private MembersInjector<AddAddressFragment> addAddressFragmentMembersInjector;

  private Provider<AddAddressViewModelFactory> addAddressViewModelFactoryProvider;

  /**
   * CheckInSdkFragment's injector is the only reader, where it sits next to authenticatorProvider,
   * a separate parent binding.
   */
  private Provider<AuthenticationService> authenticationServiceProvider;

  private Provider<Authenticator> authenticatorProvider;

  private Provider<AccountAnalytics> accountAnalyticsProvider;

  /**
   * Built with a no-op members injector, so the view model gets its dependencies only through
   * construction. It enters the view model map through bindAccountViewModelProvider.
   */
  private Provider<AccountViewModel> accountViewModelProvider;

  private MembersInjector<FragmentAnalyticsHelper> fragmentAnalyticsHelperMembersInjector;

  private MembersInjector<AccountFragment> accountFragmentMembersInjector;

  private MembersInjector<ENAcceptSubsFragment> eNAcceptSubsFragmentMembersInjector;

  /**
   * Feeds AccountViewModel and the SignInFragment and CreateAccountFragment injectors.
   */
  private Provider<BotDetection> botDetectionProvider;

  private MembersInjector<CreateAccountFragment> createAccountFragmentMembersInjector;

  private MembersInjector<DriverTippingFragment> driverTippingFragmentMembersInjector;

  /**
   * Shared by the HomeFragment, DriverTippingFragment and CombinedTippingFragment injectors. The
   * last of these is built in initialize3, which must run after initialize2 assigns this field.
   */
  private Provider<DriverTippingManager> driverTippingManagerProvider;

  /**
   * The three background receiver providers are read only by the CheckInSdkFragment injector. Each
   * get() asks the parent for a receiver again, so whether repeated gets return one receiver
   * object is up to the parent.
   */
  private Provider<BackgroundCheckInErrorBroadcastReceiver>
      backgroundCheckInErrorBroadcastReceiverProvider;

  private Provider<BackgroundHasArrivedBroadcastReceiver>
      backgroundHasArrivedBroadcastReceiverProvider;

  private Provider<BackgroundUnauthorizedBroadcastReceiver>
      backgroundUnauthorizedBroadcastReceiverProvider;

  private MembersInjector<CheckInCoachFragment> checkInCoachFragmentMembersInjector;

  /**
   * Read by the CCMPNativeFragment and BrowseAisleFragment injectors.
   */
  private Provider<BrowseAnalytics> browseAnalyticsProvider;

  private MembersInjector<BrowseAisleFragment> browseAisleFragmentMembersInjector;

  private MembersInjector<DepartmentsFragment> departmentsFragmentMembersInjector;

  private MembersInjector<ENBrowseDepartmentActivity>
      eNBrowseDepartmentActivityMembersInjector;

  private Provider<FilterSortAnalytics> filterSortAnalyticsProvider;

  /**
   * This older availability service reaches seven injectors, including Checkout, Cart, Delivery
   * and Home. PickupFragment alone takes availabilityServiceV4Provider instead.
   */
  private Provider<AvailabilityService> availabilityServiceProvider;

  private Provider<AvailabilityServiceV4> availabilityServiceV4Provider;

  private Provider<EbtCardDataSource> ebtCardDataSourceProvider;

  private Provider<EbtCardViewModel> ebtCardViewModelProvider;

  private MembersInjector<AllAislesFragment> allAislesFragmentMembersInjector;

  private MembersInjector<CCMPFragment> cCMPFragmentMembersInjector;

  private MembersInjector<CCMPNativeFragment> cCMPNativeFragmentMembersInjector;

  private MembersInjector<BrowseDepartmentActivity> browseDepartmentActivityMembersInjector;

  private MembersInjector<DebugFragment> debugFragmentMembersInjector;

  /**
   * The field holds a Provider<FavoritesProvider>: get() yields the FavoritesProvider service
   * itself, not another provider wrapper.
   */
  private Provider<FavoritesProvider> favoritesProvider;

  private Provider<CheckInAnalytics> checkInAnalyticsProvider;

  private Provider<DriverTippingDataSource> driverTippingDataSourceProvider;

  private MembersInjector<CheckInActivity> checkInActivityMembersInjector;

  private MembersInjector<DriverTippingActivity> driverTippingActivityMembersInjector;

  private MembersInjector<CheckInSdkFragment> checkInSdkFragmentMembersInjector;

  private MembersInjector<LocationDeniedFragment> locationDeniedFragmentMembersInjector;

  private MembersInjector<LocationDetailsFragment> locationDetailsFragmentMembersInjector;

  private MembersInjector<ENSearchActivity> eNSearchActivityMembersInjector;

  private MembersInjector<EnterZipCodeFragment> enterZipCodeFragmentMembersInjector;

  private MembersInjector<LocationFragment> locationFragmentMembersInjector;

  private MembersInjector<EnterEmailFragment> enterEmailFragmentMembersInjector;

  private Provider<FulfillmentAnalytics> fulfillmentAnalyticsProvider;

  private MembersInjector<FulfillmentActivity> fulfillmentActivityMembersInjector;

  private MembersInjector<DeliveryFragment> deliveryFragmentMembersInjector;

  private MembersInjector<ENOutOfStockFragment> eNOutOfStockFragmentMembersInjector;

  private MembersInjector<ENOrderDetailsFragment> eNOrderDetailsFragmentMembersInjector;

  /**
   * CustomerService and CustomerServiceV4 are separate parent bindings. DebugFragment's injector
   * takes both, and PaymentSelectionFragment takes only the older one.
   */
  private Provider<CustomerService> customerServiceProvider;

  private Provider<CustomerServiceV4> customerServiceV4Provider;

  private Provider<CustomerManager> customerManagerProvider;

  /**
   * Read by the StartupActivity injector and by the two AdModule bindings, the ad manager and the
   * visitor id, both of which cache their result.
   */
  private Provider<AnalyticsSettings> analyticsSettingsProvider;

  private MembersInjector<ENOrderHistoryFragment> eNOrderHistoryFragmentMembersInjector;

  /**
   * Typed as the concrete view model for InHomeFulfillmentViewModel_Factory; the map uses the
   * Provider<ViewModel> copy in inHomeFulfillmentViewModelProvider2.
   */
  private Provider<InHomeFulfillmentViewModel> inHomeFulfillmentViewModelProvider;

  private Provider<DriverTippingViewModel.Factory> driverTippingViewModelFactoryProvider;

  /**
   * Same object as inHomeFulfillmentViewModelProvider, typed Provider<ViewModel>. It plays the
   * role the bind* fields play for the other six map entries, though its name does not follow
   * their pattern.
   */
  private Provider<ViewModel> inHomeFulfillmentViewModelProvider2;

  private Provider<DriverTippingHomeSectionViewModel.Factory>
      driverTippingHomeSectionViewModelFactoryProvider;

  private Provider<AdsTracker> adsTrackerProvider;

  private MembersInjector<ENSlotSelectionFragment> eNSlotSelectionFragmentMembersInjector;

  private MembersInjector<InHomeFulfillmentFragment> inHomeFulfillmentFragmentMembersInjector;

  private MembersInjector<CheckoutActivity> checkoutActivityMembersInjector;

  private MembersInjector<CheckoutPinFragment> checkoutPinFragmentMembersInjector;

  private MembersInjector<ENReviewOrderFragment> eNReviewOrderFragmentMembersInjector;

  private MembersInjector<ApplyPromotionFragment> applyPromotionFragmentMembersInjector;

  private Provider<AddAddressAnalytics> addAddressAnalyticsProvider;

  private MembersInjector<CartUpdateActivity> cartUpdateActivityMembersInjector;

  private Provider<DeliveryAddressListItemViewModelFactory>
      deliveryAddressListItemViewModelFactoryProvider;

  private Provider<FulfillmentDetailsViewModelFactory> fulfillmentDetailsViewModelFactoryProvider;

  private MembersInjector<CheckInEarlierDialogFragment> checkInEarlierDialogFragmentMembersInjector;

  /**
   * Used by injectors spanning sign-in, cart, slot selection, review order and home screens, and
   * by the CartController injector.
   */
  private Provider<MParticleEventTracker> eventTrackerMParticleProvider;

  private MembersInjector<AccountActivity> accountActivityMembersInjector;

  private MembersInjector<CombinedTippingFragment> combinedTippingFragmentMembersInjector;

  private Provider<CartCardViewModelFactory> cartCardViewModelFactoryProvider;

  private MembersInjector<ENStockupFragment> eNStockupFragmentMembersInjector;

  /**
   * Local unscoped binding made from taxonomyProvider; the HomeFragment injector is its only
   * reader.
   */
  private Provider<HomeCarouselLinkHandler> homeCarouselLinkHandlerProvider;

  /**
   * The map's values are Providers rather than ViewModel instances, so building the map creates no
   * view model. Each one is made only when its own Provider's get is called. Lookup is by the
   * concrete ViewModel class, and a class with no entry gives null from Map.get.
   *
   * This map feeds GroceryViewModelFactory. Its keys are ViewModel classes and its values are the
   * unscoped providers for those classes.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * Built with 24 providers. It takes the cached groceryViewModelFactoryProvider and the cached
   * search manager, so it sees the same factory and manager objects as other screens wired by this
   * component.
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

  /**
   * Reaches the nine-provider activity group (the seven base providers plus this and
   * orderAnalyticsProvider), and the StartupActivity injector.
   */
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

  /**
   * Despite the order-review name, the type is ReviewOrderAnalytics, filled from the parent's
   * provideOrderReviewAnalytics getter. ReviewOrderFragment's injector is the only reader.
   */
  private Provider<ReviewOrderAnalytics> provideOrderReviewAnalyticsProvider;

  private MembersInjector<OrderDirectAmendsActivity> orderDirectAmendsActivityMembersInjector;

  private MembersInjector<ProductListFragment> productListFragmentMembersInjector;

  private MembersInjector<SignInFragment> signInFragmentMembersInjector;

  private Provider<PickupDeliveryTabViewModel.Factory> pickupDeliveryTabViewModelFactoryProvider;

  private Provider<ZipDataSource> zipDataSourceProvider;

  private Provider<PagesService> pagesServiceProvider;

  private Provider<TypeAheadService> typeAheadServiceProvider;

  private Provider<StoreService> storeServiceProvider;

  /**
   * Cached by DoubleCheck and built from the search module and contextProvider. It is also an
   * input to provideSearchManagerProvider, so the search manager is built against this same cached
   * history provider.
   */
  private Provider<SearchHistoryProvider<Search>> provideSearchHistoryProvider;

  /**
   * Cached by DoubleCheck and built from productServiceProvider and the cached search history. The
   * MainActivity and SearchController injectors both hold it, so within one component they get the
   * same SearchManager object.
   */
  private Provider<SearchManager> provideSearchManagerProvider;

  private Provider<SearchAnalytics> searchAnalyticsProvider;

  /**
   * Cached by DoubleCheck from the browse module, contextProvider, cartManagerProvider and
   * productServiceProvider. The AllAislesFragment and BrowseAisleFragment injectors both use it,
   * so one component gives them the same loader.
   */
  private Provider<AisleProductsLoader> provideAisleProductsLoaderProvider;

  /**
   * Like favoritesProvider, the field holds a Provider<TaxonomyProvider>. It feeds four fragment
   * injectors and the local HomeCarouselLinkHandler binding.
   */
  private Provider<TaxonomyProvider> taxonomyProvider;

  /**
   * The name mentions delivery experience, but the type is HomeAnalytics, supplied by the parent's
   * proDeliveryExperienceAnalytics getter. Only HomeFragment's injector uses it.
   */
  private Provider<HomeAnalytics> proDeliveryExperienceAnalyticsProvider;

  private Provider<ZipCodeAnalytics> zipCodeAnalyticsProvider;

  private Provider<ZipViewModel> zipViewModelProvider;

  private Provider<SelectPaymentViewModel> selectPaymentViewModelProvider;

  private Provider<ShowCaseAnalytics> showCaseAnalyticsProvider;

  private Provider<OnboardingAnalytics> provideOnboardingAnalyticsProvider;

  /**
   * Local unscoped binding created in initialize3 from provideAnalyticsProvider and two
   * dependency-free factories. Only the SelfServiceRefundActivity injector reads it.
   */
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

  private Provider<MembershipSignUpDataModel.Factory> membershipSignUpDataModelFactoryProvider;

  private MembersInjector<MembershipSignUpFragment> membershipSignUpFragmentMembersInjector;

  private MembersInjector<MembershipChooseAddressFragment>
      membershipChooseAddressFragmentMembersInjector;

  /**
   * Cached by DoubleCheck and built from the ad module, contextProvider and
   * analyticsSettingsProvider. The field name keeps the spelling of
   * AdModule_ProvidesAdMangerFactory; StartupActivity's injector is its only reader.
   */
  private Provider<AdManager> providesAdMangerProvider;

  /**
   * Cached by DoubleCheck, so the visitor id String is produced once from the ad module and
   * analytics settings on first get(). Every later get() on this component returns that same
   * string, even if the settings change later. CheckInSdkFragment's injector is its only reader.
   */
  private Provider<String> providesVisitorIdProvider;

  private Provider<OrderCardViewModelFactory> orderCardViewModelFactoryProvider;

  private Provider<NextOrderProvider> nextOrderProvider;

  private Provider<MembershipRepository> membershipRepositoryProvider;

  /**
   * Unlike the other six map entries, this factory gets a real members injector, so
   * featuresManager is set on each new MembershipViewModel after its constructor runs.
   */
  private Provider<MembershipViewModel> membershipViewModelProvider;

  /**
   * No inject overload uses this injector; it is handed to MembershipViewModel_Factory. It must be
   * assigned before that factory is created, or the factory would receive null.
   */
  private MembersInjector<MembershipViewModel> membershipViewModelMembersInjector;

  /**
   * Built from 17 dependencies. One of them is an inline UriHandler_Factory.create() with no
   * inputs rather than a field.
   */
  private MembersInjector<StartupActivity> startupActivityMembersInjector;

  private MembersInjector<MembershipEligibilityResultFragment>
      membershipEligibilityResultFragmentMembersInjector;

  private MembersInjector<MembershipCreationActivity> membershipCreationActivityMembersInjector;

  /**
   * The three steps must run in this order. Each one reads fields assigned by the earlier steps:
   * initialize2 uses orderServiceProvider and authenticatorProvider from initialize, and
   * initialize3 uses driverTippingManagerProvider from initialize2. Running them out of order
   * would pass null where a provider is expected.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
    initialize3(builder);
  }

  /**
   * Builder's constructor is private, so this is the only way to obtain one, and Builder.build()
   * is the only caller of this class's private constructor.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Wires the component's providers and members injectors together from the monolith
   * component and the builder's modules.
   */
  private void initialize(final Builder builder) {
      // Parent-backed adapters are assigned before the local factories and injectors that take
      // them as arguments. Those calls capture the field value at that moment, so a field read
      // before its assignment would be passed as null.
      this.provideAnalyticsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_provideAnalytics(builder.monolithComponent);
      this.cartManagerProvider = new com_miroro_grocery_dagger_component_MonolithComponent_cartManager(builder.monolithComponent);
      this.sessionServiceProvider = new com_miroro_grocery_dagger_component_MonolithComponent_sessionService(builder.monolithComponent);
      this.accountManagerProvider = new com_miroro_grocery_dagger_component_MonolithComponent_accountManager(builder.monolithComponent);
      this.accountSettingsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_accountSettings(builder.monolithComponent);
      this.messageBusProvider = new com_miroro_grocery_dagger_component_MonolithComponent_messageBus(builder.monolithComponent);
      this.featuresManagerProvider = new com_miroro_grocery_dagger_component_MonolithComponent_featuresManager(builder.monolithComponent);
      // NavigatorFactory is a local unscoped binding made from the two fields assigned just above.
      // Only activity injectors receive it, as the seventh of their shared base providers.
      this.navigatorFactoryProvider = NavigatorFactory_Factory.create(accountManagerProvider, featuresManagerProvider);
      this.productServiceProvider = new com_miroro_grocery_dagger_component_MonolithComponent_productService(builder.monolithComponent);
      this.scannerDetectorFactoryProvider = new com_miroro_grocery_dagger_component_MonolithComponent_scannerDetectorFactory(builder.monolithComponent);
      // ScanActivity takes the seven base activity providers plus productServiceProvider and
      // scannerDetectorFactoryProvider; no other injector reads the scanner factory.
      this.scanActivityMembersInjector = ScanActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, productServiceProvider, scannerDetectorFactoryProvider);
      this.botDetectionProvider = new com_miroro_grocery_dagger_component_MonolithComponent_botDetection(builder.monolithComponent);
      // The first argument is the members injector applied to each new AccountViewModel; noOp sets
      // nothing, so all of its dependencies arrive through the constructor.
      this.accountViewModelProvider = AccountViewModel_Factory.create(MembersInjectors.noOp(), accountManagerProvider, botDetectionProvider);
      // An unchecked raw cast that keeps the same object and only widens its declared type to
      // Provider<ViewModel>, which the map needs as a value type.
      this.bindAccountViewModelProvider = (Provider) accountViewModelProvider;
      this.zipDataSourceProvider = new com_miroro_grocery_dagger_component_MonolithComponent_zipDataSource(builder.monolithComponent);
      // ZipViewModel is built from the zip data source and account manager, with no members
      // injected after construction.
      this.zipViewModelProvider = ZipViewModel_Factory.create(MembersInjectors.noOp(), zipDataSourceProvider, accountManagerProvider);
      this.bindZipViewModelProvider = (Provider) zipViewModelProvider;
      this.ebtCardDataSourceProvider = new com_miroro_grocery_dagger_component_MonolithComponent_ebtCardDataSource(builder.monolithComponent);
      // The EBT and credit card view models each depend only on their own data source adapter from
      // the parent.
      this.ebtCardViewModelProvider = EbtCardViewModel_Factory.create(MembersInjectors.noOp(), ebtCardDataSourceProvider);
      this.bindEbtCardViewModelProvider = (Provider) ebtCardViewModelProvider;
      this.creditCardDataSourceProvider = new com_miroro_grocery_dagger_component_MonolithComponent_creditCardDataSource(builder.monolithComponent);
      this.creditCardViewModelProvider = CreditCardViewModel_Factory.create(MembersInjectors.noOp(), creditCardDataSourceProvider);
      this.bindCreditCardViewModelProvider = (Provider) creditCardViewModelProvider;
      // This single-argument injector sets featuresManager on a MembershipViewModel after
      // construction. It is the one map entry that receives more than through its constructor.
      this.membershipViewModelMembersInjector = MembershipViewModel_MembersInjector.create(featuresManagerProvider);
      this.membershipRepositoryProvider = new com_miroro_grocery_dagger_component_MonolithComponent_membershipRepository(builder.monolithComponent);
      this.customerManagerProvider = new com_miroro_grocery_dagger_component_MonolithComponent_customerManager(builder.monolithComponent);
      // Built from the members injector above plus membership repository, cart manager and
      // customer manager. If the members injector field were still null here, the factory would
      // receive null.
      this.membershipViewModelProvider = MembershipViewModel_Factory.create(membershipViewModelMembersInjector, membershipRepositoryProvider, cartManagerProvider, customerManagerProvider);
      this.bindMembershipViewModelProvider = (Provider) membershipViewModelProvider;
      // SelectPaymentViewModel needs only the customer manager, so its factory takes a no-op
      // injector and one provider.
      this.selectPaymentViewModelProvider = SelectPaymentViewModel_Factory.create(MembersInjectors.noOp(), customerManagerProvider);
      this.bindSelectPaymentViewModelProvider = (Provider) selectPaymentViewModelProvider;
      this.fulfillmentManagerProvider = new com_miroro_grocery_dagger_component_MonolithComponent_fulfillmentManager(builder.monolithComponent);
      // Takes four providers: customer, cart, fulfillment and account managers. Like the others,
      // it is unscoped, so nothing here caches its instances.
      this.inHomeFulfillmentViewModelProvider = InHomeFulfillmentViewModel_Factory.create(MembersInjectors.noOp(), customerManagerProvider, cartManagerProvider, fulfillmentManagerProvider, accountManagerProvider);
      this.inHomeFulfillmentViewModelProvider2 = (Provider) inHomeFulfillmentViewModelProvider;
      // Builds a provider of a seven-entry map, and the size passed to builder matches the seven
      // put calls. Lookup matches the exact Class object, so asking for a subclass of
      // AccountViewModel would find no entry, because Class keys are compared by identity.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(7).put(AccountViewModel.class, bindAccountViewModelProvider).put(ZipViewModel.class, bindZipViewModelProvider).put(EbtCardViewModel.class, bindEbtCardViewModelProvider).put(CreditCardViewModel.class, bindCreditCardViewModelProvider).put(MembershipViewModel.class, bindMembershipViewModelProvider).put(SelectPaymentViewModel.class, bindSelectPaymentViewModelProvider).put(InHomeFulfillmentViewModel.class, inHomeFulfillmentViewModelProvider2).build();
      // Wrapping the factory in DoubleCheck caches only the factory. The view model providers
      // inside the map stay unscoped, so caching a view model is left to whatever calls the
      // factory.
      this.groceryViewModelFactoryProvider = DoubleCheck.provider(GroceryViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      // Same cached object as groceryViewModelFactoryProvider, widened by a raw cast; injectors
      // take one name or the other depending on the type they declare.
      this.bindViewModelFactoryProvider = (Provider) groceryViewModelFactoryProvider;
      this.productListProvider = new com_miroro_grocery_dagger_component_MonolithComponent_productListProvider(builder.monolithComponent);
      // AccountActivity takes the seven base providers, featuresManager, the view model factory
      // typed as ViewModelProvider.Factory, and productListProvider.
      this.accountActivityMembersInjector = AccountActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, featuresManagerProvider, bindViewModelFactoryProvider, productListProvider);
      this.okHttpClientProvider = new com_miroro_grocery_dagger_component_MonolithComponent_okHttpClient(builder.monolithComponent);
      this.orderAnalyticsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_orderAnalytics(builder.monolithComponent);
      this.checkoutManagerProvider = new com_miroro_grocery_dagger_component_MonolithComponent_checkoutManager(builder.monolithComponent);
      this.provideDeepLinkAnalyticsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_provideDeepLinkAnalytics(builder.monolithComponent);
      this.fulfillmentAnalyticsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_fulfillmentAnalytics(builder.monolithComponent);
      this.checkInAnalyticsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_checkInAnalytics(builder.monolithComponent);
      this.eventTrackerMParticleProvider = new com_miroro_grocery_dagger_component_MonolithComponent_eventTrackerMParticle(builder.monolithComponent);
      this.contextProvider = new com_miroro_grocery_dagger_component_MonolithComponent_context(builder.monolithComponent);
      // The search module is never null here, because Builder.build() creates a default
      // SearchModule when none was set. DoubleCheck makes the history provider a single object per
      // component.
      this.provideSearchHistoryProvider = DoubleCheck.provider(SearchModule_ProvideSearchHistoryProviderFactory.create(builder.searchModule, contextProvider));
      // Must follow the search history assignment, since it passes that cached provider on; it
      // also depends on productServiceProvider from the start of this method.
      this.provideSearchManagerProvider = DoubleCheck.provider(SearchModule_ProvideSearchManagerFactory.create(builder.searchModule, productServiceProvider, provideSearchHistoryProvider));
      this.appSettingsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_appSettings(builder.monolithComponent);
      this.membershipAnalyticsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_membershipAnalytics(builder.monolithComponent);
      this.slotSelectionFragmentFactoryProvider = new com_miroro_grocery_dagger_component_MonolithComponent_slotSelectionFragmentFactory(builder.monolithComponent);
      this.serviceSettingsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_serviceSettings(builder.monolithComponent);
      this.appLifecycleManagerProvider = new com_miroro_grocery_dagger_component_MonolithComponent_appLifecycleManager(builder.monolithComponent);
      // Its 24 arguments include appLifecycleManagerProvider, serviceSettingsProvider and
      // slotSelectionFragmentFactoryProvider, all assigned just above. Moving this call earlier
      // would capture those fields as null.
      this.mainActivityMembersInjector = MainActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, okHttpClientProvider, orderAnalyticsProvider, checkoutManagerProvider, customerManagerProvider, featuresManagerProvider, provideDeepLinkAnalyticsProvider, fulfillmentAnalyticsProvider, checkInAnalyticsProvider, eventTrackerMParticleProvider, provideSearchManagerProvider, membershipRepositoryProvider, appSettingsProvider, membershipAnalyticsProvider, groceryViewModelFactoryProvider, slotSelectionFragmentFactoryProvider, serviceSettingsProvider, appLifecycleManagerProvider);
      // Receives exactly the seven base providers, so injecting through this overload fills only
      // those members.
      this.groceryActivityMembersInjector = GroceryActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider);
      this.analyticsSettingsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_analyticsSettings(builder.monolithComponent);
      this.appConfigManagerProvider = new com_miroro_grocery_dagger_component_MonolithComponent_appConfigManager(builder.monolithComponent);
      // The ad module is never null here because build() supplies a default. Both inputs come from
      // the parent, and DoubleCheck keeps the AdManager for this component's lifetime.
      this.providesAdMangerProvider = DoubleCheck.provider(AdModule_ProvidesAdMangerFactory.create(builder.adModule, contextProvider, analyticsSettingsProvider));
      // UriHandler_Factory.create() is passed inline with no inputs instead of through a field;
      // HomeFragment's injector is built the same way later in initialize2.
      this.startupActivityMembersInjector = StartupActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, provideDeepLinkAnalyticsProvider, appSettingsProvider, analyticsSettingsProvider, appConfigManagerProvider, bindViewModelFactoryProvider, featuresManagerProvider, providesAdMangerProvider, customerManagerProvider, okHttpClientProvider, UriHandler_Factory.create());
      // UpgradeActivity, AppMaintenanceActivity and ContactUsActivity each take exactly the seven
      // base providers, the same set as GroceryActivity.
      this.upgradeActivityMembersInjector = UpgradeActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider);
      // Exactly nine providers: the seven base ones plus okHttpClient and orderAnalytics. Many
      // later activity injectors start with these same nine.
      this.electrodeCoreActivityMembersInjector = ElectrodeCoreActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, okHttpClientProvider, orderAnalyticsProvider);
      // Adds membership repository, features, app settings and membership analytics to the
      // nine-provider base.
      this.eNDeliveryUnlimitedActivityMembersInjector = ENDeliveryUnlimitedActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, okHttpClientProvider, orderAnalyticsProvider, membershipRepositoryProvider, featuresManagerProvider, appSettingsProvider, membershipAnalyticsProvider);
      // Takes only featuresManagerProvider. The related ENDeliveryUnlimitedActivity injector takes
      // thirteen.
      this.eNCancelUnlimitedDeliveryFragmentMembersInjector = ENCancelUnlimitedDeliveryFragment_MembersInjector.create(featuresManagerProvider);
      this.appMaintenanceActivityMembersInjector = AppMaintenanceActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider);
      this.objectMapperProvider = new com_miroro_grocery_dagger_component_MonolithComponent_objectMapper(builder.monolithComponent);
      // TermsOfUseActivity takes the seven base providers plus objectMapperProvider, its only
      // consumer.
      this.termsOfUseActivityMembersInjector = TermsOfUseActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, objectMapperProvider);
      this.availabilityServiceProvider = new com_miroro_grocery_dagger_component_MonolithComponent_availabilityService(builder.monolithComponent);
      this.checkoutAnalyticsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_checkoutAnalytics(builder.monolithComponent);
      this.nextOrderProvider = new com_miroro_grocery_dagger_component_MonolithComponent_nextOrderProvider(builder.monolithComponent);
      // 21 providers, including slotSelectionFragmentFactoryProvider and nextOrderProvider, both
      // assigned earlier in this method.
      this.checkoutActivityMembersInjector = CheckoutActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, okHttpClientProvider, orderAnalyticsProvider, checkoutManagerProvider, fulfillmentManagerProvider, customerManagerProvider, appSettingsProvider, availabilityServiceProvider, checkoutAnalyticsProvider, productServiceProvider, featuresManagerProvider, nextOrderProvider, membershipRepositoryProvider, membershipAnalyticsProvider, slotSelectionFragmentFactoryProvider);
      this.filterSortAnalyticsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_filterSortAnalytics(builder.monolithComponent);
      // The nine-provider base plus features and filter-sort analytics.
      // ENBrowseDepartmentActivity, wired later, takes the same without filter-sort analytics.
      this.browseDepartmentActivityMembersInjector = BrowseDepartmentActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, okHttpClientProvider, orderAnalyticsProvider, featuresManagerProvider, filterSortAnalyticsProvider);
      this.favoritesProvider = new com_miroro_grocery_dagger_component_MonolithComponent_favoritesProvider(builder.monolithComponent);
      this.adsTrackerProvider = new com_miroro_grocery_dagger_component_MonolithComponent_adsTracker(builder.monolithComponent);
      // The nine-provider base plus product service, favorites, features and ads tracker.
      this.productListActivityMembersInjector = ProductListActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, okHttpClientProvider, orderAnalyticsProvider, productServiceProvider, favoritesProvider, featuresManagerProvider, adsTrackerProvider);
      // Unlike most check-in and order screens, this activity skips okHttpClient and
      // orderAnalytics: it takes the seven base providers plus check-in analytics and features.
      this.checkInActivityMembersInjector = CheckInActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, checkInAnalyticsProvider, featuresManagerProvider);
      this.aboutActivityMembersInjector = AboutActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, featuresManagerProvider);
      // The nine-provider base plus features and app settings. CartUpdateActivity below adds deep
      // link and fulfillment providers to that same list.
      this.cartActivityMembersInjector = CartActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, okHttpClientProvider, orderAnalyticsProvider, featuresManagerProvider, appSettingsProvider);
      this.cartUpdateActivityMembersInjector = CartUpdateActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, okHttpClientProvider, orderAnalyticsProvider, featuresManagerProvider, appSettingsProvider, provideDeepLinkAnalyticsProvider, fulfillmentManagerProvider, fulfillmentAnalyticsProvider);
      this.contactUsActivityMembersInjector = ContactUsActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider);
      // ENContactUsActivity takes the nine-provider base plus features, while ContactUsActivity
      // above takes only the seven base providers.
      this.eNContactUsActivityMembersInjector = ENContactUsActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, okHttpClientProvider, orderAnalyticsProvider, featuresManagerProvider);
      this.referAFriendServiceProvider = new com_miroro_grocery_dagger_component_MonolithComponent_referAFriendService(builder.monolithComponent);
      // ReferFriendActivity is the only reader of referAFriendServiceProvider, which is assigned
      // just above it.
      this.referFriendActivityMembersInjector = ReferFriendActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, referAFriendServiceProvider);
      // PromotionAddActivity adds only checkoutManagerProvider to the seven base providers.
      this.promotionAddActivityMembersInjector = PromotionAddActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, checkoutManagerProvider);
      this.pickupDeliveryTabViewModelFactoryProvider = new com_miroro_grocery_dagger_component_MonolithComponent_pickupDeliveryTabViewModelFactory(builder.monolithComponent);
      // Takes the pickup/delivery tab view model factory assigned just above, plus features,
      // membership repository and fulfillment analytics.
      this.fulfillmentActivityMembersInjector = FulfillmentActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, pickupDeliveryTabViewModelFactoryProvider, featuresManagerProvider, membershipRepositoryProvider, fulfillmentAnalyticsProvider);
      this.productDetailsActivityMembersInjector = ProductDetailsActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, okHttpClientProvider, orderAnalyticsProvider, featuresManagerProvider);
      this.provideTippingAnalyticsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_provideTippingAnalytics(builder.monolithComponent);
      // The nine-provider base plus tipping analytics and features. The tipping fragments get
      // their manager and data source from initialize2.
      this.driverTippingActivityMembersInjector = DriverTippingActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, okHttpClientProvider, orderAnalyticsProvider, provideTippingAnalyticsProvider, featuresManagerProvider);
      // SearchActivity takes the seven base providers plus features, while ENSearchActivity takes
      // the nine-provider base without features.
      this.searchActivityMembersInjector = SearchActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, featuresManagerProvider);
      this.eNBrowseDepartmentActivityMembersInjector = ENBrowseDepartmentActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, okHttpClientProvider, orderAnalyticsProvider, featuresManagerProvider);
      this.eNSearchActivityMembersInjector = ENSearchActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, okHttpClientProvider, orderAnalyticsProvider);
      // Takes the concrete groceryViewModelFactoryProvider rather than the
      // ViewModelProvider.Factory-typed alias; both are the same cached object.
      this.membershipCreationActivityMembersInjector = MembershipCreationActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, customerManagerProvider, groceryViewModelFactoryProvider, membershipRepositoryProvider);
      this.eNUnlimitedDeliveryFragmentMembersInjector = ENUnlimitedDeliveryFragment_MembersInjector.create(featuresManagerProvider);
      // The adapters assigned from here to the end of this method are first read in initialize2,
      // starting with the CheckInSdkFragment injector, so they must be set before that method
      // runs.
      this.orderServiceProvider = new com_miroro_grocery_dagger_component_MonolithComponent_orderService(builder.monolithComponent);
      this.authenticatorProvider = new com_miroro_grocery_dagger_component_MonolithComponent_authenticator(builder.monolithComponent);
      this.deviceSettingsUtilProvider = new com_miroro_grocery_dagger_component_MonolithComponent_deviceSettingsUtil(builder.monolithComponent);
      this.checkInDebugHelperProvider = new com_miroro_grocery_dagger_component_MonolithComponent_checkInDebugHelper(builder.monolithComponent);
      // Cached by DoubleCheck from the ad module and analytics settings, so the visitor id is
      // computed once per component.
      this.providesVisitorIdProvider = DoubleCheck.provider(AdModule_ProvidesVisitorIdFactory.create(builder.adModule, analyticsSettingsProvider));
      this.authenticationServiceProvider = new com_miroro_grocery_dagger_component_MonolithComponent_authenticationService(builder.monolithComponent);
  }

  private void initialize2(Builder builder) {
    // The three broadcast receiver adapters are assigned just before the only injector that reads
    // them.
    this.backgroundUnauthorizedBroadcastReceiverProvider = new com_miroro_grocery_dagger_component_MonolithComponent_backgroundUnauthorizedBroadcastReceiver(builder.monolithComponent);
    this.backgroundCheckInErrorBroadcastReceiverProvider = new com_miroro_grocery_dagger_component_MonolithComponent_backgroundCheckInErrorBroadcastReceiver(builder.monolithComponent);
    this.backgroundHasArrivedBroadcastReceiverProvider = new com_miroro_grocery_dagger_component_MonolithComponent_backgroundHasArrivedBroadcastReceiver(builder.monolithComponent);
    // Fourteen providers, among them the cached visitor id and the CheckInUtil provider named
    // checkInDebugHelperProvider.
    this.checkInSdkFragmentMembersInjector = CheckInSdkFragment_MembersInjector.create(provideAnalyticsProvider, orderServiceProvider, authenticatorProvider, serviceSettingsProvider, checkInAnalyticsProvider, deviceSettingsUtilProvider, checkInDebugHelperProvider, accountSettingsProvider, providesVisitorIdProvider, authenticationServiceProvider, backgroundUnauthorizedBroadcastReceiverProvider, backgroundCheckInErrorBroadcastReceiverProvider, backgroundHasArrivedBroadcastReceiverProvider, featuresManagerProvider);
    this.gcmClientProvider = new com_miroro_grocery_dagger_component_MonolithComponent_gcmClient(builder.monolithComponent);
    // Takes only app settings and the GCM client; this fragment injector uses no analytics
    // provider.
    this.gcmDebugFragmentMembersInjector = GcmDebugFragment_MembersInjector.create(appSettingsProvider, gcmClientProvider);
    this.accountAnalyticsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_accountAnalytics(builder.monolithComponent);
    this.zipCodeAnalyticsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_zipCodeAnalytics(builder.monolithComponent);
    // LocationServiceProvider_Factory.create() is passed inline with no inputs; LocationFragment's
    // injector below uses the same call rather than a shared field.
    this.zipCodeFragmentMembersInjector = ZipCodeFragment_MembersInjector.create(accountManagerProvider, featuresManagerProvider, accountAnalyticsProvider, zipCodeAnalyticsProvider, bindViewModelFactoryProvider, cartManagerProvider, deviceSettingsUtilProvider, LocationServiceProvider_Factory.create(), eventTrackerMParticleProvider);
    this.provideOnboardingAnalyticsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_provideOnboardingAnalytics(builder.monolithComponent);
    this.locationFragmentMembersInjector = LocationFragment_MembersInjector.create(accountManagerProvider, cartManagerProvider, bindViewModelFactoryProvider, deviceSettingsUtilProvider, LocationServiceProvider_Factory.create(), provideOnboardingAnalyticsProvider, accountSettingsProvider);
    // EnterZipCodeFragment needs only three providers: account manager, cart manager and the view
    // model factory.
    this.enterZipCodeFragmentMembersInjector = EnterZipCodeFragment_MembersInjector.create(accountManagerProvider, cartManagerProvider, bindViewModelFactoryProvider);
    this.enterEmailFragmentMembersInjector = EnterEmailFragment_MembersInjector.create(accountManagerProvider, cartManagerProvider, bindViewModelFactoryProvider, provideOnboardingAnalyticsProvider);
    // Thirteen providers. This is the same set as CreateAccountFragment's twelve, plus
    // productListProvider, though in a different order.
    this.signInFragmentMembersInjector = SignInFragment_MembersInjector.create(accountManagerProvider, featuresManagerProvider, serviceSettingsProvider, appSettingsProvider, botDetectionProvider, accountAnalyticsProvider, eventTrackerMParticleProvider, bindViewModelFactoryProvider, productListProvider, customerManagerProvider, accountSettingsProvider, cartManagerProvider, favoritesProvider);
    // Takes cart manager, favorites and features; it is the only fragment injector here built from
    // exactly those three.
    this.ineligibleItemsFragmentMembersInjector = IneligibleItemsFragment_MembersInjector.create(cartManagerProvider, favoritesProvider, featuresManagerProvider);
    this.taxonomyProvider = new com_miroro_grocery_dagger_component_MonolithComponent_taxonomyProvider(builder.monolithComponent);
    // TaxonomyProvider is assigned just above because this is the first injector to read it.
    this.departmentsFragmentMembersInjector = DepartmentsFragment_MembersInjector.create(cartManagerProvider, taxonomyProvider, featuresManagerProvider);
    this.customerServiceProvider = new com_miroro_grocery_dagger_component_MonolithComponent_customerService(builder.monolithComponent);
    this.customerServiceV4Provider = new com_miroro_grocery_dagger_component_MonolithComponent_customerServiceV4(builder.monolithComponent);
    this.storeServiceProvider = new com_miroro_grocery_dagger_component_MonolithComponent_storeService(builder.monolithComponent);
    // Seventeen providers covering services, managers and settings, including the CheckInUtil
    // provider and both customer service versions. No analytics provider is among them.
    this.debugFragmentMembersInjector = DebugFragment_MembersInjector.create(serviceSettingsProvider, appSettingsProvider, accountManagerProvider, cartManagerProvider, checkoutManagerProvider, customerServiceProvider, customerServiceV4Provider, customerManagerProvider, productServiceProvider, storeServiceProvider, accountSettingsProvider, orderServiceProvider, checkInDebugHelperProvider, nextOrderProvider, availabilityServiceProvider, membershipRepositoryProvider, featuresManagerProvider);
    // Thirteen providers, ending with the view model factory and nextOrderProvider, which were
    // both assigned in initialize.
    this.slotSelectionFragmentMembersInjector = SlotSelectionFragment_MembersInjector.create(cartManagerProvider, fulfillmentAnalyticsProvider, appSettingsProvider, featuresManagerProvider, availabilityServiceProvider, accountSettingsProvider, checkoutManagerProvider, fulfillmentManagerProvider, accountManagerProvider, membershipRepositoryProvider, eventTrackerMParticleProvider, bindViewModelFactoryProvider, nextOrderProvider);
    this.paymentsFragmentMembersInjector = PaymentsFragment_MembersInjector.create(checkoutManagerProvider, featuresManagerProvider);
    // Takes the older customer service alongside customer, account and checkout managers, plus
    // checkout analytics and the view model factory.
    this.paymentSelectionFragmentMembersInjector = PaymentSelectionFragment_MembersInjector.create(customerManagerProvider, accountManagerProvider, checkoutManagerProvider, featuresManagerProvider, customerServiceProvider, checkoutAnalyticsProvider, bindViewModelFactoryProvider);
    this.paymentMethodsFragmentMembersInjector = PaymentMethodsFragment_MembersInjector.create(customerManagerProvider, featuresManagerProvider, cartManagerProvider, checkoutManagerProvider);
    this.cartAnalyticsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_cartAnalytics(builder.monolithComponent);
    this.amendOrderServiceProvider = new com_miroro_grocery_dagger_component_MonolithComponent_amendOrderService(builder.monolithComponent);
    // Needs amendOrderServiceProvider from the line above and contextProvider from initialize.
    this.amendOrderViewModelFactoryProvider = AmendOrderViewModelFactory_Factory.create(amendOrderServiceProvider, contextProvider);
    // Fourteen providers, ending with the AmendOrderViewModelFactory provider. It is the only
    // injector that reads cart analytics.
    this.cartFragmentMembersInjector = CartFragment_MembersInjector.create(cartManagerProvider, checkoutManagerProvider, cartAnalyticsProvider, customerManagerProvider, availabilityServiceProvider, appSettingsProvider, nextOrderProvider, orderAnalyticsProvider, featuresManagerProvider, accountManagerProvider, accountSettingsProvider, eventTrackerMParticleProvider, fulfillmentManagerProvider, amendOrderViewModelFactoryProvider);
    this.availabilityServiceV4Provider = new com_miroro_grocery_dagger_component_MonolithComponent_availabilityServiceV4(builder.monolithComponent);
    this.locationProvider = new com_miroro_grocery_dagger_component_MonolithComponent_locationProvider(builder.monolithComponent);
    // The pickup screen reads availabilityServiceV4Provider and locationProvider, both assigned
    // just above. DeliveryFragment below uses the older availability service instead.
    this.pickupFragmentMembersInjector = PickupFragment_MembersInjector.create(accountManagerProvider, availabilityServiceV4Provider, cartManagerProvider, checkoutManagerProvider, fulfillmentManagerProvider, locationProvider, fulfillmentAnalyticsProvider, appSettingsProvider, membershipRepositoryProvider, featuresManagerProvider);
    this.deliveryAddressListItemViewModelFactoryProvider = new com_miroro_grocery_dagger_component_MonolithComponent_deliveryAddressListItemViewModelFactory(builder.monolithComponent);
    // Ten providers, ending with the delivery address list item view model factory, whose only
    // reader this is.
    this.deliveryFragmentMembersInjector = DeliveryFragment_MembersInjector.create(customerManagerProvider, cartManagerProvider, checkoutManagerProvider, fulfillmentManagerProvider, availabilityServiceProvider, accountManagerProvider, fulfillmentAnalyticsProvider, accountSettingsProvider, membershipAnalyticsProvider, deliveryAddressListItemViewModelFactoryProvider);
    // Receives the view model factory. InHomeFulfillmentViewModel is one of the seven map entries,
    // so the factory can supply that view model.
    this.inHomeFulfillmentFragmentMembersInjector = InHomeFulfillmentFragment_MembersInjector.create(fulfillmentManagerProvider, cartManagerProvider, accountManagerProvider, groceryViewModelFactoryProvider);
    this.setupPaymentFragmentMembersInjector = SetupPaymentFragment_MembersInjector.create(customerManagerProvider, cartManagerProvider, bindViewModelFactoryProvider, membershipAnalyticsProvider);
    this.addressListFragmentMembersInjector = AddressListFragment_MembersInjector.create(customerManagerProvider);
    this.applyPromotionFragmentMembersInjector = ApplyPromotionFragment_MembersInjector.create(checkoutManagerProvider, checkoutAnalyticsProvider);
    this.favoritesAnalyticsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_favoritesAnalytics(builder.monolithComponent);
    this.provideItemPageAccessAnalyticsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_provideItemPageAccessAnalytics(builder.monolithComponent);
    // Nine providers. It is the only injector reading favoritesAnalyticsProvider, and one of two
    // reading appConfigManagerProvider.
    this.favoritesFragmentMembersInjector = FavoritesFragment_MembersInjector.create(productServiceProvider, favoritesProvider, favoritesAnalyticsProvider, featuresManagerProvider, appConfigManagerProvider, provideItemPageAccessAnalyticsProvider, accountManagerProvider, adsTrackerProvider, appSettingsProvider);
    this.accountFragmentMembersInjector = AccountFragment_MembersInjector.create(accountManagerProvider, cartManagerProvider, membershipRepositoryProvider, featuresManagerProvider, appSettingsProvider);
    this.driverTippingManagerProvider = new com_miroro_grocery_dagger_component_MonolithComponent_driverTippingManager(builder.monolithComponent);
    this.showCaseAnalyticsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_showCaseAnalytics(builder.monolithComponent);
    this.proDeliveryExperienceAnalyticsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_proDeliveryExperienceAnalytics(builder.monolithComponent);
    this.provideAdsAnalyticsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_provideAdsAnalytics(builder.monolithComponent);
    this.cartCardViewModelFactoryProvider = new com_miroro_grocery_dagger_component_MonolithComponent_cartCardViewModelFactory(builder.monolithComponent);
    this.orderCardViewModelFactoryProvider = new com_miroro_grocery_dagger_component_MonolithComponent_orderCardViewModelFactory(builder.monolithComponent);
    this.driverTippingDataSourceProvider = new com_miroro_grocery_dagger_component_MonolithComponent_driverTippingDataSource(builder.monolithComponent);
    this.driverTippingHomeSectionViewModelFactoryProvider = new com_miroro_grocery_dagger_component_MonolithComponent_driverTippingHomeSectionViewModelFactory(builder.monolithComponent);
    // A local unscoped binding; it needs taxonomyProvider, assigned earlier in this method.
    this.homeCarouselLinkHandlerProvider = HomeCarouselLinkHandler_Factory.create(taxonomyProvider);
    this.providePageContentAnalyticsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_providePageContentAnalytics(builder.monolithComponent);
    this.feedbackCompletedCacheProvider = new com_miroro_grocery_dagger_component_MonolithComponent_feedbackCompletedCache(builder.monolithComponent);
    // Its 39 arguments include an inline UriHandler_Factory.create() and several parent adapters
    // assigned in the preceding lines, such as the feedback cache and the tipping view model
    // factories.
    this.homeFragmentMembersInjector = HomeFragment_MembersInjector.create(accountManagerProvider, orderServiceProvider, cartManagerProvider, checkoutManagerProvider, serviceSettingsProvider, favoritesProvider, taxonomyProvider, customerManagerProvider, checkInDebugHelperProvider, appSettingsProvider, nextOrderProvider, availabilityServiceProvider, featuresManagerProvider, driverTippingManagerProvider, provideTippingAnalyticsProvider, checkoutAnalyticsProvider, productListProvider, accountSettingsProvider, checkInAnalyticsProvider, fulfillmentAnalyticsProvider, showCaseAnalyticsProvider, proDeliveryExperienceAnalyticsProvider, provideAdsAnalyticsProvider, provideAnalyticsProvider, cartCardViewModelFactoryProvider, orderCardViewModelFactoryProvider, driverTippingDataSourceProvider, driverTippingHomeSectionViewModelFactoryProvider, groceryViewModelFactoryProvider, sessionServiceProvider, fulfillmentManagerProvider, UriHandler_Factory.create(), homeCarouselLinkHandlerProvider, eventTrackerMParticleProvider, provideItemPageAccessAnalyticsProvider, providePageContentAnalyticsProvider, feedbackCompletedCacheProvider, adsTrackerProvider, slotSelectionFragmentFactoryProvider);
    // The four membership fragment injectors all take groceryViewModelFactoryProvider, which maps
    // MembershipViewModel to a factory that also applies featuresManager after construction.
    this.membershipCheckEligibilityFragmentMembersInjector = MembershipCheckEligibilityFragment_MembersInjector.create(groceryViewModelFactoryProvider, featuresManagerProvider);
    this.membershipEligibilityResultFragmentMembersInjector = MembershipEligibilityResultFragment_MembersInjector.create(groceryViewModelFactoryProvider, accountManagerProvider, featuresManagerProvider);
    this.membershipSignUpDataModelFactoryProvider = new com_miroro_grocery_dagger_component_MonolithComponent_membershipSignUpDataModelFactory(builder.monolithComponent);
    this.membershipSignUpFragmentMembersInjector = MembershipSignUpFragment_MembersInjector.create(customerManagerProvider, groceryViewModelFactoryProvider, membershipSignUpDataModelFactoryProvider, membershipRepositoryProvider, membershipAnalyticsProvider, accountManagerProvider, featuresManagerProvider);
    this.membershipChooseAddressFragmentMembersInjector = MembershipChooseAddressFragment_MembersInjector.create(groceryViewModelFactoryProvider, featuresManagerProvider);
    // Eleven providers, including slotSelectionFragmentFactoryProvider and the view model factory.
    this.eNHomeFragmentMembersInjector = ENHomeFragment_MembersInjector.create(accountManagerProvider, nextOrderProvider, groceryViewModelFactoryProvider, featuresManagerProvider, cartManagerProvider, checkoutManagerProvider, appSettingsProvider, customerManagerProvider, fulfillmentManagerProvider, slotSelectionFragmentFactoryProvider, provideAnalyticsProvider);
    this.eNFavoritesFragmentMembersInjector = ENFavoritesFragment_MembersInjector.create(favoritesProvider, featuresManagerProvider);
    // CCMPFragment needs only taxonomyProvider; CCMPNativeFragment below takes nine providers,
    // taxonomy among them.
    this.cCMPFragmentMembersInjector = CCMPFragment_MembersInjector.create(taxonomyProvider);
    this.eNCartFragmentMembersInjector = ENCartFragment_MembersInjector.create(featuresManagerProvider, appSettingsProvider, checkoutManagerProvider, cartManagerProvider, nextOrderProvider);
    this.eNSlotSelectionFragmentMembersInjector = ENSlotSelectionFragment_MembersInjector.create(accountManagerProvider, fulfillmentManagerProvider, featuresManagerProvider, cartManagerProvider, checkoutManagerProvider, amendOrderServiceProvider);
    this.eNStockupFragmentMembersInjector = ENStockupFragment_MembersInjector.create(featuresManagerProvider);
    this.eNOutOfStockFragmentMembersInjector = ENOutOfStockFragment_MembersInjector.create(checkoutManagerProvider, cartManagerProvider);
    // The browse module defaults in build(), so it is never null here. DoubleCheck gives
    // AllAislesFragment and BrowseAisleFragment the same loader within this component.
    this.provideAisleProductsLoaderProvider = DoubleCheck.provider(BrowseModule_ProvideAisleProductsLoaderFactory.create(builder.browseModule, contextProvider, cartManagerProvider, productServiceProvider));
    this.allAislesFragmentMembersInjector = AllAislesFragment_MembersInjector.create(cartManagerProvider, favoritesProvider, provideAisleProductsLoaderProvider, accountManagerProvider, featuresManagerProvider, provideItemPageAccessAnalyticsProvider, adsTrackerProvider);
    this.pagesServiceProvider = new com_miroro_grocery_dagger_component_MonolithComponent_pagesService(builder.monolithComponent);
    this.browseAnalyticsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_browseAnalytics(builder.monolithComponent);
    // Nine providers, and the only reader of pagesServiceProvider.
    this.cCMPNativeFragmentMembersInjector = CCMPNativeFragment_MembersInjector.create(cartManagerProvider, favoritesProvider, accountManagerProvider, featuresManagerProvider, provideItemPageAccessAnalyticsProvider, pagesServiceProvider, taxonomyProvider, browseAnalyticsProvider, adsTrackerProvider);
    this.addAddressViewModelFactoryProvider = new com_miroro_grocery_dagger_component_MonolithComponent_addAddressViewModelFactory(builder.monolithComponent);
    // A local unscoped binding made from analytics and membership repository. The same provider
    // object goes to both the AddAddressFragment and ClarifyAddressFragment injectors.
    this.addAddressAnalyticsProvider = AddAddressAnalytics_Factory.create(provideAnalyticsProvider, membershipRepositoryProvider);
    this.addAddressFragmentMembersInjector = AddAddressFragment_MembersInjector.create(customerManagerProvider, availabilityServiceProvider, addAddressViewModelFactoryProvider, addAddressAnalyticsProvider);
    this.clarifyAddressFragmentMembersInjector = ClarifyAddressFragment_MembersInjector.create(customerManagerProvider, addAddressAnalyticsProvider);
    // Shares the cached aisle products loader with AllAislesFragment.
    this.browseAisleFragmentMembersInjector = BrowseAisleFragment_MembersInjector.create(provideAisleProductsLoaderProvider, featuresManagerProvider, provideItemPageAccessAnalyticsProvider, browseAnalyticsProvider, favoritesProvider, adsTrackerProvider);
    this.provideOrderReviewAnalyticsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_provideOrderReviewAnalytics(builder.monolithComponent);
    this.fulfillmentDetailsViewModelFactoryProvider = new com_miroro_grocery_dagger_component_MonolithComponent_fulfillmentDetailsViewModelFactory(builder.monolithComponent);
    // Sixteen providers, ending with analytics and the view model factory. It is the only injector
    // reading fulfillmentDetailsViewModelFactoryProvider and provideOrderReviewAnalyticsProvider.
    this.reviewOrderFragmentMembersInjector = ReviewOrderFragment_MembersInjector.create(membershipAnalyticsProvider, checkoutManagerProvider, cartManagerProvider, fulfillmentManagerProvider, customerManagerProvider, accountManagerProvider, checkoutAnalyticsProvider, provideOrderReviewAnalyticsProvider, appSettingsProvider, featuresManagerProvider, fulfillmentDetailsViewModelFactoryProvider, appLifecycleManagerProvider, eventTrackerMParticleProvider, membershipRepositoryProvider, provideAnalyticsProvider, bindViewModelFactoryProvider);
    // Twelve providers: the same set SignInFragment takes, minus productListProvider.
    this.createAccountFragmentMembersInjector = CreateAccountFragment_MembersInjector.create(featuresManagerProvider, botDetectionProvider, appSettingsProvider, serviceSettingsProvider, accountManagerProvider, accountSettingsProvider, cartManagerProvider, eventTrackerMParticleProvider, bindViewModelFactoryProvider, accountAnalyticsProvider, customerManagerProvider, favoritesProvider);
    this.searchAnalyticsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_searchAnalytics(builder.monolithComponent);
    this.searchFragmentMembersInjector = SearchFragment_MembersInjector.create(searchAnalyticsProvider, featuresManagerProvider, provideItemPageAccessAnalyticsProvider);
    this.driverTippingViewModelFactoryProvider = new com_miroro_grocery_dagger_component_MonolithComponent_driverTippingViewModelFactory(builder.monolithComponent);
    // Takes order service, the tipping view model factory, manager, data source, features and
    // tipping analytics.
    this.driverTippingFragmentMembersInjector = DriverTippingFragment_MembersInjector.create(orderServiceProvider, driverTippingViewModelFactoryProvider, driverTippingManagerProvider, driverTippingDataSourceProvider, featuresManagerProvider, provideTippingAnalyticsProvider);
    this.locationDetailsFragmentMembersInjector = LocationDetailsFragment_MembersInjector.create(provideAnalyticsProvider);
    // CheckInCoachFragment and LocationDeniedFragment both take deviceSettingsUtilProvider and
    // provideAnalyticsProvider. LocationDetailsFragment above takes analytics alone.
    this.checkInCoachFragmentMembersInjector = CheckInCoachFragment_MembersInjector.create(deviceSettingsUtilProvider, checkInAnalyticsProvider, provideAnalyticsProvider);
    this.locationDeniedFragmentMembersInjector = LocationDeniedFragment_MembersInjector.create(serviceSettingsProvider, deviceSettingsUtilProvider, provideAnalyticsProvider);
    // Seven providers, including amendOrderServiceProvider and nextOrderProvider.
    this.amendItemsFragmentMembersInjector = AmendItemsFragment_MembersInjector.create(orderServiceProvider, amendOrderServiceProvider, nextOrderProvider, orderAnalyticsProvider, checkoutManagerProvider, featuresManagerProvider, cartManagerProvider);
    this.onboardingFragmentV4MembersInjector = OnboardingFragmentV4_MembersInjector.create(appSettingsProvider, provideOnboardingAnalyticsProvider);
    this.similarItemsAnalyticsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_similarItemsAnalytics(builder.monolithComponent);
    this.similarItemsFragmentMembersInjector = SimilarItemsFragment_MembersInjector.create(productServiceProvider, cartManagerProvider, favoritesProvider, accountManagerProvider, similarItemsAnalyticsProvider, featuresManagerProvider, provideItemPageAccessAnalyticsProvider, adsTrackerProvider);
    this.productListFragmentMembersInjector = ProductListFragment_MembersInjector.create(productServiceProvider, cartManagerProvider, appSettingsProvider, favoritesProvider, accountManagerProvider, featuresManagerProvider, provideItemPageAccessAnalyticsProvider, adsTrackerProvider, provideAdsAnalyticsProvider);
    // Takes only serviceSettingsProvider.
    this.checkoutPinFragmentMembersInjector = CheckoutPinFragment_MembersInjector.create(serviceSettingsProvider);
    // Takes the same features, cart and checkout providers as PaymentMethodsFragment, but not the
    // customer manager.
    this.paymentMethodsDialogFragmentMembersInjector = PaymentMethodsDialogFragment_MembersInjector.create(featuresManagerProvider, cartManagerProvider, checkoutManagerProvider);
    this.selectPaymentFragmentMembersInjector = SelectPaymentFragment_MembersInjector.create(appSettingsProvider, groceryViewModelFactoryProvider, customerManagerProvider, membershipRepositoryProvider);
    this.expressSwitchDialogFragmentMembersInjector = ExpressSwitchDialogFragment_MembersInjector.create(checkoutAnalyticsProvider, membershipRepositoryProvider);
    this.typeAheadServiceProvider = new com_miroro_grocery_dagger_component_MonolithComponent_typeAheadService(builder.monolithComponent);
    // Holds the cached search manager, so within one component it shares the SearchManager object
    // with MainActivity.
    this.searchControllerMembersInjector = SearchController_MembersInjector.create(provideSearchManagerProvider, cartManagerProvider, favoritesProvider, typeAheadServiceProvider, appSettingsProvider, featuresManagerProvider, accountManagerProvider, provideDeepLinkAnalyticsProvider, filterSortAnalyticsProvider, providePageContentAnalyticsProvider, adsTrackerProvider);
    this.cartControllerMembersInjector = CartController_MembersInjector.create(cartManagerProvider, featuresManagerProvider, customerManagerProvider, eventTrackerMParticleProvider);
    // Eight providers, sharing filter-sort analytics, page content analytics and ads tracker with
    // SearchController.
    this.productGridControllerMembersInjector = ProductGridController_MembersInjector.create(cartManagerProvider, favoritesProvider, filterSortAnalyticsProvider, appSettingsProvider, featuresManagerProvider, accountManagerProvider, providePageContentAnalyticsProvider, adsTrackerProvider);
  }

  private void initialize3(final Builder builder) {
    // These three injectors each wrap a single provider assigned in an earlier step, which is why
    // initialize3 runs last.
    this.cartOverviewControllerMembersInjector =
        CartOverviewController_MembersInjector.create(cartManagerProvider);
    this.fragmentAnalyticsHelperMembersInjector =
        FragmentAnalyticsHelper_MembersInjector.create(provideAnalyticsProvider);
    this.checkInEarlierDialogFragmentMembersInjector =
        CheckInEarlierDialogFragment_MembersInjector.create(checkInAnalyticsProvider);
    // The only location tracker analytics adapter, created right before the activity injector that
    // reads it.
    this.provideLocationTrackerAnalyticsProvider =
        new com_miroro_grocery_dagger_component_MonolithComponent_provideLocationTrackerAnalytics(builder.monolithComponent);
    // The nine-provider activity base plus features and location tracker analytics.
    this.locationTrackerActivityMembersInjector =
        LocationTrackerActivity_MembersInjector.create(
            provideAnalyticsProvider,
            cartManagerProvider,
            sessionServiceProvider,
            accountManagerProvider,
            accountSettingsProvider,
            messageBusProvider,
            navigatorFactoryProvider,
            okHttpClientProvider,
            orderAnalyticsProvider,
            featuresManagerProvider,
            provideLocationTrackerAnalyticsProvider);
    // The two inline factories take no inputs. Only provideAnalyticsProvider comes from a field.
    this.selfServiceRefundAnalyticsProvider =
        SelfServiceRefundAnalytics_Factory.create(
            provideAnalyticsProvider,
            SSREventFactory_Factory.create(),
            DataBindingProvider_Factory.create());
    // The nine-provider base plus the local refund analytics binding assigned just above.
    this.selfServiceRefundActivityMembersInjector =
        SelfServiceRefundActivity_MembersInjector.create(
            provideAnalyticsProvider,
            cartManagerProvider,
            sessionServiceProvider,
            accountManagerProvider,
            accountSettingsProvider,
            messageBusProvider,
            navigatorFactoryProvider,
            okHttpClientProvider,
            orderAnalyticsProvider,
            selfServiceRefundAnalyticsProvider);
    // Depends on driverTippingManagerProvider from initialize2, one of the reasons the constructor
    // runs the three steps in order.
    this.combinedTippingFragmentMembersInjector =
        CombinedTippingFragment_MembersInjector.create(
            driverTippingManagerProvider, provideTippingAnalyticsProvider);
    // OrderHistoryActivity and OrderDetailsActivity take identical ten-provider lists but remain
    // separate injectors, each matched to its own class.
    this.orderHistoryActivityMembersInjector =
        OrderHistoryActivity_MembersInjector.create(
            provideAnalyticsProvider,
            cartManagerProvider,
            sessionServiceProvider,
            accountManagerProvider,
            accountSettingsProvider,
            messageBusProvider,
            navigatorFactoryProvider,
            okHttpClientProvider,
            orderAnalyticsProvider,
            featuresManagerProvider);
    this.orderDetailsActivityMembersInjector =
        OrderDetailsActivity_MembersInjector.create(
            provideAnalyticsProvider,
            cartManagerProvider,
            sessionServiceProvider,
            accountManagerProvider,
            accountSettingsProvider,
            messageBusProvider,
            navigatorFactoryProvider,
            okHttpClientProvider,
            orderAnalyticsProvider,
            featuresManagerProvider);
    this.eNProductDetailsFragmentMembersInjector =
        ENProductDetailsFragment_MembersInjector.create(featuresManagerProvider);
    // The three order fragment injectors share their first four providers and an inline
    // CheckInEligiblePayloadFactory_Factory.create() with no inputs; each adds its own extras
    // after that.
    this.eNAcceptSubsFragmentMembersInjector =
        ENAcceptSubsFragment_MembersInjector.create(
            featuresManagerProvider,
            accountManagerProvider,
            cartManagerProvider,
            checkoutManagerProvider,
            CheckInEligiblePayloadFactory_Factory.create(),
            orderAnalyticsProvider);
    this.eNOrderDetailsFragmentMembersInjector =
        ENOrderDetailsFragment_MembersInjector.create(
            featuresManagerProvider,
            accountManagerProvider,
            cartManagerProvider,
            checkoutManagerProvider,
            CheckInEligiblePayloadFactory_Factory.create(),
            fulfillmentManagerProvider,
            slotSelectionFragmentFactoryProvider);
    this.eNOrderHistoryFragmentMembersInjector =
        ENOrderHistoryFragment_MembersInjector.create(
            featuresManagerProvider,
            accountManagerProvider,
            cartManagerProvider,
            checkoutManagerProvider,
            CheckInEligiblePayloadFactory_Factory.create());
    // Thirteen providers: the nine-provider base plus order service, fulfillment manager, features
    // and slot selection fragment factory.
    this.orderDirectAmendsActivityMembersInjector =
        OrderDirectAmendsActivity_MembersInjector.create(
            provideAnalyticsProvider,
            cartManagerProvider,
            sessionServiceProvider,
            accountManagerProvider,
            accountSettingsProvider,
            messageBusProvider,
            navigatorFactoryProvider,
            okHttpClientProvider,
            orderAnalyticsProvider,
            orderServiceProvider,
            fulfillmentManagerProvider,
            featuresManagerProvider,
            slotSelectionFragmentFactoryProvider);
    this.encryptCreditCardServiceProvider =
        new com_miroro_grocery_dagger_component_MonolithComponent_encryptCreditCardService(builder.monolithComponent);
    // Reads the encryption service adapter assigned just above, along with features, account,
    // cart, checkout and event tracker providers.
    this.eNReviewOrderFragmentMembersInjector =
        ENReviewOrderFragment_MembersInjector.create(
            featuresManagerProvider,
            accountManagerProvider,
            cartManagerProvider,
            checkoutManagerProvider,
            encryptCreditCardServiceProvider,
            eventTrackerMParticleProvider);
  }

  /**
   * Java selects an inject overload by the argument's declared type at compile time, so the caller
   * must pass a ScanActivity-typed reference to reach this injector.
   */
  @Override
  public void inject(ScanActivity target) {
    scanActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(AccountActivity target) {
    // Reads a field set in the constructor. If this component was not made through build(), the
    // field would be unassigned and this call would throw a NullPointerException.
    accountActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(MainActivity target) {
    mainActivityMembersInjector.injectMembers(target);
  }

  /**
   * If a subclass instance is passed through a GroceryActivity-typed variable, Java picks this
   * overload and only the seven base members are filled, whatever the runtime class.
   */
  @Override
  public void inject(GroceryActivity target) {
    groceryActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(StartupActivity target) {
    // This injector carries the cached ad manager and the view model factory, so repeated
    // injections within one component share those two objects.
    startupActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(UpgradeActivity target) {
    upgradeActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ElectrodeCoreActivity target) {
    electrodeCoreActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ENDeliveryUnlimitedActivity target) {
    // Shares the membership repository and analytics adapters with the membership fragments and
    // MembershipCreationActivity.
    eNDeliveryUnlimitedActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ENCancelUnlimitedDeliveryFragment target) {
    // Its injector touches only the featuresManager member, the single provider it was built with.
    eNCancelUnlimitedDeliveryFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(AppMaintenanceActivity target) {
    appMaintenanceActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(TermsOfUseActivity target) {
    termsOfUseActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(CheckoutActivity target) {
    // The injector holds 21 providers; how much each injection costs depends on what those parent
    // getters do on get().
    checkoutActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(BrowseDepartmentActivity target) {
    browseDepartmentActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ProductListActivity target) {
    productListActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(CheckInActivity target) {
    // This injector was built without okHttpClient and orderAnalytics, unlike most of the activity
    // injectors around it.
    checkInActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(AboutActivity target) {
    aboutActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(CartActivity target) {
    cartActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(CartUpdateActivity target) {
    cartUpdateActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ContactUsActivity target) {
    contactUsActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ENContactUsActivity target) {
    eNContactUsActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ReferFriendActivity target) {
    referFriendActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(PromotionAddActivity target) {
    promotionAddActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(FulfillmentActivity target) {
    fulfillmentActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ProductDetailsActivity target) {
    productDetailsActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(DriverTippingActivity target) {
    driverTippingActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(SearchActivity target) {
    searchActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ENBrowseDepartmentActivity target) {
    eNBrowseDepartmentActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ENSearchActivity target) {
    eNSearchActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(MembershipCreationActivity target) {
    // The view model factory this injector holds maps MembershipViewModel, whose factory also runs
    // the members injector that sets featuresManager.
    membershipCreationActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ENUnlimitedDeliveryFragment target) {
    eNUnlimitedDeliveryFragmentMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(CheckInSdkFragment checkInSdkFragment) {
    // Reaches the cached visitor id, so every CheckInSdkFragment injected by this component
    // receives the same visitor id string.
    checkInSdkFragmentMembersInjector.injectMembers(checkInSdkFragment);
  }

  @Override
  public void inject(GcmDebugFragment gcmDebugFragment) {
    gcmDebugFragmentMembersInjector.injectMembers(gcmDebugFragment);
  }

  @Override
  public void inject(ZipCodeFragment zipCodeFragment) {
    // The injector holds the inline location service factory rather than a field, so this provider
    // is not shared with any other object in the component.
    zipCodeFragmentMembersInjector.injectMembers(zipCodeFragment);
  }

  @Override
  public void inject(LocationFragment locationFragment) {
    locationFragmentMembersInjector.injectMembers(locationFragment);
  }

  @Override
  public void inject(EnterZipCodeFragment enterZipCodeFragment) {
    enterZipCodeFragmentMembersInjector.injectMembers(enterZipCodeFragment);
  }

  @Override
  public void inject(EnterEmailFragment enterEmailFragment) {
    enterEmailFragmentMembersInjector.injectMembers(enterEmailFragment);
  }

  @Override
  public void inject(SignInFragment signInFragment) {
    signInFragmentMembersInjector.injectMembers(signInFragment);
  }

  @Override
  public void inject(IneligibleItemsFragment ineligibleItemsFragment) {
    ineligibleItemsFragmentMembersInjector.injectMembers(ineligibleItemsFragment);
  }

  @Override
  public void inject(DepartmentsFragment departmentsFragment) {
    departmentsFragmentMembersInjector.injectMembers(departmentsFragment);
  }

  @Override
  public void inject(DebugFragment debugFragment) {
    // The injector was built with seventeen providers, including both customer service versions
    // and the CheckInUtil provider.
    debugFragmentMembersInjector.injectMembers(debugFragment);
  }

  @Override
  public void inject(SlotSelectionFragment slotSelectionFragment) {
    slotSelectionFragmentMembersInjector.injectMembers(slotSelectionFragment);
  }

  @Override
  public void inject(PaymentsFragment paymentsFragment) {
    paymentsFragmentMembersInjector.injectMembers(paymentsFragment);
  }

  @Override
  public void inject(PaymentSelectionFragment paymentSelectionFragment) {
    paymentSelectionFragmentMembersInjector.injectMembers(paymentSelectionFragment);
  }

  @Override
  public void inject(PaymentMethodsFragment paymentMethodsFragment) {
    paymentMethodsFragmentMembersInjector.injectMembers(paymentMethodsFragment);
  }

  @Override
  public void inject(CartFragment cartFragment) {
    // CartFragment is the only screen here whose injector holds the AmendOrderViewModelFactory
    // provider.
    cartFragmentMembersInjector.injectMembers(cartFragment);
  }

  @Override
  public void inject(PickupFragment pickupFragment) {
    pickupFragmentMembersInjector.injectMembers(pickupFragment);
  }

  @Override
  public void inject(DeliveryFragment deliveryFragment) {
    deliveryFragmentMembersInjector.injectMembers(deliveryFragment);
  }

  @Override
  public void inject(InHomeFulfillmentFragment inHomeFulfillmentFragment) {
    inHomeFulfillmentFragmentMembersInjector.injectMembers(inHomeFulfillmentFragment);
  }

  @Override
  public void inject(GroceryFragment groceryFragment) {
    // The no-op injector sets nothing. An object reaching this overload through a
    // GroceryFragment-typed reference gets no members from here, even if its runtime class has its
    // own overload.
    MembersInjectors.noOp().injectMembers(groceryFragment);
  }

  @Override
  public void inject(SetupPaymentFragment setupPaymentFragment) {
    setupPaymentFragmentMembersInjector.injectMembers(setupPaymentFragment);
  }

  @Override
  public void inject(AddressListFragment addressListFragment) {
    addressListFragmentMembersInjector.injectMembers(addressListFragment);
  }

  @Override
  public void inject(ApplyPromotionFragment applyPromotionFragment) {
    applyPromotionFragmentMembersInjector.injectMembers(applyPromotionFragment);
  }

  @Override
  public void inject(FavoritesFragment favoritesFragment) {
    favoritesFragmentMembersInjector.injectMembers(favoritesFragment);
  }

  @Override
  public void inject(AccountFragment accountFragment) {
    accountFragmentMembersInjector.injectMembers(accountFragment);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    // Routes through the 39-provider injector built in initialize2, the widest set of dependencies
    // any inject overload here uses.
    homeFragmentMembersInjector.injectMembers(homeFragment);
  }

  @Override
  public void inject(MembershipCheckEligibilityFragment membershipCheckEligibilityFragment) {
    membershipCheckEligibilityFragmentMembersInjector.injectMembers(membershipCheckEligibilityFragment);
  }

  @Override
  public void inject(MembershipEligibilityResultFragment membershipEligibilityResultFragment) {
    membershipEligibilityResultFragmentMembersInjector.injectMembers(membershipEligibilityResultFragment);
  }

  @Override
  public void inject(MembershipSignUpFragment membershipSignUpFragment) {
    membershipSignUpFragmentMembersInjector.injectMembers(membershipSignUpFragment);
  }

  @Override
  public void inject(MembershipChooseAddressFragment membershipChooseAddressFragment) {
    membershipChooseAddressFragmentMembersInjector.injectMembers(membershipChooseAddressFragment);
  }

  @Override
  public void inject(ENHomeFragment eNHomeFragment) {
    eNHomeFragmentMembersInjector.injectMembers(eNHomeFragment);
  }

  @Override
  public void inject(ENFavoritesFragment eNFavoritesFragment) {
    eNFavoritesFragmentMembersInjector.injectMembers(eNFavoritesFragment);
  }

  @Override
  public void inject(ENDepartmentsFragment eNDepartmentsFragment) {
    // Like the GroceryFragment overload, this runs a no-op injector, so an ENDepartmentsFragment
    // gets no members from this component.
    MembersInjectors.noOp().injectMembers(eNDepartmentsFragment);
  }

  @Override
  public void inject(CCMPFragment cCMPFragment) {
    cCMPFragmentMembersInjector.injectMembers(cCMPFragment);
  }

  @Override
  public void inject(ENCartFragment eNCartFragment) {
    eNCartFragmentMembersInjector.injectMembers(eNCartFragment);
  }

  @Override
  public void inject(ENSlotSelectionFragment eNSlotSelectionFragment) {
    eNSlotSelectionFragmentMembersInjector.injectMembers(eNSlotSelectionFragment);
  }

  @Override
  public void inject(ENSearchFragment eNSearchFragment) {
    // Runs a no-op injector, so ENSearchFragment gets no members here. ENSearchActivity, by
    // contrast, has a real injector.
    MembersInjectors.noOp().injectMembers(eNSearchFragment);
  }

  @Override
  public void inject(ENStockupFragment eNStockupFragment) {
    eNStockupFragmentMembersInjector.injectMembers(eNStockupFragment);
  }

  @Override
  public void inject(ENOutOfStockFragment eNOutOfStockFragment) {
    eNOutOfStockFragmentMembersInjector.injectMembers(eNOutOfStockFragment);
  }

  @Override
  public void inject(ENContactUsFragment eNContactUsFragment) {
    // Runs a no-op injector. ENContactUsFragment's members, if any, are not set here, while
    // ENContactUsActivity is fully wired.
    MembersInjectors.noOp().injectMembers(eNContactUsFragment);
  }

  @Override
  public void inject(AllAislesFragment allAislesFragment) {
    // Shares the cached aisle products loader with BrowseAisleFragment through the DoubleCheck
    // provider.
    allAislesFragmentMembersInjector.injectMembers(allAislesFragment);
  }

  @Override
  public void inject(CCMPNativeFragment cCMPNativeFragment) {
    cCMPNativeFragmentMembersInjector.injectMembers(cCMPNativeFragment);
  }

  @Override
  public void inject(AddAddressFragment addAddressFragment) {
    addAddressFragmentMembersInjector.injectMembers(addAddressFragment);
  }

  @Override
  public void inject(ClarifyAddressFragment clarifyAddressFragment) {
    clarifyAddressFragmentMembersInjector.injectMembers(clarifyAddressFragment);
  }

  @Override
  public void inject(BrowseAisleFragment browseAisleFragment) {
    browseAisleFragmentMembersInjector.injectMembers(browseAisleFragment);
  }

  @Override
  public void inject(ReviewOrderFragment reviewOrderFragment) {
    // The injector holds the ViewModelProvider.Factory-typed alias of the cached view model
    // factory.
    reviewOrderFragmentMembersInjector.injectMembers(reviewOrderFragment);
  }

  @Override
  public void inject(CreateAccountFragment createAccountFragment) {
    createAccountFragmentMembersInjector.injectMembers(createAccountFragment);
  }

  @Override
  public void inject(SearchFragment searchFragment) {
    searchFragmentMembersInjector.injectMembers(searchFragment);
  }

  @Override
  public void inject(DriverTippingFragment driverTippingFragment) {
    driverTippingFragmentMembersInjector.injectMembers(driverTippingFragment);
  }

  @Override
  public void inject(LocationDetailsFragment locationDetailsFragment) {
    locationDetailsFragmentMembersInjector.injectMembers(locationDetailsFragment);
  }

  @Override
  public void inject(CheckInCoachFragment checkInCoachFragment) {
    checkInCoachFragmentMembersInjector.injectMembers(checkInCoachFragment);
  }

  @Override
  public void inject(LocationDeniedFragment locationDeniedFragment) {
    locationDeniedFragmentMembersInjector.injectMembers(locationDeniedFragment);
  }

  @Override
  public void inject(AmendItemsFragment amendItemsFragment) {
    amendItemsFragmentMembersInjector.injectMembers(amendItemsFragment);
  }

  @Override
  public void inject(OnboardingFragmentV4 onboardingFragmentV4) {
    onboardingFragmentV4MembersInjector.injectMembers(onboardingFragmentV4);
  }

  @Override
  public void inject(SimilarItemsFragment similarItemsFragment) {
    similarItemsFragmentMembersInjector.injectMembers(similarItemsFragment);
  }

  @Override
  public void inject(ProductListFragment productListFragment) {
    productListFragmentMembersInjector.injectMembers(productListFragment);
  }

  @Override
  public void inject(CheckoutPinFragment checkoutPinFragment) {
    checkoutPinFragmentMembersInjector.injectMembers(checkoutPinFragment);
  }

  @Override
  public void inject(PaymentMethodsDialogFragment paymentMethodsDialogFragment) {
    paymentMethodsDialogFragmentMembersInjector.injectMembers(paymentMethodsDialogFragment);
  }

  @Override
  public void inject(SelectPaymentFragment selectPaymentFragment) {
    selectPaymentFragmentMembersInjector.injectMembers(selectPaymentFragment);
  }

  @Override
  public void inject(ExpressSwitchDialogFragment expressSwitchDialogFragment) {
    expressSwitchDialogFragmentMembersInjector.injectMembers(expressSwitchDialogFragment);
  }

  @Override
  public void inject(SearchController searchController) {
    // The cached search manager passed here is the same object MainActivity's injector received.
    searchControllerMembersInjector.injectMembers(searchController);
  }

  @Override
  public void inject(CartController cartController) {
    cartControllerMembersInjector.injectMembers(cartController);
  }

  @Override
  public void inject(ProductGridController productGridController) {
    productGridControllerMembersInjector.injectMembers(productGridController);
  }

  @Override
  public void inject(CartOverviewController cartOverviewController) {
    cartOverviewControllerMembersInjector.injectMembers(cartOverviewController);
  }

  @Override
  public void inject(FragmentAnalyticsHelper fragmentAnalyticsHelper) {
    fragmentAnalyticsHelperMembersInjector.injectMembers(fragmentAnalyticsHelper);
  }

  @Override
  public CartManager cartManager() {
    // Each call goes through the parent adapter and does no caching here. A null from the parent
    // becomes a NullPointerException carrying the non-@Nullable message.
    return cartManagerProvider.get();
  }

  @Override
  public CheckoutManager checkoutManager() {
    // Like cartManager(), this is not cached by this component: each call asks the parent's
    // checkoutManager() again.
    return checkoutManagerProvider.get();
  }

  @Override
  public void inject(CheckInEarlierDialogFragment checkInEarlierDialogFragment) {
    checkInEarlierDialogFragmentMembersInjector.injectMembers(checkInEarlierDialogFragment);
  }

  @Override
  public void inject(LocationTrackerActivity locationTrackerActivity) {
    // The injector was assigned in initialize3, the last step of the constructor; it is filled
    // once construction has finished.
    locationTrackerActivityMembersInjector.injectMembers(locationTrackerActivity);
  }

  @Override
  public void inject(SelfServiceRefundActivity selfServiceRefundActivity) {
    selfServiceRefundActivityMembersInjector.injectMembers(selfServiceRefundActivity);
  }

  @Override
  public void inject(CombinedTippingFragment combinedTippingFragment) {
    combinedTippingFragmentMembersInjector.injectMembers(combinedTippingFragment);
  }

  @Override
  public void inject(OrderHistoryActivity activity) {
    orderHistoryActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(OrderDetailsActivity activity) {
    orderDetailsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ENProductDetailsFragment fragment) {
    eNProductDetailsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ENAcceptSubsFragment fragment) {
    eNAcceptSubsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ENOrderDetailsFragment fragment) {
    eNOrderDetailsFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(ENOrderHistoryFragment fragment) {
    eNOrderHistoryFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(OrderDirectAmendsActivity activity) {
    orderDirectAmendsActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ENOrderSummaryFragment fragment) {
    // Explicitly typed no-op injector for ENOrderSummaryFragment, so this overload sets no
    // members.
    MembersInjectors.<ENOrderSummaryFragment>noOp().injectMembers(fragment);
  }

  @Override
  public void inject(ENReviewOrderFragment fragment) {
    // Reaches the encryption service adapter, which appears in no other injector.
    eNReviewOrderFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Feeds PageContentAnalytics to the HomeFragment, SearchController and ProductGridController
   * injectors. All three hold this one adapter, but each get() returns whatever the parent's
   * providePageContentAnalytics() returns at that time.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_providePageContentAnalytics
      implements Provider<PageContentAnalytics> {
    /**
     * The class is static, so it holds no reference to the enclosing component; this final field
     * is the only state it keeps.
     */
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_providePageContentAnalytics(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public PageContentAnalytics get() {
      // If the parent returns null, checkNotNull throws a NullPointerException with this message
      // during injection, not when the component is built.
      return Preconditions.checkNotNull(
          monolithComponent.providePageContentAnalytics(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Backs pagesServiceProvider, read only by the CCMPNativeFragment injector.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_pagesService
      implements Provider<PagesService> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_pagesService(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public PagesService get() {
      return Preconditions.checkNotNull(
          monolithComponent.pagesService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts a getter named proDeliveryExperienceAnalytics to Provider<HomeAnalytics>; the
   * HomeFragment injector is its only consumer.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_proDeliveryExperienceAnalytics
      implements Provider<HomeAnalytics> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_proDeliveryExperienceAnalytics(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public HomeAnalytics get() {
      return Preconditions.checkNotNull(
          monolithComponent.proDeliveryExperienceAnalytics(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies AdsAnalytics to the HomeFragment and ProductListFragment injectors. This is separate
   * from the adsTracker adapter, which has its own parent getter.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_provideAdsAnalytics
      implements Provider<AdsAnalytics> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_provideAdsAnalytics(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public AdsAnalytics get() {
      return Preconditions.checkNotNull(
          monolithComponent.provideAdsAnalytics(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Instantiated only in initialize3, for the LocationTrackerActivity injector.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_provideLocationTrackerAnalytics
      implements Provider<LocationTrackerAnalytics> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_provideLocationTrackerAnalytics(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public LocationTrackerAnalytics get() {
      return Preconditions.checkNotNull(
          monolithComponent.provideLocationTrackerAnalytics(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The HomeFragment injector is the only reader of showcase analytics.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_showCaseAnalytics
      implements Provider<ShowCaseAnalytics> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_showCaseAnalytics(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public ShowCaseAnalytics get() {
      return Preconditions.checkNotNull(
          monolithComponent.showCaseAnalytics(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies TypeAheadService to the SearchController injector alone.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_typeAheadService
      implements Provider<TypeAheadService> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_typeAheadService(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public TypeAheadService get() {
      return Preconditions.checkNotNull(
          monolithComponent.typeAheadService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Backs browseAnalyticsProvider, shared by the CCMPNativeFragment and BrowseAisleFragment
   * injectors.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_browseAnalytics
      implements Provider<BrowseAnalytics> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_browseAnalytics(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public BrowseAnalytics get() {
      return Preconditions.checkNotNull(
          monolithComponent.browseAnalytics(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * SimilarItemsFragment's injector is the only consumer of this adapter.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_similarItemsAnalytics
      implements Provider<SimilarItemsAnalytics> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_similarItemsAnalytics(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public SimilarItemsAnalytics get() {
      return Preconditions.checkNotNull(
          monolithComponent.similarItemsAnalytics(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Item page access analytics reach eight fragment injectors, the widest use among the analytics
   * adapters built in initialize2.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_provideItemPageAccessAnalytics
      implements Provider<ItemPageAccessAnalytics> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_provideItemPageAccessAnalytics(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public ItemPageAccessAnalytics get() {
      return Preconditions.checkNotNull(
          monolithComponent.provideItemPageAccessAnalytics(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Maps the parent's provideOrderReviewAnalytics getter to a ReviewOrderAnalytics provider for
   * ReviewOrderFragment.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_provideOrderReviewAnalytics
      implements Provider<ReviewOrderAnalytics> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_provideOrderReviewAnalytics(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public ReviewOrderAnalytics get() {
      return Preconditions.checkNotNull(
          monolithComponent.provideOrderReviewAnalytics(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Backs favoritesAnalyticsProvider; FavoritesFragment's injector is its only consumer.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_favoritesAnalytics
      implements Provider<FavoritesAnalytics> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_favoritesAnalytics(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public FavoritesAnalytics get() {
      return Preconditions.checkNotNull(
          monolithComponent.favoritesAnalytics(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies SearchAnalytics to the SearchFragment injector; SearchController does not take it.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_searchAnalytics
      implements Provider<SearchAnalytics> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_searchAnalytics(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public SearchAnalytics get() {
      return Preconditions.checkNotNull(
          monolithComponent.searchAnalytics(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the LocationProvider from the parent component. This class is itself a
   * javax.inject.Provider, and the two are separate types with similar names.
   *
   * Adapts MonolithComponent.locationProvider(). The adapter holds only the parent reference and
   * resolves nothing when it is built. If the parent getter fails, the failure surfaces on the
   * first get(), not when this component is created.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_locationProvider implements Provider<LocationProvider> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_locationProvider(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public LocationProvider get() {
      return Preconditions.checkNotNull(monolithComponent.locationProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only through HomeFragment's injector. Each get() asks the parent for the cache anew.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_feedbackCompletedCache
      implements Provider<FeedbackCompletedCache> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_feedbackCompletedCache(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public FeedbackCompletedCache get() {
      return Preconditions.checkNotNull(
          monolithComponent.feedbackCompletedCache(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies DriverTippingViewModel.Factory, a nested factory type, to DriverTippingFragment.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_driverTippingViewModelFactory
      implements Provider<DriverTippingViewModel.Factory> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_driverTippingViewModelFactory(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public DriverTippingViewModel.Factory get() {
      return Preconditions.checkNotNull(
          monolithComponent.driverTippingViewModelFactory(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * CartCardViewModelFactory and OrderCardViewModelFactory, the next adapter, both go only to the
   * HomeFragment injector.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_cartCardViewModelFactory
      implements Provider<CartCardViewModelFactory> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_cartCardViewModelFactory(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public CartCardViewModelFactory get() {
      return Preconditions.checkNotNull(
          monolithComponent.cartCardViewModelFactory(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_miroro_grocery_dagger_component_MonolithComponent_orderCardViewModelFactory
      implements Provider<OrderCardViewModelFactory> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_orderCardViewModelFactory(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public OrderCardViewModelFactory get() {
      return Preconditions.checkNotNull(
          monolithComponent.orderCardViewModelFactory(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Used only by ReviewOrderFragment's injector, for fulfillment details view models.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_fulfillmentDetailsViewModelFactory
      implements Provider<FulfillmentDetailsViewModelFactory> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_fulfillmentDetailsViewModelFactory(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public FulfillmentDetailsViewModelFactory get() {
      return Preconditions.checkNotNull(
          monolithComponent.fulfillmentDetailsViewModelFactory(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by HomeFragment and DriverTippingFragment, alongside driverTippingManagerProvider.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_driverTippingDataSource
      implements Provider<DriverTippingDataSource> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_driverTippingDataSource(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public DriverTippingDataSource get() {
      return Preconditions.checkNotNull(
          monolithComponent.driverTippingDataSource(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The manager reaches three injectors, one of which, CombinedTippingFragment, is built in
   * initialize3.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_driverTippingManager
      implements Provider<DriverTippingManager> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_driverTippingManager(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public DriverTippingManager get() {
      return Preconditions.checkNotNull(
          monolithComponent.driverTippingManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * DeliveryFragment's injector is its only consumer.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_deliveryAddressListItemViewModelFactory
      implements Provider<DeliveryAddressListItemViewModelFactory> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_deliveryAddressListItemViewModelFactory(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public DeliveryAddressListItemViewModelFactory get() {
      return Preconditions.checkNotNull(
          monolithComponent.deliveryAddressListItemViewModelFactory(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies MembershipSignUpDataModel.Factory to the MembershipSignUpFragment injector alone.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_membershipSignUpDataModelFactory
      implements Provider<MembershipSignUpDataModel.Factory> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_membershipSignUpDataModelFactory(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public MembershipSignUpDataModel.Factory get() {
      return Preconditions.checkNotNull(
          monolithComponent.membershipSignUpDataModelFactory(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Its get() returns the nested Factory type of DriverTippingHomeSectionViewModel, for
   * HomeFragment only.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_driverTippingHomeSectionViewModelFactory
      implements Provider<DriverTippingHomeSectionViewModel.Factory> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_driverTippingHomeSectionViewModelFactory(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public DriverTippingHomeSectionViewModel.Factory get() {
      return Preconditions.checkNotNull(
          monolithComponent.driverTippingHomeSectionViewModelFactory(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only by the ENReviewOrderFragment injector. Each get() asks the parent for the encryption
   * service again.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_encryptCreditCardService
      implements Provider<EncryptCreditCardService> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_encryptCreditCardService(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public EncryptCreditCardService get() {
      return Preconditions.checkNotNull(
          monolithComponent.encryptCreditCardService(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies the AddAddressFragment injector. ClarifyAddressFragment shares AddAddressAnalytics
   * with it but not this factory.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_addAddressViewModelFactory
      implements Provider<AddAddressViewModelFactory> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_addAddressViewModelFactory(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public AddAddressViewModelFactory get() {
      return Preconditions.checkNotNull(
          monolithComponent.addAddressViewModelFactory(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The V4 availability adapter, read only by PickupFragment's injector.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_availabilityServiceV4 implements Provider<AvailabilityServiceV4> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_availabilityServiceV4(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public AvailabilityServiceV4 get() {
      return Preconditions.checkNotNull(monolithComponent.availabilityServiceV4(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * One adapter object serves AmendOrderViewModelFactory and the ENSlotSelectionFragment and
   * AmendItemsFragment injectors.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_amendOrderService implements Provider<AmendOrderService> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_amendOrderService(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public AmendOrderService get() {
      return Preconditions.checkNotNull(monolithComponent.amendOrderService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_miroro_grocery_dagger_component_MonolithComponent_cartAnalytics implements Provider<CartAnalytics> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_cartAnalytics(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public CartAnalytics get() {
      return Preconditions.checkNotNull(monolithComponent.cartAnalytics(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * StoreService reaches only the DebugFragment injector.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_storeService implements Provider<StoreService> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_storeService(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public StoreService get() {
      return Preconditions.checkNotNull(monolithComponent.storeService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Paired with the customerService adapter below; DebugFragment takes both.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_customerServiceV4 implements Provider<CustomerServiceV4> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_customerServiceV4(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public CustomerServiceV4 get() {
      return Preconditions.checkNotNull(monolithComponent.customerServiceV4(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_miroro_grocery_dagger_component_MonolithComponent_customerService implements Provider<CustomerService> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_customerService(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public CustomerService get() {
      return Preconditions.checkNotNull(monolithComponent.customerService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Feeds four fragment injectors and the local HomeCarouselLinkHandler factory.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_taxonomyProvider implements Provider<TaxonomyProvider> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_taxonomyProvider(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public TaxonomyProvider get() {
      return Preconditions.checkNotNull(monolithComponent.taxonomyProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Onboarding analytics reach LocationFragment, EnterEmailFragment and OnboardingFragmentV4.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_provideOnboardingAnalytics implements Provider<OnboardingAnalytics> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_provideOnboardingAnalytics(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public OnboardingAnalytics get() {
      return Preconditions.checkNotNull(monolithComponent.provideOnboardingAnalytics(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_miroro_grocery_dagger_component_MonolithComponent_zipCodeAnalytics implements Provider<ZipCodeAnalytics> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_zipCodeAnalytics(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public ZipCodeAnalytics get() {
      return Preconditions.checkNotNull(monolithComponent.zipCodeAnalytics(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Account analytics reach ZipCodeFragment, SignInFragment and CreateAccountFragment.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_accountAnalytics implements Provider<AccountAnalytics> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_accountAnalytics(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public AccountAnalytics get() {
      return Preconditions.checkNotNull(monolithComponent.accountAnalytics(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_miroro_grocery_dagger_component_MonolithComponent_gcmClient implements Provider<GcmClient> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_gcmClient(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public GcmClient get() {
      return Preconditions.checkNotNull(monolithComponent.gcmClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The three broadcast receiver adapters all feed only CheckInSdkFragment. Its injector resolves
   * them through the parent on each get().
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_backgroundHasArrivedBroadcastReceiver implements Provider<BackgroundHasArrivedBroadcastReceiver> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_backgroundHasArrivedBroadcastReceiver(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public BackgroundHasArrivedBroadcastReceiver get() {
      return Preconditions.checkNotNull(monolithComponent.backgroundHasArrivedBroadcastReceiver(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_miroro_grocery_dagger_component_MonolithComponent_backgroundCheckInErrorBroadcastReceiver implements Provider<BackgroundCheckInErrorBroadcastReceiver> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_backgroundCheckInErrorBroadcastReceiver(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public BackgroundCheckInErrorBroadcastReceiver get() {
      return Preconditions.checkNotNull(monolithComponent.backgroundCheckInErrorBroadcastReceiver(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_miroro_grocery_dagger_component_MonolithComponent_backgroundUnauthorizedBroadcastReceiver implements Provider<BackgroundUnauthorizedBroadcastReceiver> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_backgroundUnauthorizedBroadcastReceiver(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public BackgroundUnauthorizedBroadcastReceiver get() {
      return Preconditions.checkNotNull(monolithComponent.backgroundUnauthorizedBroadcastReceiver(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Read only by CheckInSdkFragment, alongside the separate authenticator adapter.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_authenticationService implements Provider<AuthenticationService> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_authenticationService(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public AuthenticationService get() {
      return Preconditions.checkNotNull(monolithComponent.authenticationService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns CheckInUtil from a getter named checkInDebugHelper; three injectors read it.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_checkInDebugHelper implements Provider<CheckInUtil> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_checkInDebugHelper(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public CheckInUtil get() {
      return Preconditions.checkNotNull(monolithComponent.checkInDebugHelper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Backs the device settings provider used by five check-in, location and zip fragments.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_deviceSettingsUtil implements Provider<DeviceSettingsUtil> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_deviceSettingsUtil(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public DeviceSettingsUtil get() {
      return Preconditions.checkNotNull(monolithComponent.deviceSettingsUtil(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_miroro_grocery_dagger_component_MonolithComponent_authenticator implements Provider<Authenticator> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_authenticator(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public Authenticator get() {
      return Preconditions.checkNotNull(monolithComponent.authenticator(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Order service reaches six injectors, spread across check-in, debug, home, tipping and amend
   * screens.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_orderService implements Provider<OrderService> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_orderService(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public OrderService get() {
      return Preconditions.checkNotNull(monolithComponent.orderService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Tipping analytics reach DriverTippingActivity, HomeFragment, DriverTippingFragment and
   * CombinedTippingFragment.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_provideTippingAnalytics implements Provider<TippingAnalytics> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_provideTippingAnalytics(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public TippingAnalytics get() {
      return Preconditions.checkNotNull(monolithComponent.provideTippingAnalytics(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_miroro_grocery_dagger_component_MonolithComponent_pickupDeliveryTabViewModelFactory implements Provider<PickupDeliveryTabViewModel.Factory> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_pickupDeliveryTabViewModelFactory(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public PickupDeliveryTabViewModel.Factory get() {
      return Preconditions.checkNotNull(monolithComponent.pickupDeliveryTabViewModelFactory(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_miroro_grocery_dagger_component_MonolithComponent_referAFriendService implements Provider<ReferAFriendService> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_referAFriendService(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public ReferAFriendService get() {
      return Preconditions.checkNotNull(monolithComponent.referAFriendService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The ads tracker reaches ten injectors, from ProductListActivity to ProductGridController.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_adsTracker implements Provider<AdsTracker> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_adsTracker(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public AdsTracker get() {
      return Preconditions.checkNotNull(monolithComponent.adsTracker(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by many browse, search, favorites and account injectors through the favoritesProvider
   * field.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_favoritesProvider implements Provider<FavoritesProvider> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_favoritesProvider(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public FavoritesProvider get() {
      return Preconditions.checkNotNull(monolithComponent.favoritesProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_miroro_grocery_dagger_component_MonolithComponent_filterSortAnalytics implements Provider<FilterSortAnalytics> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_filterSortAnalytics(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public FilterSortAnalytics get() {
      return Preconditions.checkNotNull(monolithComponent.filterSortAnalytics(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Next order provider reaches eight injectors, including CartFragment, HomeFragment and
   * AmendItemsFragment.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_nextOrderProvider implements Provider<NextOrderProvider> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_nextOrderProvider(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public NextOrderProvider get() {
      return Preconditions.checkNotNull(monolithComponent.nextOrderProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_miroro_grocery_dagger_component_MonolithComponent_checkoutAnalytics implements Provider<CheckoutAnalytics> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_checkoutAnalytics(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public CheckoutAnalytics get() {
      return Preconditions.checkNotNull(monolithComponent.checkoutAnalytics(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The older availability service; seven injectors read it.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_availabilityService implements Provider<AvailabilityService> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_availabilityService(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public AvailabilityService get() {
      return Preconditions.checkNotNull(monolithComponent.availabilityService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * ObjectMapper from the parent reaches only TermsOfUseActivity.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_objectMapper implements Provider<ObjectMapper> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_objectMapper(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public ObjectMapper get() {
      return Preconditions.checkNotNull(monolithComponent.objectMapper(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_miroro_grocery_dagger_component_MonolithComponent_appConfigManager implements Provider<AppConfigManager> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_appConfigManager(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public AppConfigManager get() {
      return Preconditions.checkNotNull(monolithComponent.appConfigManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Analytics settings feed StartupActivity and both cached AdModule bindings. Those two read the
   * parent at most once per component.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_analyticsSettings implements Provider<AnalyticsSettings> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_analyticsSettings(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public AnalyticsSettings get() {
      return Preconditions.checkNotNull(monolithComponent.analyticsSettings(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The first adapter created in initialize, since the base activity injectors and many fragment
   * injectors take it.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_provideAnalytics implements Provider<Analytics> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_provideAnalytics(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public Analytics get() {
      return Preconditions.checkNotNull(monolithComponent.provideAnalytics(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_miroro_grocery_dagger_component_MonolithComponent_accountManager implements Provider<AccountManager> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_accountManager(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public AccountManager get() {
      return Preconditions.checkNotNull(monolithComponent.accountManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_miroro_grocery_dagger_component_MonolithComponent_accountSettings implements Provider<AccountSettings> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_accountSettings(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public AccountSettings get() {
      return Preconditions.checkNotNull(monolithComponent.accountSettings(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_miroro_grocery_dagger_component_MonolithComponent_sessionService implements Provider<SessionService> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_sessionService(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public SessionService get() {
      return Preconditions.checkNotNull(monolithComponent.sessionService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Bot detection goes to AccountViewModel and to the SignIn and CreateAccount fragment injectors.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_botDetection implements Provider<BotDetection> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_botDetection(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public BotDetection get() {
      return Preconditions.checkNotNull(monolithComponent.botDetection(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_miroro_grocery_dagger_component_MonolithComponent_customerManager implements Provider<CustomerManager> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_customerManager(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public CustomerManager get() {
      return Preconditions.checkNotNull(monolithComponent.customerManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Message bus reaches only the activity injectors, as part of their seven shared base providers.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_messageBus implements Provider<MessageBus> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_messageBus(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public MessageBus get() {
      return Preconditions.checkNotNull(monolithComponent.messageBus(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_miroro_grocery_dagger_component_MonolithComponent_featuresManager implements Provider<FeaturesManager> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_featuresManager(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public FeaturesManager get() {
      return Preconditions.checkNotNull(monolithComponent.featuresManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Scanner detector factory goes only to ScanActivity's injector.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_scannerDetectorFactory implements Provider<ScannerDetectorFactory> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_scannerDetectorFactory(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public ScannerDetectorFactory get() {
      return Preconditions.checkNotNull(monolithComponent.scannerDetectorFactory(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This adapter serves both the many injectors and the public cartManager() accessor.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_cartManager implements Provider<CartManager> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_cartManager(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public CartManager get() {
      return Preconditions.checkNotNull(monolithComponent.cartManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_miroro_grocery_dagger_component_MonolithComponent_productService implements Provider<ProductService> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_productService(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public ProductService get() {
      return Preconditions.checkNotNull(monolithComponent.productService(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Parent Context used only by local bindings; no injector takes it directly.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_context implements Provider<Context> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_context(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public Context get() {
      return Preconditions.checkNotNull(monolithComponent.context(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_miroro_grocery_dagger_component_MonolithComponent_creditCardDataSource implements Provider<CreditCardDataSource> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_creditCardDataSource(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public CreditCardDataSource get() {
      return Preconditions.checkNotNull(monolithComponent.creditCardDataSource(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_miroro_grocery_dagger_component_MonolithComponent_productListProvider implements Provider<ProductListProvider> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_productListProvider(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public ProductListProvider get() {
      return Preconditions.checkNotNull(monolithComponent.productListProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * App lifecycle manager goes to the MainActivity and ReviewOrderFragment injectors.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_appLifecycleManager implements Provider<AppLifecycleManager> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_appLifecycleManager(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public AppLifecycleManager get() {
      return Preconditions.checkNotNull(monolithComponent.appLifecycleManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_miroro_grocery_dagger_component_MonolithComponent_fulfillmentAnalytics implements Provider<FulfillmentAnalytics> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_fulfillmentAnalytics(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public FulfillmentAnalytics get() {
      return Preconditions.checkNotNull(monolithComponent.fulfillmentAnalytics(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_miroro_grocery_dagger_component_MonolithComponent_fulfillmentManager implements Provider<FulfillmentManager> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_fulfillmentManager(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public FulfillmentManager get() {
      return Preconditions.checkNotNull(monolithComponent.fulfillmentManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_miroro_grocery_dagger_component_MonolithComponent_provideDeepLinkAnalytics implements Provider<DeepLinkAnalytics> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_provideDeepLinkAnalytics(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public DeepLinkAnalytics get() {
      return Preconditions.checkNotNull(monolithComponent.provideDeepLinkAnalytics(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_miroro_grocery_dagger_component_MonolithComponent_checkInAnalytics implements Provider<CheckInAnalytics> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_checkInAnalytics(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public CheckInAnalytics get() {
      return Preconditions.checkNotNull(monolithComponent.checkInAnalytics(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Also backs the public checkoutManager() accessor, which calls this get() directly.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_checkoutManager implements Provider<CheckoutManager> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_checkoutManager(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public CheckoutManager get() {
      return Preconditions.checkNotNull(monolithComponent.checkoutManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_miroro_grocery_dagger_component_MonolithComponent_serviceSettings implements Provider<ServiceSettings> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_serviceSettings(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public ServiceSettings get() {
      return Preconditions.checkNotNull(monolithComponent.serviceSettings(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_miroro_grocery_dagger_component_MonolithComponent_appSettings implements Provider<AppSettings> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_appSettings(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public AppSettings get() {
      return Preconditions.checkNotNull(monolithComponent.appSettings(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_miroro_grocery_dagger_component_MonolithComponent_membershipAnalytics implements Provider<MembershipAnalytics> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_membershipAnalytics(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public MembershipAnalytics get() {
      return Preconditions.checkNotNull(monolithComponent.membershipAnalytics(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The slot selection fragment factory reaches six injectors, among them MainActivity,
   * CheckoutActivity and HomeFragment.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_slotSelectionFragmentFactory implements Provider<SlotSelectionFragmentFactory> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_slotSelectionFragmentFactory(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public SlotSelectionFragmentFactory get() {
      return Preconditions.checkNotNull(monolithComponent.slotSelectionFragmentFactory(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_miroro_grocery_dagger_component_MonolithComponent_orderAnalytics implements Provider<OrderAnalytics> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_orderAnalytics(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public OrderAnalytics get() {
      return Preconditions.checkNotNull(monolithComponent.orderAnalytics(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Membership repository feeds MembershipViewModel and many membership, checkout and fulfillment
   * injectors.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_membershipRepository implements Provider<MembershipRepository> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_membershipRepository(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public MembershipRepository get() {
      return Preconditions.checkNotNull(monolithComponent.membershipRepository(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_miroro_grocery_dagger_component_MonolithComponent_eventTrackerMParticle implements Provider<MParticleEventTracker> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_eventTrackerMParticle(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public MParticleEventTracker get() {
      return Preconditions.checkNotNull(monolithComponent.eventTrackerMParticle(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_miroro_grocery_dagger_component_MonolithComponent_ebtCardDataSource implements Provider<EbtCardDataSource> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_ebtCardDataSource(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public EbtCardDataSource get() {
      return Preconditions.checkNotNull(monolithComponent.ebtCardDataSource(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_miroro_grocery_dagger_component_MonolithComponent_zipDataSource implements Provider<ZipDataSource> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_zipDataSource(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public ZipDataSource get() {
      return Preconditions.checkNotNull(monolithComponent.zipDataSource(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The HTTP client reaches the nine-provider activity injectors and StartupActivity.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_okHttpClient implements Provider<OkHttpClient> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_okHttpClient(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public OkHttpClient get() {
      return Preconditions.checkNotNull(monolithComponent.okHttpClient(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Collects the three modules and the parent before build(). Fields are not cleared after
   * build(), so a second build() call makes a new component with the same modules and parent but
   * separate DoubleCheck caches.
   */
  public static final class Builder {
    /**
     * Optional; build() creates a default SearchModule if none was set.
     */
    private SearchModule searchModule;

    private AdModule adModule;

    private BrowseModule browseModule;

    /**
     * The only required input. build() throws if it is still null.
     */
    private MonolithComponent monolithComponent;

    /**
     * Private so instances come only from DaggerActivityComponent.builder().
     */
    private Builder() {
    }

    public ActivityComponent build() {
      // Each module defaults independently, so setting only one module leaves the other two to be
      // created here.
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      if (adModule == null) {
        this.adModule = new AdModule();
      }
      if (browseModule == null) {
        this.browseModule = new BrowseModule();
      }
      if (monolithComponent == null) {
        // The message is the parent's canonical class name followed by "must be set", and it is
        // raised before any provider is created.
        throw new IllegalStateException(MonolithComponent.class.getCanonicalName() + " must be set");
      }
      // All modules are non-null at this point, so the initialize steps can pass them to module
      // factories without null checks.
      return new DaggerActivityComponent(this);
    }

    public Builder searchModule(SearchModule searchModule) {
      // A null argument fails here with a NullPointerException instead of surfacing later in
      // build(). A second call replaces the earlier module.
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder browseModule(BrowseModule browseModule) {
      // Same rule as searchModule(): null is rejected immediately, and the last value set wins.
      this.browseModule = Preconditions.checkNotNull(browseModule);
      return this;
    }

    public Builder adModule(AdModule adModule) {
      // Null is rejected immediately; the module reaches the ad manager and visitor id factories.
      this.adModule = Preconditions.checkNotNull(adModule);
      return this;
    }

    public Builder monolithComponent(MonolithComponent monolithComponent) {
      // Rejects null at the call. Skipping this setter entirely makes build() throw
      // IllegalStateException.
      this.monolithComponent = Preconditions.checkNotNull(monolithComponent);
      return this;
    }
  }
}
