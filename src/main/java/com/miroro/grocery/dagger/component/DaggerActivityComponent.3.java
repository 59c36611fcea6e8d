package com.miroro.grocery.dagger.component;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.miroro.grocery.AppConfigManager;
import com.miroro.grocery.AppLifecycleManager;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.AdsTracker;
import com.miroro.grocery.analytics.AnalyticsSettings;
import com.miroro.grocery.analytics.CheckInAnalytics;
import com.miroro.grocery.analytics.FilterSortAnalytics;
import com.miroro.grocery.analytics.FulfillmentAnalytics;
import com.miroro.grocery.analytics.MParticleEventTracker;
import com.miroro.grocery.analytics.membership.MembershipAnalytics;
import com.miroro.grocery.checkin.CheckInActivity;
import com.miroro.grocery.checkin.CheckInActivity_MembersInjector;
import com.miroro.grocery.checkin.CheckInUtil;
import com.miroro.grocery.dagger.GroceryViewModelFactory;
import com.miroro.grocery.dagger.GroceryViewModelFactory_Factory;
import com.miroro.grocery.dagger.module.AdModule_ProvidesAdMangerFactory;
import com.miroro.grocery.dagger.module.AdModule_ProvidesVisitorIdFactory;
import com.miroro.grocery.dagger.module.SearchModule_ProvideSearchHistoryProviderFactory;
import com.miroro.grocery.dagger.module.SearchModule_ProvideSearchManagerFactory;
import com.miroro.grocery.data.creditcard.CreditCardDataSource;
import com.miroro.grocery.data.ebtcard.EbtCardDataSource;
import com.miroro.grocery.deeplink.UriHandler_Factory;
import com.miroro.grocery.electrode.core.ElectrodeCoreActivity;
import com.miroro.grocery.electrode.core.ElectrodeCoreActivity_MembersInjector;
import com.miroro.grocery.navigation.NavigatorFactory_Factory;
import com.miroro.grocery.screen.about.AboutActivity;
import com.miroro.grocery.screen.about.AboutActivity_MembersInjector;
import com.miroro.grocery.screen.about.ContactUsActivity;
import com.miroro.grocery.screen.about.ContactUsActivity_MembersInjector;
import com.miroro.grocery.screen.about.ENContactUsActivity;
import com.miroro.grocery.screen.about.ENContactUsActivity_MembersInjector;
import com.miroro.grocery.screen.about.TermsOfUseActivity_MembersInjector;
import com.miroro.grocery.screen.account.AccountActivity;
import com.miroro.grocery.screen.account.AccountActivity_MembersInjector;
import com.miroro.grocery.screen.account.AccountViewModel;
import com.miroro.grocery.screen.account.AccountViewModel_Factory;
import com.miroro.grocery.screen.account.ZipViewModel;
import com.miroro.grocery.screen.account.ZipViewModel_Factory;
import com.miroro.grocery.screen.appmaintenance.AppMaintenanceActivity;
import com.miroro.grocery.screen.appmaintenance.AppMaintenanceActivity_MembersInjector;
import com.miroro.grocery.screen.base.activity.GroceryActivity;
import com.miroro.grocery.screen.base.activity.GroceryActivity_MembersInjector;
import com.miroro.grocery.screen.browse.BrowseDepartmentActivity;
import com.miroro.grocery.screen.browse.BrowseDepartmentActivity_MembersInjector;
import com.miroro.grocery.screen.browse.ENBrowseDepartmentActivity;
import com.miroro.grocery.screen.browse.ENBrowseDepartmentActivity_MembersInjector;
import com.miroro.grocery.screen.cart.CartActivity;
import com.miroro.grocery.screen.cart.CartActivity_MembersInjector;
import com.miroro.grocery.screen.cart.CartUpdateActivity;
import com.miroro.grocery.screen.cart.CartUpdateActivity_MembersInjector;
import com.miroro.grocery.screen.checkout.CheckoutActivity;
import com.miroro.grocery.screen.checkout.CheckoutActivity_MembersInjector;
import com.miroro.grocery.screen.checkout.CheckoutAnalytics;
import com.miroro.grocery.screen.checkout.PromotionAddActivity_MembersInjector;
import com.miroro.grocery.screen.fulfillment.FulfillmentActivity;
import com.miroro.grocery.screen.fulfillment.FulfillmentActivity_MembersInjector;
import com.miroro.grocery.screen.fulfillment.InHomeFulfillmentViewModel;
import com.miroro.grocery.screen.fulfillment.InHomeFulfillmentViewModel_Factory;
import com.miroro.grocery.screen.membership.ENCancelUnlimitedDeliveryFragment;
import com.miroro.grocery.screen.membership.ENCancelUnlimitedDeliveryFragment_MembersInjector;
import com.miroro.grocery.screen.membership.ENDeliveryUnlimitedActivity;
import com.miroro.grocery.screen.membership.ENDeliveryUnlimitedActivity_MembersInjector;
import com.miroro.grocery.screen.membership.ENUnlimitedDeliveryFragment;
import com.miroro.grocery.screen.membership.ENUnlimitedDeliveryFragment_MembersInjector;
import com.miroro.grocery.screen.membership.MembershipCreationActivity;
import com.miroro.grocery.screen.membership.MembershipCreationActivity_MembersInjector;
import com.miroro.grocery.screen.membership.MembershipViewModel;
import com.miroro.grocery.screen.membership.MembershipViewModel_Factory;
import com.miroro.grocery.screen.membership.MembershipViewModel_MembersInjector;
import com.miroro.grocery.screen.payment.CreditCardViewModel;
import com.miroro.grocery.screen.payment.CreditCardViewModel_Factory;
import com.miroro.grocery.screen.payment.EbtCardViewModel;
import com.miroro.grocery.screen.payment.EbtCardViewModel_Factory;
import com.miroro.grocery.screen.payment.SelectPaymentViewModel;
import com.miroro.grocery.screen.payment.SelectPaymentViewModel_Factory;
import com.miroro.grocery.screen.productdetails.ProductDetailsActivity_MembersInjector;
import com.miroro.grocery.screen.referfriend.ReferFriendActivity_MembersInjector;
import com.miroro.grocery.screen.scan.ScanActivity_MembersInjector;
import com.miroro.grocery.screen.search.ENSearchActivity;
import com.miroro.grocery.screen.search.ENSearchActivity_MembersInjector;
import com.miroro.grocery.screen.search.SearchActivity_MembersInjector;
import com.miroro.grocery.screen.start.MainActivity;
import com.miroro.grocery.screen.start.MainActivity_MembersInjector;
import com.miroro.grocery.screen.start.ProductListActivity_MembersInjector;
import com.miroro.grocery.screen.start.StartupActivity_MembersInjector;
import com.miroro.grocery.screen.tipping.DriverTippingActivity;
import com.miroro.grocery.screen.tipping.DriverTippingActivity_MembersInjector;
import com.miroro.grocery.screen.upgrade.UpgradeActivity_MembersInjector;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.account.AuthenticationService;
import com.miroro.grocery.service.account.Authenticator;
import com.miroro.grocery.service.account.BotDetection;
import com.miroro.grocery.service.availability.AvailabilityService;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.service.cxo.FulfillmentManager;
import com.miroro.grocery.service.favorites.FavoritesProvider;
import com.miroro.grocery.util.DeviceSettingsUtil;
import com.miroro.grocery.util.settings.AccountSettings;
import com.miroro.grocery.util.settings.AppSettings;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MapProviderFactory;
import dagger.internal.MembersInjectors;

import java.util.Map;

import javax.inject.Provider;

/**
 * This component holds one provider or members injector per binding. All of them are assigned
 * once, in initialize, from the builder's monolith component and modules.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  private MembersInjector<AccountActivity> accountActivityMembersInjector;

  private Provider<AccountManager> accountManagerProvider;

  private Provider<AccountSettings> accountSettingsProvider;

  private Provider<AccountViewModel> accountViewModelProvider;

  private Provider<AdsTracker> adsTrackerProvider;

  private Provider<AnalyticsSettings> analyticsSettingsProvider;

  private Provider<AppConfigManager> appConfigManagerProvider;

  private Provider<AppLifecycleManager> appLifecycleManagerProvider;

  private MembersInjector<AppMaintenanceActivity> appMaintenanceActivityMembersInjector;

  private Provider<AppSettings> appSettingsProvider;

  private Provider<AuthenticationService> authenticationServiceProvider;

  private Provider<Authenticator> authenticatorProvider;

  private Provider<AvailabilityService> availabilityServiceProvider;

  /**
   * The bind...ViewModelProvider fields alias the typed view model providers as
   * Provider<ViewModel> so they can be put into the class-keyed map.
   */
  private Provider<ViewModel> bindAccountViewModelProvider;

  private Provider<ViewModel> bindCreditCardViewModelProvider;

  private Provider<ViewModel> bindEbtCardViewModelProvider;

  private Provider<ViewModel> bindMembershipViewModelProvider;

  private Provider<ViewModel> bindSelectPaymentViewModelProvider;

  /**
   * This field is the same provider object as groceryViewModelFactoryProvider, typed as
   * ViewModelProvider.Factory for injectors that expect that type.
   */
  private Provider<ViewModelProvider.Factory> bindViewModelFactoryProvider;

  private Provider<ViewModel> bindZipViewModelProvider;

  private Provider<BotDetection> botDetectionProvider;

  private MembersInjector<BrowseDepartmentActivity> browseDepartmentActivityMembersInjector;

  private MembersInjector<CartActivity> cartActivityMembersInjector;

  private Provider<CartManager> cartManagerProvider;

  private MembersInjector<CartUpdateActivity> cartUpdateActivityMembersInjector;

  private MembersInjector<CheckInActivity> checkInActivityMembersInjector;

  private Provider<CheckInAnalytics> checkInAnalyticsProvider;

  /**
   * The field is typed CheckInUtil even though its name differs. It is filled from the monolith
   * component's checkInDebugHelper accessor.
   */
  private Provider<CheckInUtil> checkInDebugHelperProvider;

  private MembersInjector<CheckoutActivity> checkoutActivityMembersInjector;

  private Provider<CheckoutAnalytics> checkoutAnalyticsProvider;

  private Provider<CheckoutManager> checkoutManagerProvider;

  private MembersInjector<ContactUsActivity> contactUsActivityMembersInjector;

  /**
   * The context comes from the monolith component. It is used by the memoized search history and
   * ad manager, so it must be assigned before either of them.
   */
  private Provider<Context> contextProvider;

  private Provider<CreditCardDataSource> creditCardDataSourceProvider;

  private Provider<CreditCardViewModel> creditCardViewModelProvider;

  private Provider<CustomerManager> customerManagerProvider;

  private Provider<DeviceSettingsUtil> deviceSettingsUtilProvider;

  private MembersInjector<DriverTippingActivity> driverTippingActivityMembersInjector;

  private MembersInjector<ENBrowseDepartmentActivity>
      eNBrowseDepartmentActivityMembersInjector;

  private MembersInjector<ENCancelUnlimitedDeliveryFragment>
      eNCancelUnlimitedDeliveryFragmentMembersInjector;

  private MembersInjector<ENContactUsActivity> eNContactUsActivityMembersInjector;

  private MembersInjector<ENDeliveryUnlimitedActivity>
      eNDeliveryUnlimitedActivityMembersInjector;

  private MembersInjector<ENSearchActivity> eNSearchActivityMembersInjector;

  private MembersInjector<ENUnlimitedDeliveryFragment> eNUnlimitedDeliveryFragmentMembersInjector;

  private Provider<EbtCardDataSource> ebtCardDataSourceProvider;

  private Provider<EbtCardViewModel> ebtCardViewModelProvider;

  private MembersInjector<ElectrodeCoreActivity> electrodeCoreActivityMembersInjector;

  private Provider<MParticleEventTracker> eventTrackerMParticleProvider;

  private Provider<FavoritesProvider> favoritesProvider;

  private Provider<FeaturesManager> featuresManagerProvider;

  private Provider<FilterSortAnalytics> filterSortAnalyticsProvider;

  private MembersInjector<FulfillmentActivity> fulfillmentActivityMembersInjector;

  private Provider<FulfillmentAnalytics> fulfillmentAnalyticsProvider;

  private Provider<FulfillmentManager> fulfillmentManagerProvider;

  private MembersInjector<GroceryActivity> groceryActivityMembersInjector;

  private Provider<GroceryViewModelFactory> groceryViewModelFactoryProvider;

  private Provider<InHomeFulfillmentViewModel> inHomeFulfillmentViewModelProvider;

  /**
   * This is the Provider<ViewModel> view of inHomeFulfillmentViewModelProvider, and it is the map
   * value for InHomeFulfillmentViewModel.
   */
  private Provider<ViewModel> inHomeFulfillmentViewModelProvider2;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  /**
   * This map feeds GroceryViewModelFactory. Its keys are ViewModel classes and its values are the
   * unscoped providers for those classes.
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>>
      mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<MembershipAnalytics> membershipAnalyticsProvider;

  private MembersInjector<MembershipCreationActivity> membershipCreationActivityMembersInjector;

  /**
   * Wires the component's providers and members injectors together from the monolith
   * component and the builder's modules.
   */
  private void initialize(final Builder builder) {
      // These wrappers take their values from builder.monolithComponent. This component adds no
      // scoping of its own to them, unlike the DoubleCheck entries further down.
      this.provideAnalyticsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_provideAnalytics(builder.monolithComponent);
      this.cartManagerProvider = new com_miroro_grocery_dagger_component_MonolithComponent_cartManager(builder.monolithComponent);
      this.sessionServiceProvider = new com_miroro_grocery_dagger_component_MonolithComponent_sessionService(builder.monolithComponent);
      this.accountManagerProvider = new com_miroro_grocery_dagger_component_MonolithComponent_accountManager(builder.monolithComponent);
      this.accountSettingsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_accountSettings(builder.monolithComponent);
      this.messageBusProvider = new com_miroro_grocery_dagger_component_MonolithComponent_messageBus(builder.monolithComponent);
      this.featuresManagerProvider = new com_miroro_grocery_dagger_component_MonolithComponent_featuresManager(builder.monolithComponent);
      // Every create call captures the current field values, so a provider has to be assigned
      // before any line that passes it on. This line therefore depends on accountManagerProvider
      // and featuresManagerProvider having been set above. If initialize is reordered, a
      // dependency can end up captured as null.
      this.navigatorFactoryProvider = NavigatorFactory_Factory.create(accountManagerProvider, featuresManagerProvider);
      this.productServiceProvider = new com_miroro_grocery_dagger_component_MonolithComponent_productService(builder.monolithComponent);
      this.scannerDetectorFactoryProvider = new com_miroro_grocery_dagger_component_MonolithComponent_scannerDetectorFactory(builder.monolithComponent);
      // The scan activity adds the product service and scanner detector factory to the base seven.
      // As with all create calls, argument order must follow the injector's parameter order, not
      // the order the fields were declared.
      this.scanActivityMembersInjector = ScanActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, productServiceProvider, scannerDetectorFactoryProvider);
      this.botDetectionProvider = new com_miroro_grocery_dagger_component_MonolithComponent_botDetection(builder.monolithComponent);
      // MembersInjectors.noOp() means AccountViewModel gets only constructor arguments and no
      // field injection. The other noOp() view models below follow the same rule.
      this.accountViewModelProvider = AccountViewModel_Factory.create(MembersInjectors.noOp(), accountManagerProvider, botDetectionProvider);
      // The raw cast reuses the factory as a Provider<ViewModel> so it fits the map's value type.
      // No second factory is created, and the same pattern repeats for each
      // bind...ViewModelProvider field.
      this.bindAccountViewModelProvider = (Provider) accountViewModelProvider;
      this.zipDataSourceProvider = new com_miroro_grocery_dagger_component_MonolithComponent_zipDataSource(builder.monolithComponent);
      this.zipViewModelProvider = ZipViewModel_Factory.create(MembersInjectors.noOp(), zipDataSourceProvider, accountManagerProvider);
      this.bindZipViewModelProvider = (Provider) zipViewModelProvider;
      this.ebtCardDataSourceProvider = new com_miroro_grocery_dagger_component_MonolithComponent_ebtCardDataSource(builder.monolithComponent);
      this.ebtCardViewModelProvider = EbtCardViewModel_Factory.create(MembersInjectors.noOp(), ebtCardDataSourceProvider);
      this.bindEbtCardViewModelProvider = (Provider) ebtCardViewModelProvider;
      this.creditCardDataSourceProvider = new com_miroro_grocery_dagger_component_MonolithComponent_creditCardDataSource(builder.monolithComponent);
      this.creditCardViewModelProvider = CreditCardViewModel_Factory.create(MembersInjectors.noOp(), creditCardDataSourceProvider);
      this.bindCreditCardViewModelProvider = (Provider) creditCardViewModelProvider;
      // MembershipViewModel is the only view model here with a real members injector, which sets
      // its FeaturesManager field. It must be assigned before the factory call on the next lines,
      // or the factory would capture a null injector.
      this.membershipViewModelMembersInjector = MembershipViewModel_MembersInjector.create(featuresManagerProvider);
      this.membershipRepositoryProvider = new com_miroro_grocery_dagger_component_MonolithComponent_membershipRepository(builder.monolithComponent);
      this.customerManagerProvider = new com_miroro_grocery_dagger_component_MonolithComponent_customerManager(builder.monolithComponent);
      this.membershipViewModelProvider = MembershipViewModel_Factory.create(membershipViewModelMembersInjector, membershipRepositoryProvider, cartManagerProvider, customerManagerProvider);
      this.bindMembershipViewModelProvider = (Provider) membershipViewModelProvider;
      this.selectPaymentViewModelProvider = SelectPaymentViewModel_Factory.create(MembersInjectors.noOp(), customerManagerProvider);
      this.bindSelectPaymentViewModelProvider = (Provider) selectPaymentViewModelProvider;
      this.fulfillmentManagerProvider = new com_miroro_grocery_dagger_component_MonolithComponent_fulfillmentManager(builder.monolithComponent);
      this.inHomeFulfillmentViewModelProvider = InHomeFulfillmentViewModel_Factory.create(MembersInjectors.noOp(), customerManagerProvider, cartManagerProvider, fulfillmentManagerProvider, accountManagerProvider);
      this.inHomeFulfillmentViewModelProvider2 = (Provider) inHomeFulfillmentViewModelProvider;
      // Each ViewModel class is keyed to the provider that builds it. The size hint 7 matches the
      // seven put calls, so adding or removing a ViewModel binding means changing both. The
      // providers here are not wrapped in DoubleCheck, so each get() on a map value builds a new
      // ViewModel.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(7).put(AccountViewModel.class, bindAccountViewModelProvider).put(ZipViewModel.class, bindZipViewModelProvider).put(EbtCardViewModel.class, bindEbtCardViewModelProvider).put(CreditCardViewModel.class, bindCreditCardViewModelProvider).put(MembershipViewModel.class, bindMembershipViewModelProvider).put(SelectPaymentViewModel.class, bindSelectPaymentViewModelProvider).put(InHomeFulfillmentViewModel.class, inHomeFulfillmentViewModelProvider2).build();
      // DoubleCheck memoizes the factory, so one GroceryViewModelFactory exists per component,
      // built lazily on the first get() under double-checked locking. Every activity injector that
      // takes either groceryViewModelFactoryProvider or bindViewModelFactoryProvider receives that
      // same instance.
      this.groceryViewModelFactoryProvider = DoubleCheck.provider(GroceryViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      // The raw cast only changes the static type to ViewModelProvider.Factory. It wraps the same
      // scoped provider object, so both fields hand out the one memoized factory.
      this.bindViewModelFactoryProvider = (Provider) groceryViewModelFactoryProvider;
      this.productListProvider = new com_miroro_grocery_dagger_component_MonolithComponent_productListProvider(builder.monolithComponent);
      // The account activity receives bindViewModelFactoryProvider, so the view model factory
      // graph above must be complete before this line runs.
      this.accountActivityMembersInjector = AccountActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, featuresManagerProvider, bindViewModelFactoryProvider, productListProvider);
      this.okHttpClientProvider = new com_miroro_grocery_dagger_component_MonolithComponent_okHttpClient(builder.monolithComponent);
      this.orderAnalyticsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_orderAnalytics(builder.monolithComponent);
      this.checkoutManagerProvider = new com_miroro_grocery_dagger_component_MonolithComponent_checkoutManager(builder.monolithComponent);
      this.provideDeepLinkAnalyticsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_provideDeepLinkAnalytics(builder.monolithComponent);
      this.fulfillmentAnalyticsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_fulfillmentAnalytics(builder.monolithComponent);
      this.checkInAnalyticsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_checkInAnalytics(builder.monolithComponent);
      this.eventTrackerMParticleProvider = new com_miroro_grocery_dagger_component_MonolithComponent_eventTrackerMParticle(builder.monolithComponent);
      this.contextProvider = new com_miroro_grocery_dagger_component_MonolithComponent_context(builder.monolithComponent);
      // Search history is memoized per component. It needs contextProvider, so it cannot move
      // above the assignment of that field.
      this.provideSearchHistoryProvider = DoubleCheck.provider(SearchModule_ProvideSearchHistoryProviderFactory.create(builder.searchModule, contextProvider));
      // The search manager is built on top of the memoized history, so history must be wired
      // first. Because both are wrapped in DoubleCheck, every MainActivity injected by this
      // component shares one search manager and one history.
      this.provideSearchManagerProvider = DoubleCheck.provider(SearchModule_ProvideSearchManagerFactory.create(builder.searchModule, productServiceProvider, provideSearchHistoryProvider));
      this.appSettingsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_appSettings(builder.monolithComponent);
      this.membershipAnalyticsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_membershipAnalytics(builder.monolithComponent);
      this.slotSelectionFragmentFactoryProvider = new com_miroro_grocery_dagger_component_MonolithComponent_slotSelectionFragmentFactory(builder.monolithComponent);
      this.serviceSettingsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_serviceSettings(builder.monolithComponent);
      this.appLifecycleManagerProvider = new com_miroro_grocery_dagger_component_MonolithComponent_appLifecycleManager(builder.monolithComponent);
      // MainActivity takes the widest set of dependencies in this component. It uses
      // groceryViewModelFactoryProvider directly rather than the bound alias, but both resolve to
      // the same memoized factory.
      this.mainActivityMembersInjector = MainActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, okHttpClientProvider, orderAnalyticsProvider, checkoutManagerProvider, customerManagerProvider, featuresManagerProvider, provideDeepLinkAnalyticsProvider, fulfillmentAnalyticsProvider, checkInAnalyticsProvider, eventTrackerMParticleProvider, provideSearchManagerProvider, membershipRepositoryProvider, appSettingsProvider, membershipAnalyticsProvider, groceryViewModelFactoryProvider, slotSelectionFragmentFactoryProvider, serviceSettingsProvider, appLifecycleManagerProvider);
      // These seven providers form the base set that every activity injector here receives first,
      // in this order: analytics, cart, session, account, account settings, message bus and
      // navigator factory. The arguments are matched by position, so each create call must list
      // them in the order its injector declares.
      this.groceryActivityMembersInjector = GroceryActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider);
      this.analyticsSettingsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_analyticsSettings(builder.monolithComponent);
      this.appConfigManagerProvider = new com_miroro_grocery_dagger_component_MonolithComponent_appConfigManager(builder.monolithComponent);
      // The ad manager is memoized per component and depends on contextProvider and
      // analyticsSettingsProvider, which are assigned above. It is only passed to the startup
      // activity injector.
      this.providesAdMangerProvider = DoubleCheck.provider(AdModule_ProvidesAdMangerFactory.create(builder.adModule, contextProvider, analyticsSettingsProvider));
      // UriHandler_Factory.create() takes no arguments, so the URI handler has no dependencies to
      // wire in. It is the one value in this injector that does not come from a field.
      this.startupActivityMembersInjector = StartupActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, provideDeepLinkAnalyticsProvider, appSettingsProvider, analyticsSettingsProvider, appConfigManagerProvider, bindViewModelFactoryProvider, featuresManagerProvider, providesAdMangerProvider, customerManagerProvider, okHttpClientProvider, UriHandler_Factory.create());
      this.upgradeActivityMembersInjector = UpgradeActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider);
      this.electrodeCoreActivityMembersInjector = ElectrodeCoreActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, okHttpClientProvider, orderAnalyticsProvider);
      this.eNDeliveryUnlimitedActivityMembersInjector = ENDeliveryUnlimitedActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, okHttpClientProvider, orderAnalyticsProvider, membershipRepositoryProvider, featuresManagerProvider, appSettingsProvider, membershipAnalyticsProvider);
      // Fragment injectors receive only the features manager and none of the base activity set.
      this.eNCancelUnlimitedDeliveryFragmentMembersInjector = ENCancelUnlimitedDeliveryFragment_MembersInjector.create(featuresManagerProvider);
      this.appMaintenanceActivityMembersInjector = AppMaintenanceActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider);
      this.objectMapperProvider = new com_miroro_grocery_dagger_component_MonolithComponent_objectMapper(builder.monolithComponent);
      this.termsOfUseActivityMembersInjector = TermsOfUseActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, objectMapperProvider);
      this.availabilityServiceProvider = new com_miroro_grocery_dagger_component_MonolithComponent_availabilityService(builder.monolithComponent);
      this.checkoutAnalyticsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_checkoutAnalytics(builder.monolithComponent);
      this.nextOrderProvider = new com_miroro_grocery_dagger_component_MonolithComponent_nextOrderProvider(builder.monolithComponent);
      // The checkout activity shares slotSelectionFragmentFactoryProvider and
      // membershipRepositoryProvider with MainActivity. Those fields are assigned earlier in
      // initialize and reused here, not wrapped again.
      this.checkoutActivityMembersInjector = CheckoutActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, okHttpClientProvider, orderAnalyticsProvider, checkoutManagerProvider, fulfillmentManagerProvider, customerManagerProvider, appSettingsProvider, availabilityServiceProvider, checkoutAnalyticsProvider, productServiceProvider, featuresManagerProvider, nextOrderProvider, membershipRepositoryProvider, membershipAnalyticsProvider, slotSelectionFragmentFactoryProvider);
      this.filterSortAnalyticsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_filterSortAnalytics(builder.monolithComponent);
      this.browseDepartmentActivityMembersInjector = BrowseDepartmentActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, okHttpClientProvider, orderAnalyticsProvider, featuresManagerProvider, filterSortAnalyticsProvider);
      this.favoritesProvider = new com_miroro_grocery_dagger_component_MonolithComponent_favoritesProvider(builder.monolithComponent);
      this.adsTrackerProvider = new com_miroro_grocery_dagger_component_MonolithComponent_adsTracker(builder.monolithComponent);
      this.productListActivityMembersInjector = ProductListActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, okHttpClientProvider, orderAnalyticsProvider, productServiceProvider, favoritesProvider, featuresManagerProvider, adsTrackerProvider);
      this.checkInActivityMembersInjector = CheckInActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, checkInAnalyticsProvider, featuresManagerProvider);
      this.aboutActivityMembersInjector = AboutActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, featuresManagerProvider);
      this.cartActivityMembersInjector = CartActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, okHttpClientProvider, orderAnalyticsProvider, featuresManagerProvider, appSettingsProvider);
      this.cartUpdateActivityMembersInjector = CartUpdateActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, okHttpClientProvider, orderAnalyticsProvider, featuresManagerProvider, appSettingsProvider, provideDeepLinkAnalyticsProvider, fulfillmentManagerProvider, fulfillmentAnalyticsProvider);
      this.contactUsActivityMembersInjector = ContactUsActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider);
      this.eNContactUsActivityMembersInjector = ENContactUsActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, okHttpClientProvider, orderAnalyticsProvider, featuresManagerProvider);
      this.referAFriendServiceProvider = new com_miroro_grocery_dagger_component_MonolithComponent_referAFriendService(builder.monolithComponent);
      this.referFriendActivityMembersInjector = ReferFriendActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, referAFriendServiceProvider);
      this.promotionAddActivityMembersInjector = PromotionAddActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, checkoutManagerProvider);
      this.pickupDeliveryTabViewModelFactoryProvider = new com_miroro_grocery_dagger_component_MonolithComponent_pickupDeliveryTabViewModelFactory(builder.monolithComponent);
      // This injector takes pickupDeliveryTabViewModelFactoryProvider from the monolith component
      // rather than the view model factory built in this component.
      this.fulfillmentActivityMembersInjector = FulfillmentActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, pickupDeliveryTabViewModelFactoryProvider, featuresManagerProvider, membershipRepositoryProvider, fulfillmentAnalyticsProvider);
      this.productDetailsActivityMembersInjector = ProductDetailsActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, okHttpClientProvider, orderAnalyticsProvider, featuresManagerProvider);
      this.provideTippingAnalyticsProvider = new com_miroro_grocery_dagger_component_MonolithComponent_provideTippingAnalytics(builder.monolithComponent);
      this.driverTippingActivityMembersInjector = DriverTippingActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, okHttpClientProvider, orderAnalyticsProvider, provideTippingAnalyticsProvider, featuresManagerProvider);
      this.searchActivityMembersInjector = SearchActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, featuresManagerProvider);
      this.eNBrowseDepartmentActivityMembersInjector = ENBrowseDepartmentActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, okHttpClientProvider, orderAnalyticsProvider, featuresManagerProvider);
      this.eNSearchActivityMembersInjector = ENSearchActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, okHttpClientProvider, orderAnalyticsProvider);
      // As with MainActivity, the factory is passed through its concrete-typed provider, which is
      // the same scoped instance as the bound alias.
      this.membershipCreationActivityMembersInjector = MembershipCreationActivity_MembersInjector.create(provideAnalyticsProvider, cartManagerProvider, sessionServiceProvider, accountManagerProvider, accountSettingsProvider, messageBusProvider, navigatorFactoryProvider, customerManagerProvider, groceryViewModelFactoryProvider, membershipRepositoryProvider);
      // Like the cancel fragment above, this fragment injector needs only the features manager.
      this.eNUnlimitedDeliveryFragmentMembersInjector = ENUnlimitedDeliveryFragment_MembersInjector.create(featuresManagerProvider);
      this.orderServiceProvider = new com_miroro_grocery_dagger_component_MonolithComponent_orderService(builder.monolithComponent);
      this.authenticatorProvider = new com_miroro_grocery_dagger_component_MonolithComponent_authenticator(builder.monolithComponent);
      this.deviceSettingsUtilProvider = new com_miroro_grocery_dagger_component_MonolithComponent_deviceSettingsUtil(builder.monolithComponent);
      this.checkInDebugHelperProvider = new com_miroro_grocery_dagger_component_MonolithComponent_checkInDebugHelper(builder.monolithComponent);
      // The visitor id is memoized per component and built from builder.adModule and the analytics
      // settings. Both builder.adModule and analyticsSettingsProvider must be available at this
      // point.
      this.providesVisitorIdProvider = DoubleCheck.provider(AdModule_ProvidesVisitorIdFactory.create(builder.adModule, analyticsSettingsProvider));
      this.authenticationServiceProvider = new com_miroro_grocery_dagger_component_MonolithComponent_authenticationService(builder.monolithComponent);
  }
}
