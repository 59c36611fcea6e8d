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

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * The name says debug helper, but the type is Provider<CheckInUtil>, so get() returns a
   * CheckInUtil. Callers depend on the type, not the name.
   */
  private Provider<CheckInUtil> checkInDebugHelperProvider;

  private Provider<Context> contextProvider;

  /**
   * Provider of a LocationProvider: get() returns the LocationProvider object itself, and location
   * data comes from that object, not from this field.
   */
  private Provider<LocationProvider> locationProvider;

  private Provider<EncryptCreditCardService> encryptCreditCardServiceProvider;

  private Provider<GcmClient> gcmClientProvider;

  private Provider<AccountManager> accountManagerProvider;

  private Provider<AccountSettings> accountSettingsProvider;

  private Provider<AppSettings> appSettingsProvider;

  private Provider<CheckoutManager> checkoutManagerProvider;

  private Provider<FeedbackCompletedCache> feedbackCompletedCacheProvider;

  private Provider<GroceryViewModelFactory> groceryViewModelFactoryProvider;

  /**
   * The bind...ViewModelProvider fields are typed Provider<ViewModel>, so get() yields only the
   * base class. A caller that needs the concrete view model must cast, and a wrong cast fails at
   * run time with ClassCastException, not at compile time.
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
   */
  private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

  private MembersInjector<GroceryActivity> groceryActivityMembersInjector;

  private MembersInjector<ElectrodeCoreActivity> electrodeCoreActivityMembersInjector;

  private MembersInjector<AppMaintenanceActivity> appMaintenanceActivityMembersInjector;

  private MembersInjector<ENDeliveryUnlimitedActivity> eNDeliveryUnlimitedActivityMembersInjector;

  private MembersInjector<GcmDebugFragment> gcmDebugFragmentMembersInjector;

  private MembersInjector<ENUnlimitedDeliveryFragment> eNUnlimitedDeliveryFragmentMembersInjector;

  private MembersInjector<ENCancelUnlimitedDeliveryFragment>
      eNCancelUnlimitedDeliveryFragmentMembersInjector;

  private MembersInjector<HomeFragment> homeFragmentMembersInjector;

  private MembersInjector<ENHomeFragment> eNHomeFragmentMembersInjector;

  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  private Provider<FavoritesAnalytics> favoritesAnalyticsProvider;

  private MembersInjector<FavoritesFragment> favoritesFragmentMembersInjector;

  private MembersInjector<ENFavoritesFragment> eNFavoritesFragmentMembersInjector;

  private Provider<DeviceSettingsUtil> deviceSettingsUtilProvider;

  private Provider<AppLifecycleManager> appLifecycleManagerProvider;

  private MembersInjector<ContactUsActivity> contactUsActivityMembersInjector;

  private MembersInjector<ENContactUsActivity> eNContactUsActivityMembersInjector;

  private Provider<FeaturesManager> featuresManagerProvider;

  private MembersInjector<ExpressSwitchDialogFragment> expressSwitchDialogFragmentMembersInjector;

  private Provider<CartAnalytics> cartAnalyticsProvider;

  private MembersInjector<CartFragment> cartFragmentMembersInjector;

  private MembersInjector<ENCartFragment> eNCartFragmentMembersInjector;

  private MembersInjector<CartActivity> cartActivityMembersInjector;

  private Provider<CheckoutAnalytics> checkoutAnalyticsProvider;

  private MembersInjector<CartController> cartControllerMembersInjector;

  private MembersInjector<IneligibleItemsFragment> ineligibleItemsFragmentMembersInjector;

  private MembersInjector<ENProductDetailsFragment> eNProductDetailsFragmentMembersInjector;

  private Provider<CartManager> cartManagerProvider;

  private Provider<FulfillmentManager> fulfillmentManagerProvider;

  private MembersInjector<AmendItemsFragment> amendItemsFragmentMembersInjector;

  private Provider<AmendOrderService> amendOrderServiceProvider;

  private Provider<AmendOrderViewModelFactory> amendOrderViewModelFactoryProvider;

  private MembersInjector<LocationTrackerActivity> locationTrackerActivityMembersInjector;

  private MembersInjector<CartOverviewController> cartOverviewControllerMembersInjector;

  private Provider<AppConfigManager> appConfigManagerProvider;

  private MembersInjector<AddressListFragment> addressListFragmentMembersInjector;

  private MembersInjector<ClarifyAddressFragment> clarifyAddressFragmentMembersInjector;

  private Provider<CreditCardDataSource> creditCardDataSourceProvider;

  /**
   * This field yields the concrete CreditCardViewModel, separately from
   * bindCreditCardViewModelProvider, which yields a ViewModel. Whether both return the same
   * instance depends on the binding's scope, so neither should be assumed to share state with the
   * other.
   */
  private Provider<CreditCardViewModel> creditCardViewModelProvider;

  private MembersInjector<AddAddressFragment> addAddressFragmentMembersInjector;

  private Provider<AddAddressViewModelFactory> addAddressViewModelFactoryProvider;

  private Provider<AuthenticationService> authenticationServiceProvider;

  private Provider<Authenticator> authenticatorProvider;

  private Provider<AccountAnalytics> accountAnalyticsProvider;

  /**
   * Concrete-typed AccountViewModel provider. It is separate from the ViewModel-typed
   * bindAccountViewModelProvider, so the same scope caveat applies.
   */
  private Provider<AccountViewModel> accountViewModelProvider;

  private MembersInjector<FragmentAnalyticsHelper> fragmentAnalyticsHelperMembersInjector;

  private MembersInjector<AccountFragment> accountFragmentMembersInjector;

  private MembersInjector<ENAcceptSubsFragment> eNAcceptSubsFragmentMembersInjector;

  private Provider<BotDetection> botDetectionProvider;

  private MembersInjector<CreateAccountFragment> createAccountFragmentMembersInjector;

  private MembersInjector<DriverTippingFragment> driverTippingFragmentMembersInjector;

  private Provider<DriverTippingManager> driverTippingManagerProvider;

  /**
   * The check-in broadcast receivers are obtained through Provider.get(), not filled by a
   * MembersInjector. Each instance comes out of the graph already constructed with its
   * dependencies.
   */
  private Provider<BackgroundCheckInErrorBroadcastReceiver>
      backgroundCheckInErrorBroadcastReceiverProvider;

  private Provider<BackgroundHasArrivedBroadcastReceiver>
      backgroundHasArrivedBroadcastReceiverProvider;

  private Provider<BackgroundUnauthorizedBroadcastReceiver>
      backgroundUnauthorizedBroadcastReceiverProvider;

  private MembersInjector<CheckInCoachFragment> checkInCoachFragmentMembersInjector;

  private Provider<BrowseAnalytics> browseAnalyticsProvider;

  private MembersInjector<BrowseAisleFragment> browseAisleFragmentMembersInjector;

  private MembersInjector<DepartmentsFragment> departmentsFragmentMembersInjector;

  private MembersInjector<ENBrowseDepartmentActivity> eNBrowseDepartmentActivityMembersInjector;

  private Provider<FilterSortAnalytics> filterSortAnalyticsProvider;

  /**
   * AvailabilityService and AvailabilityServiceV4 are distinct types with separate providers.
   * Moving a dependent from one to the other changes the type it receives, not just the binding
   * behind it.
   */
  private Provider<AvailabilityService> availabilityServiceProvider;

  private Provider<AvailabilityServiceV4> availabilityServiceV4Provider;

  private Provider<EbtCardDataSource> ebtCardDataSourceProvider;

  /**
   * Concrete-typed EbtCardViewModel provider, alongside the ViewModel-typed
   * bindEbtCardViewModelProvider. Each get() may or may not return the same instance, depending on
   * scope.
   */
  private Provider<EbtCardViewModel> ebtCardViewModelProvider;

  private MembersInjector<AllAislesFragment> allAislesFragmentMembersInjector;

  private MembersInjector<CCMPFragment> cCMPFragmentMembersInjector;

  private MembersInjector<CCMPNativeFragment> cCMPNativeFragmentMembersInjector;

  private MembersInjector<BrowseDepartmentActivity> browseDepartmentActivityMembersInjector;

  private MembersInjector<DebugFragment> debugFragmentMembersInjector;

  /**
   * Provider<FavoritesProvider>: get() returns a FavoritesProvider object, not favorites data. The
   * field name drops the type's own Provider suffix.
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
   * CustomerService and CustomerServiceV4 are separate types, each with its own provider.
   * CustomerManager is provided on its own and is not one of the two services.
   */
  private Provider<CustomerService> customerServiceProvider;

  private Provider<CustomerServiceV4> customerServiceV4Provider;

  private Provider<CustomerManager> customerManagerProvider;

  private Provider<AnalyticsSettings> analyticsSettingsProvider;

  private MembersInjector<ENOrderHistoryFragment> eNOrderHistoryFragmentMembersInjector;

  /**
   * This yields the concrete InHomeFulfillmentViewModel. inHomeFulfillmentViewModelProvider2 below
   * yields a ViewModel, and the 2 only keeps the two field names distinct. Which one a caller
   * reads decides whether it gets the concrete type or the base class.
   */
  private Provider<InHomeFulfillmentViewModel> inHomeFulfillmentViewModelProvider;

  /**
   * get() returns a DriverTippingViewModel.Factory, and view models come from calls on that
   * factory. Holding the factory does not by itself create or keep a view model.
   */
  private Provider<DriverTippingViewModel.Factory> driverTippingViewModelFactoryProvider;

  private Provider<ViewModel> inHomeFulfillmentViewModelProvider2;

  /**
   * Like the tipping factory above, this provides DriverTippingHomeSectionViewModel.Factory, not
   * the view model itself.
   */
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
   * The field name reverses the type name; the type is MParticleEventTracker, and get() returns
   * that.
   */
  private Provider<MParticleEventTracker> eventTrackerMParticleProvider;

  private MembersInjector<AccountActivity> accountActivityMembersInjector;

  private MembersInjector<CombinedTippingFragment> combinedTippingFragmentMembersInjector;

  private Provider<CartCardViewModelFactory> cartCardViewModelFactoryProvider;

  private MembersInjector<ENStockupFragment> eNStockupFragmentMembersInjector;

  private Provider<HomeCarouselLinkHandler> homeCarouselLinkHandlerProvider;
}
