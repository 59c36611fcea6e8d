package com.miroro.grocery.dagger.component;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.miroro.grocery.AppConfigManager;
import com.miroro.grocery.analytics.AccountAnalytics;
import com.miroro.grocery.analytics.AdsTracker;
import com.miroro.grocery.analytics.AnalyticsSettings;
import com.miroro.grocery.analytics.CartAnalytics;
import com.miroro.grocery.analytics.FilterSortAnalytics;
import com.miroro.grocery.analytics.ZipCodeAnalytics;
import com.miroro.grocery.analytics.onboarding.OnboardingAnalytics;
import com.miroro.grocery.analytics.tipping.TippingAnalytics;
import com.miroro.grocery.checkin.BackgroundCheckInErrorBroadcastReceiver;
import com.miroro.grocery.checkin.BackgroundHasArrivedBroadcastReceiver;
import com.miroro.grocery.checkin.BackgroundUnauthorizedBroadcastReceiver;
import com.miroro.grocery.checkin.CheckInUtil;
import com.miroro.grocery.screen.checkout.CheckoutAnalytics;
import com.miroro.grocery.screen.fulfillment.PickupDeliveryTabViewModel;
import com.miroro.grocery.service.AmendOrderService;
import com.miroro.grocery.service.account.AuthenticationService;
import com.miroro.grocery.service.account.Authenticator;
import com.miroro.grocery.service.availability.AvailabilityService;
import com.miroro.grocery.service.availability.AvailabilityServiceV4;
import com.miroro.grocery.service.customer.CustomerService;
import com.miroro.grocery.service.customer.CustomerServiceV4;
import com.miroro.grocery.service.favorites.FavoritesProvider;
import com.miroro.grocery.service.gcm.GcmClient;
import com.miroro.grocery.service.order.NextOrderProvider;
import com.miroro.grocery.service.order.OrderService;
import com.miroro.grocery.service.referafriend.ReferAFriendService;
import com.miroro.grocery.service.store.StoreService;
import com.miroro.grocery.service.taxonomy.TaxonomyProvider;
import com.miroro.grocery.util.DeviceSettingsUtil;
import com.miroro.grocery.util.LocationProvider;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Activity-level component that takes its shared objects from a MonolithComponent. Each nested
 * class adapts one MonolithComponent getter to a javax.inject Provider. Bindings in this component
 * can then depend on the parent's objects through the same Provider interface they use for their
 * own bindings.
 */
public final class DaggerActivityComponent implements ActivityComponent {

  /**
   * Adapts MonolithComponent.locationProvider(). The adapter holds only the parent reference and
   * resolves nothing when it is built. If the parent getter fails, the failure surfaces on the
   * first get(), not when this component is created.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_locationProvider implements Provider<LocationProvider> {
    private final MonolithComponent monolithComponent;

    /**
     * The parent reference is stored as given and not checked. A null parent shows up as a
     * NullPointerException on the first get() call, not here.
     */
    com_miroro_grocery_dagger_component_MonolithComponent_locationProvider(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public LocationProvider get() {
      // Every get() asks the parent again, and this adapter caches nothing. Whether callers share
      // one LocationProvider therefore depends wholly on how MonolithComponent returns it. A null
      // from the parent becomes a NullPointerException carrying this message. A missing binding
      // then fails where it is used, instead of passing null on into a constructor or field.
      return Preconditions.checkNotNull(monolithComponent.locationProvider(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as the location adapter: one parent getter per adapter, called on every get(),
   * with a null result rejected. AvailabilityServiceV4 and AvailabilityService (further down) are
   * distinct types. Each has its own adapter and its own parent getter, and neither falls back to
   * the other.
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
   * Each call returns whatever the parent's amendOrderService() gives at that moment. Holding the
   * Provider rather than the service keeps that lookup deferred until it is needed.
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
   * CustomerServiceV4 and CustomerService are separate bindings as well. This adapter calls only
   * customerServiceV4(), and the next one only customerService().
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
   * The parent method here is named provideOnboardingAnalytics(), not onboardingAnalytics(). The
   * adapter must call the name the parent declares. Renaming either side without the other breaks
   * the build.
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

  /**
   * The GcmClient is the parent's object, passed through unchanged on each get(). This adapter
   * neither creates nor configures a client.
   */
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
   * This adapter and the next two pass the three background check-in broadcast receivers from the
   * parent. They are not constructed here, so instance identity across calls is whatever the
   * parent decides.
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
   * AuthenticationService and Authenticator (below) are separate bindings with separate parent
   * getters. Depending on one does not supply the other.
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
   * The Provider type and the parent getter name differ here. This adapter supplies CheckInUtil by
   * calling the parent's checkInDebugHelper(). A search for the CheckInUtil binding has to look
   * under that method name.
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
   * DeviceSettingsUtil is fetched again on every get(). A dependent that holds the Provider sees
   * whatever the parent returns at call time, not a value fixed when this component was built.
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
   * As with onboarding analytics, the parent method carries the provide prefix:
   * provideTippingAnalytics().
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

  /**
   * Supplies PickupDeliveryTabViewModel.Factory, not a view model. The null check covers only the
   * factory object. Anything the factory later creates is outside this check.
   */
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

  /**
   * Each get() passes the parent's ReferAFriendService through, or throws if the parent returns
   * null. There is no other fallback.
   */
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
   * NextOrderProvider is itself a provider-style dependency wrapped in a javax.inject Provider.
   * Calling get() here yields the NextOrderProvider object, and fetching anything from it is a
   * second, separate step.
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
   * The ObjectMapper is exactly the parent's object on each call. This adapter does not copy or
   * configure it. Changes a dependent makes to its settings reach other dependents only if the
   * parent returns a shared instance.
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

  /**
   * AppConfigManager is read through to the parent on every get(). A dependent that keeps the
   * Provider and calls it later gets the parent's answer at that later time.
   */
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
   * Last of the parent adapters. Adding another parent-supplied type means a new adapter of the
   * same shape: store the MonolithComponent, call its getter in get(), and reject null through
   * Preconditions.checkNotNull with the same message.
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
}
