package com.miroro.grocery.dagger.component;
import com.miroro.grocery.analytics.AdsAnalytics;
import com.miroro.grocery.analytics.BrowseAnalytics;
import com.miroro.grocery.analytics.FavoritesAnalytics;
import com.miroro.grocery.analytics.HomeAnalytics;
import com.miroro.grocery.analytics.ItemPageAccessAnalytics;
import com.miroro.grocery.analytics.PageContentAnalytics;
import com.miroro.grocery.analytics.SearchAnalytics;
import com.miroro.grocery.analytics.ShowCaseAnalytics;
import com.miroro.grocery.analytics.SimilarItemsAnalytics;
import com.miroro.grocery.analytics.locationtracker.LocationTrackerAnalytics;
import com.miroro.grocery.analytics.revieworder.ReviewOrderAnalytics;
import com.miroro.grocery.data.tipping.DriverTippingDataSource;
import com.miroro.grocery.screen.checkout.ENOrderSummaryFragment;
import com.miroro.grocery.screen.checkout.ENReviewOrderFragment;
import com.miroro.grocery.screen.common.modular.fulfillment.FulfillmentDetailsViewModelFactory;
import com.miroro.grocery.screen.fulfillment.DeliveryAddressListItemViewModelFactory;
import com.miroro.grocery.screen.membership.MembershipSignUpDataModel;
import com.miroro.grocery.screen.orderhistory.ENAcceptSubsFragment;
import com.miroro.grocery.screen.orderhistory.ENOrderDetailsFragment;
import com.miroro.grocery.screen.orderhistory.ENOrderHistoryFragment;
import com.miroro.grocery.screen.orderhistory.OrderDetailsActivity;
import com.miroro.grocery.screen.orderhistory.OrderDirectAmendsActivity;
import com.miroro.grocery.screen.orderhistory.OrderHistoryActivity;
import com.miroro.grocery.screen.payment.AddAddressViewModelFactory;
import com.miroro.grocery.screen.productdetails.ENProductDetailsFragment;
import com.miroro.grocery.screen.start.module.CartCardViewModelFactory;
import com.miroro.grocery.screen.start.module.DriverTippingHomeSectionViewModel;
import com.miroro.grocery.screen.start.module.OrderCardViewModelFactory;
import com.miroro.grocery.screen.tipping.DriverTippingManager;
import com.miroro.grocery.screen.tipping.DriverTippingViewModel;
import com.miroro.grocery.service.ccmp.PagesService;
import com.miroro.grocery.service.customer.FeedbackCompletedCache;
import com.miroro.grocery.service.search.TypeAheadService;
import com.miroro.grocery.util.LocationProvider;
import com.lanletra.voltage.EncryptCreditCardService;

import dagger.MembersInjector;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes one inject method per screen type. Each one hands the instance to a MembersInjector held
 * in a field, so these fields must be set before any inject call; an unset field makes that call
 * fail with a NullPointerException.
 */
public final class DaggerActivityComponent implements ActivityComponent {

  /**
   * Each field serves exactly one target type. A MembersInjector fills in an object that already
   * exists, so the activity or fragment must be created before it is passed in.
   */
  private MembersInjector<OrderHistoryActivity> orderHistoryActivityMembersInjector;
  private MembersInjector<OrderDetailsActivity> orderDetailsActivityMembersInjector;
  private MembersInjector<ENProductDetailsFragment> eNProductDetailsFragmentMembersInjector;

  private MembersInjector<ENAcceptSubsFragment> eNAcceptSubsFragmentMembersInjector;
  private MembersInjector<ENOrderDetailsFragment> eNOrderDetailsFragmentMembersInjector;
  private MembersInjector<ENOrderHistoryFragment> eNOrderHistoryFragmentMembersInjector;
  private MembersInjector<OrderDirectAmendsActivity> orderDirectAmendsActivityMembersInjector;
  private MembersInjector<ENReviewOrderFragment> eNReviewOrderFragmentMembersInjector;

  /**
   * Does not create the activity. It sets the activity's injectable members, so it needs to run
   * before the activity reads any of them.
   */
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

  /**
   * Unlike the other inject methods, this one has no injector field and uses a no-op injector. The
   * call leaves every member of the fragment as it was.
   */
  @Override
  public void inject(ENOrderSummaryFragment fragment) {
    // noOp() ignores its argument, so any value is accepted here without complaint, including
    // null.
    MembersInjectors.<ENOrderSummaryFragment>noOp().injectMembers(fragment);
  }

  /**
   * This is the only injector for a checkout screen in this component. The order history screens
   * above each have their own field.
   */
  @Override
  public void inject(ENReviewOrderFragment fragment) {
    eNReviewOrderFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Adapts one MonolithComponent accessor into a Provider. get() calls the accessor every time and
   * keeps nothing, so any single-instance behaviour comes from MonolithComponent, not from this
   * wrapper. The class is static, so it holds no reference to the enclosing component, only to the
   * MonolithComponent it was given.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_providePageContentAnalytics
      implements Provider<PageContentAnalytics> {
    /**
     * Final and set only in the constructor, so every get() reads from the same parent component.
     */
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_providePageContentAnalytics(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    /**
     * A null from the accessor is turned into a NullPointerException carrying the message below.
     * That makes the failure surface where the value is requested, not later where it is used.
     */
    @Override
    public PageContentAnalytics get() {
      return Preconditions.checkNotNull(
          monolithComponent.providePageContentAnalytics(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Follows the same pattern as above. The name after the last underscore is the MonolithComponent
   * method that get() calls.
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
   * The accessor's name differs from the type it supplies. This Provider is typed HomeAnalytics,
   * so it is what a HomeAnalytics dependency in this component would receive.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_proDeliveryExperienceAnalytics
      implements Provider<HomeAnalytics> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_proDeliveryExperienceAnalytics(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    /**
     * Returns what proDeliveryExperienceAnalytics() returns, checked for null. No conversion
     * happens here.
     */
    @Override
    public HomeAnalytics get() {
      return Preconditions.checkNotNull(
          monolithComponent.proDeliveryExperienceAnalytics(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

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
   * Here too the accessor name and the type differ: provideOrderReviewAnalytics() supplies
   * ReviewOrderAnalytics.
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
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_locationProvider
      implements Provider<LocationProvider> {
    private final MonolithComponent monolithComponent;

    com_miroro_grocery_dagger_component_MonolithComponent_locationProvider(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public LocationProvider get() {
      return Preconditions.checkNotNull(
          monolithComponent.locationProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * get() returns whatever the parent component holds for FeedbackCompletedCache. Whether two
   * calls return the same cache instance depends only on that accessor.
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
   * Supplies the nested Factory type, not DriverTippingViewModel itself. View models are built
   * from the factory by whoever receives it.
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
   * The tipping data source, the tipping manager and the tipping view model factory each come
   * through their own wrapper. Requesting one does not call the accessors of the others.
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
   * As with the tipping wrapper, this supplies MembershipSignUpDataModel.Factory, not a data model
   * instance.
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
   * Supplies the nested Factory of DriverTippingHomeSectionViewModel. Note that this class lives
   * in the start.module package, not the tipping package.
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
   * Passes EncryptCreditCardService through unchanged. The same null check applies here, so a
   * missing service fails on get() with the message below.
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
}
