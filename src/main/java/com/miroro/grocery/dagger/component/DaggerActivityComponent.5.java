package com.miroro.grocery.dagger.component;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.MessageBus;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.CheckInAnalytics;
import com.miroro.grocery.analytics.MParticleEventTracker;
import com.miroro.grocery.analytics.OrderAnalytics;
import com.miroro.grocery.analytics.locationtracker.LocationTrackerAnalytics;
import com.miroro.grocery.analytics.refund.SSREventFactory_Factory;
import com.miroro.grocery.analytics.refund.SelfServiceRefundAnalytics;
import com.miroro.grocery.analytics.refund.SelfServiceRefundAnalytics_Factory;
import com.miroro.grocery.analytics.tipping.TippingAnalytics;
import com.miroro.grocery.checkin.CheckInActivity;
import com.miroro.grocery.checkin.CheckInEarlierDialogFragment;
import com.miroro.grocery.checkin.CheckInEarlierDialogFragment_MembersInjector;
import com.miroro.grocery.electrode.core.ElectrodeCoreActivity;
import com.miroro.grocery.navigation.NavigatorFactory;
import com.miroro.grocery.screen.DataBindingProvider_Factory;
import com.miroro.grocery.screen.about.AboutActivity;
import com.miroro.grocery.screen.about.ContactUsActivity;
import com.miroro.grocery.screen.about.ENContactUsActivity;
import com.miroro.grocery.screen.about.TermsOfUseActivity;
import com.miroro.grocery.screen.account.AccountActivity;
import com.miroro.grocery.screen.appmaintenance.AppMaintenanceActivity;
import com.miroro.grocery.screen.base.activity.GroceryActivity;
import com.miroro.grocery.screen.base.fragment.FragmentAnalyticsHelper;
import com.miroro.grocery.screen.base.fragment.FragmentAnalyticsHelper_MembersInjector;
import com.miroro.grocery.screen.browse.BrowseDepartmentActivity;
import com.miroro.grocery.screen.browse.ENBrowseDepartmentActivity;
import com.miroro.grocery.screen.cart.CartActivity;
import com.miroro.grocery.screen.cart.CartUpdateActivity;
import com.miroro.grocery.screen.checkout.CheckoutActivity;
import com.miroro.grocery.screen.checkout.ENReviewOrderFragment;
import com.miroro.grocery.screen.checkout.ENReviewOrderFragment_MembersInjector;
import com.miroro.grocery.screen.checkout.PromotionAddActivity;
import com.miroro.grocery.screen.fulfillment.FulfillmentActivity;
import com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragmentFactory;
import com.miroro.grocery.screen.membership.ENCancelUnlimitedDeliveryFragment;
import com.miroro.grocery.screen.membership.ENDeliveryUnlimitedActivity;
import com.miroro.grocery.screen.membership.ENUnlimitedDeliveryFragment;
import com.miroro.grocery.screen.membership.MembershipCreationActivity;
import com.miroro.grocery.screen.orderhistory.CheckInEligiblePayloadFactory_Factory;
import com.miroro.grocery.screen.orderhistory.ENAcceptSubsFragment;
import com.miroro.grocery.screen.orderhistory.ENAcceptSubsFragment_MembersInjector;
import com.miroro.grocery.screen.orderhistory.ENOrderDetailsFragment;
import com.miroro.grocery.screen.orderhistory.ENOrderDetailsFragment_MembersInjector;
import com.miroro.grocery.screen.orderhistory.ENOrderHistoryFragment;
import com.miroro.grocery.screen.orderhistory.ENOrderHistoryFragment_MembersInjector;
import com.miroro.grocery.screen.orderhistory.LocationTrackerActivity;
import com.miroro.grocery.screen.orderhistory.LocationTrackerActivity_MembersInjector;
import com.miroro.grocery.screen.orderhistory.OrderDetailsActivity;
import com.miroro.grocery.screen.orderhistory.OrderDetailsActivity_MembersInjector;
import com.miroro.grocery.screen.orderhistory.OrderDirectAmendsActivity;
import com.miroro.grocery.screen.orderhistory.OrderDirectAmendsActivity_MembersInjector;
import com.miroro.grocery.screen.orderhistory.OrderHistoryActivity;
import com.miroro.grocery.screen.orderhistory.OrderHistoryActivity_MembersInjector;
import com.miroro.grocery.screen.productdetails.ENProductDetailsFragment;
import com.miroro.grocery.screen.productdetails.ENProductDetailsFragment_MembersInjector;
import com.miroro.grocery.screen.productdetails.ProductDetailsActivity;
import com.miroro.grocery.screen.referfriend.ReferFriendActivity;
import com.miroro.grocery.screen.refund.SelfServiceRefundActivity;
import com.miroro.grocery.screen.refund.SelfServiceRefundActivity_MembersInjector;
import com.miroro.grocery.screen.scan.ScanActivity;
import com.miroro.grocery.screen.search.ENSearchActivity;
import com.miroro.grocery.screen.search.SearchActivity;
import com.miroro.grocery.screen.start.MainActivity;
import com.miroro.grocery.screen.start.ProductListActivity;
import com.miroro.grocery.screen.start.StartupActivity;
import com.miroro.grocery.screen.tipping.CombinedTippingFragment;
import com.miroro.grocery.screen.tipping.CombinedTippingFragment_MembersInjector;
import com.miroro.grocery.screen.tipping.DriverTippingActivity;
import com.miroro.grocery.screen.tipping.DriverTippingManager;
import com.miroro.grocery.screen.upgrade.UpgradeActivity;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.service.cxo.FulfillmentManager;
import com.miroro.grocery.service.order.OrderService;
import com.miroro.grocery.service.session.v4.SessionService;
import com.miroro.grocery.util.settings.AccountSettings;
import com.miroro.grocery.view.cart.CartOverviewController;
import com.miroro.grocery.view.cart.CartOverviewController_MembersInjector;
import com.lanletra.voltage.EncryptCreditCardService;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Activity-scoped injector for the screens listed in ActivityComponent. Each inject overload
 * passes its target to a MembersInjector that is built once during initialization and reused for
 * every instance of that screen type. The Provider fields are shared, so every injector that takes
 * the same dependency reads it through the same Provider object.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private MembersInjector<ScanActivity> scanActivityMembersInjector;

  /**
   * Provider fields are built before the MembersInjectors that take them. Each create call copies
   * the field's value at that moment, so a provider that is still null when an injector is built
   * stays null in that injector.
   */
  private Provider<NavigatorFactory> navigatorFactoryProvider;

  private Provider<SessionService> sessionServiceProvider;

  private Provider<AccountSettings> accountSettingsProvider;

  private Provider<AccountManager> accountManagerProvider;

  private Provider<CartManager> cartManagerProvider;

  private Provider<OrderService> orderServiceProvider;

  private Provider<FulfillmentManager> fulfillmentManagerProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<OrderAnalytics> orderAnalyticsProvider;

  private Provider<Analytics> provideAnalyticsProvider;

  private Provider<FeaturesManager> featuresManagerProvider;

  private Provider<MessageBus> messageBusProvider;

  private MembersInjector<AccountActivity> accountActivityMembersInjector;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private MembersInjector<GroceryActivity> groceryActivityMembersInjector;

  private MembersInjector<StartupActivity> startupActivityMembersInjector;

  private MembersInjector<UpgradeActivity> upgradeActivityMembersInjector;

  private Provider<MParticleEventTracker> eventTrackerMParticleProvider;

  private MembersInjector<ElectrodeCoreActivity> electrodeCoreActivityMembersInjector;

  private MembersInjector<ENDeliveryUnlimitedActivity>
      eNDeliveryUnlimitedActivityMembersInjector;

  private MembersInjector<ENCancelUnlimitedDeliveryFragment>
      eNCancelUnlimitedDeliveryFragmentMembersInjector;

  private Provider<SlotSelectionFragmentFactory> slotSelectionFragmentFactoryProvider;

  private MembersInjector<AppMaintenanceActivity> appMaintenanceActivityMembersInjector;

  private MembersInjector<TermsOfUseActivity> termsOfUseActivityMembersInjector;

  private MembersInjector<CheckoutActivity> checkoutActivityMembersInjector;

  private MembersInjector<BrowseDepartmentActivity> browseDepartmentActivityMembersInjector;

  private MembersInjector<ProductListActivity> productListActivityMembersInjector;

  private Provider<CheckInAnalytics> checkInAnalyticsProvider;

  private Provider<CheckoutManager> checkoutManagerProvider;

  private MembersInjector<CheckInActivity> checkInActivityMembersInjector;

  private MembersInjector<AboutActivity> aboutActivityMembersInjector;

  private MembersInjector<CartActivity> cartActivityMembersInjector;

  private MembersInjector<CartOverviewController> cartOverviewControllerMembersInjector;

  private MembersInjector<CartUpdateActivity> cartUpdateActivityMembersInjector;

  private MembersInjector<ContactUsActivity> contactUsActivityMembersInjector;

  private MembersInjector<ENContactUsActivity> eNContactUsActivityMembersInjector;

  private MembersInjector<ReferFriendActivity> referFriendActivityMembersInjector;

  private MembersInjector<PromotionAddActivity> promotionAddActivityMembersInjector;

  private MembersInjector<FulfillmentActivity> fulfillmentActivityMembersInjector;

  private MembersInjector<SearchActivity> searchActivityMembersInjector;

  private MembersInjector<FragmentAnalyticsHelper> fragmentAnalyticsHelperMembersInjector;

  private MembersInjector<CheckInEarlierDialogFragment> checkInEarlierDialogFragmentMembersInjector;

  private Provider<LocationTrackerAnalytics> provideLocationTrackerAnalyticsProvider;

  private MembersInjector<LocationTrackerActivity> locationTrackerActivityMembersInjector;

  private Provider<SelfServiceRefundAnalytics> selfServiceRefundAnalyticsProvider;

  private MembersInjector<SelfServiceRefundActivity> selfServiceRefundActivityMembersInjector;

  private Provider<DriverTippingManager> driverTippingManagerProvider;

  private Provider<TippingAnalytics> provideTippingAnalyticsProvider;

  private MembersInjector<CombinedTippingFragment> combinedTippingFragmentMembersInjector;

  private MembersInjector<OrderHistoryActivity> orderHistoryActivityMembersInjector;

  private MembersInjector<OrderDetailsActivity> orderDetailsActivityMembersInjector;

  private MembersInjector<ENProductDetailsFragment> eNProductDetailsFragmentMembersInjector;

  private MembersInjector<ENAcceptSubsFragment> eNAcceptSubsFragmentMembersInjector;

  private MembersInjector<ENOrderDetailsFragment> eNOrderDetailsFragmentMembersInjector;

  private MembersInjector<ENOrderHistoryFragment> eNOrderHistoryFragmentMembersInjector;

  private MembersInjector<OrderDirectAmendsActivity> orderDirectAmendsActivityMembersInjector;

  private Provider<EncryptCreditCardService> encryptCreditCardServiceProvider;

  private MembersInjector<ENReviewOrderFragment> eNReviewOrderFragmentMembersInjector;

  /**
   * Uses fields it never assigns itself, such as cartManagerProvider, provideAnalyticsProvider,
   * featuresManagerProvider, checkoutManagerProvider, slotSelectionFragmentFactoryProvider and
   * eventTrackerMParticleProvider. These must hold their providers before this method runs, and
   * builder.monolithComponent must be set. The order of statements inside the method matters for
   * the same reason.
   */
  private void initialize3(final Builder builder) {
    this.cartOverviewControllerMembersInjector =
        CartOverviewController_MembersInjector.create(cartManagerProvider);
    this.fragmentAnalyticsHelperMembersInjector =
        FragmentAnalyticsHelper_MembersInjector.create(provideAnalyticsProvider);
    this.checkInEarlierDialogFragmentMembersInjector =
        CheckInEarlierDialogFragment_MembersInjector.create(checkInAnalyticsProvider);
    // Must come before locationTrackerActivityMembersInjector, which is the only injector here
    // that takes this provider. The value comes from builder.monolithComponent, so that component
    // decides its lifetime, not this class.
    this.provideLocationTrackerAnalyticsProvider =
        new com_miroro_grocery_dagger_component_MonolithComponent_provideLocationTrackerAnalytics(builder.monolithComponent);
    // Arguments are positional and must match the parameter order of
    // LocationTrackerActivity_MembersInjector.create. The first nine follow the same order as the
    // other activity injectors in this method. The two after them are specific to this screen.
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
    // Built here, right before its one consumer below, because the refund activity injector copies
    // this field when it is created. SSREventFactory_Factory and DataBindingProvider_Factory take
    // no dependencies, so they are created inline rather than kept in fields.
    this.selfServiceRefundAnalyticsProvider =
        SelfServiceRefundAnalytics_Factory.create(
            provideAnalyticsProvider,
            SSREventFactory_Factory.create(),
            DataBindingProvider_Factory.create());
    // The same nine shared activity providers, in the same order as the other activity injectors.
    // The refund analytics provider assigned just above comes last. Moving this statement above
    // that assignment would pass null.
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
    // Takes only two providers, unlike the activity injectors. This fragment gets tipping
    // dependencies and none of the shared activity set.
    this.combinedTippingFragmentMembersInjector =
        CombinedTippingFragment_MembersInjector.create(
            driverTippingManagerProvider, provideTippingAnalyticsProvider);
    // Same argument list as orderDetailsActivityMembersInjector below: the nine shared activity
    // providers plus featuresManagerProvider. If either create signature changes, check whether
    // the other needs the same change.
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
    // CheckInEligiblePayloadFactory_Factory.create() is called again for each order fragment
    // injector rather than kept in a field. Each injector therefore holds the result of its own
    // call.
    this.eNAcceptSubsFragmentMembersInjector =
        ENAcceptSubsFragment_MembersInjector.create(
            featuresManagerProvider,
            accountManagerProvider,
            cartManagerProvider,
            checkoutManagerProvider,
            CheckInEligiblePayloadFactory_Factory.create(),
            orderAnalyticsProvider);
    // Differs from the accept-subs injector. After the payload factory it takes the fulfillment
    // and slot-selection providers, and no order analytics.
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
    // The longest argument list in this method. After the nine shared activity providers come
    // order service, fulfillment, features and slot selection, in that order.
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
    // Assigned before eNReviewOrderFragmentMembersInjector, its only consumer here. Like the
    // location tracker analytics, it wraps builder.monolithComponent.
    this.encryptCreditCardServiceProvider =
        new com_miroro_grocery_dagger_component_MonolithComponent_encryptCreditCardService(builder.monolithComponent);
    // Needs eventTrackerMParticleProvider, which this method does not assign. That field must
    // already be set when initialize3 runs, or this injector gets null.
    this.eNReviewOrderFragmentMembersInjector =
        ENReviewOrderFragment_MembersInjector.create(
            featuresManagerProvider,
            accountManagerProvider,
            cartManagerProvider,
            checkoutManagerProvider,
            encryptCreditCardServiceProvider,
            eventTrackerMParticleProvider);
  }

  @Override
  public void inject(ScanActivity target) {
    scanActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(AccountActivity target) {
    accountActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(MainActivity target) {
    mainActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(GroceryActivity target) {
    // GroceryActivity gets its own injector. Calling this overload with a subclass instance fills
    // only the members that GroceryActivity's injector knows about.
    groceryActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(StartupActivity target) {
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
    eNDeliveryUnlimitedActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ENCancelUnlimitedDeliveryFragment target) {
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
    membershipCreationActivityMembersInjector.injectMembers(target);
  }

  @Override
  public void inject(ENUnlimitedDeliveryFragment target) {
    eNUnlimitedDeliveryFragmentMembersInjector.injectMembers(target);
  }
}
