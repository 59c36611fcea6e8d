package com.miroro.grocery.dagger.component;

import android.content.Context;
import com.miroro.grocery.AppLifecycleManager;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.MessageBus;
import com.miroro.grocery.ScannerDetectorFactory;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.AnalyticsSettings;
import com.miroro.grocery.analytics.CheckInAnalytics;
import com.miroro.grocery.analytics.FulfillmentAnalytics;
import com.miroro.grocery.analytics.MParticleEventTracker;
import com.miroro.grocery.analytics.OrderAnalytics;
import com.miroro.grocery.analytics.membership.MembershipAnalytics;
import com.miroro.grocery.dagger.module.AdModule;
import com.miroro.grocery.dagger.module.BrowseModule;
import com.miroro.grocery.dagger.module.SearchModule;
import com.miroro.grocery.data.creditcard.CreditCardDataSource;
import com.miroro.grocery.data.ebtcard.EbtCardDataSource;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.data.zip.ZipDataSource;
import com.miroro.grocery.deeplink.DeepLinkAnalytics;
import com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragmentFactory;
import com.miroro.grocery.screen.start.ProductListProvider;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.account.BotDetection;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.service.cxo.FulfillmentManager;
import com.miroro.grocery.service.product.ProductService;
import com.miroro.grocery.service.session.v4.SessionService;
import com.miroro.grocery.util.settings.AccountSettings;
import com.miroro.grocery.util.settings.AppSettings;
import com.miroro.grocery.util.settings.ServiceSettings;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Generated Dagger component. The nested providers read their dependencies from the
 * monolith component; the builder assembles the component.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Adapts one method of the monolith component to a Provider so that bindings in this component
   * can depend on it. The class name is formed from the monolith's type and the method it calls,
   * and each sibling class below wraps exactly one such method in the same way.
   */
  private static class com_miroro_grocery_dagger_component_MonolithComponent_provideAnalytics implements Provider<Analytics> {
    private final MonolithComponent monolithComponent;

    /**
     * Keeps a reference to the monolith component for as long as this provider lives, so that
     * every later get() reads from the same parent.
     */
    com_miroro_grocery_dagger_component_MonolithComponent_provideAnalytics(MonolithComponent monolithComponent) {
      this.monolithComponent = monolithComponent;
    }

    @Override
    public Analytics get() {
      // Every call goes back to the monolith component; nothing is cached in this provider, so
      // whether callers share one instance depends on how the monolith provides it. A null result
      // is turned into a NullPointerException with this message at injection time, not when the
      // component is built. The other providers in this class follow the same rule.
      return Preconditions.checkNotNull(monolithComponent.provideAnalytics(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
   * Returns whichever Context the monolith component exposes. This class neither wraps it nor
   * chooses between an application and an activity context.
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

  /**
   * The monolith method is named eventTrackerMParticle even though the type is
   * MParticleEventTracker, and this class name follows the method.
   */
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
   * Hands out the monolith's OkHttpClient rather than building a client here, so network setup for
   * this component comes from the parent.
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
   * Collects the three modules and the monolith component before a component is created. Each
   * setter returns this builder so calls can be chained, and the order of the calls does not
   * matter.
   */
  public static final class Builder {
    private SearchModule searchModule;

    private AdModule adModule;

    private BrowseModule browseModule;

    private MonolithComponent monolithComponent;

    /**
     * Private, so instances can only be created from inside this class.
     */
    private Builder() {
    }

    /**
     * Assembles the component from the modules and monolith component set so far. Missing modules
     * are defaulted, but a missing monolith component is an error. Calling build() again returns a
     * new component that reuses the same module instances, because the defaults stay stored in
     * this builder.
     */
    public ActivityComponent build() {
      // Each module that was not supplied is created with its no-argument constructor, so callers
      // only set a module when they need a non-default instance. Because the setters reject null,
      // a field can only be null here if its setter was never called.
      if (searchModule == null) {
        this.searchModule = new SearchModule();
      }
      if (adModule == null) {
        this.adModule = new AdModule();
      }
      if (browseModule == null) {
        this.browseModule = new BrowseModule();
      }
      // The monolith component is the only dependency with no default, because every nested
      // provider reads from it. Leaving it unset fails here with an IllegalStateException that
      // names the type, not later during injection. The module defaults above are already assigned
      // to this builder when this check throws.
      if (monolithComponent == null) {
        // The message is built from the canonical class name, so it still matches the type if
        // MonolithComponent is renamed or moved.
        throw new IllegalStateException(MonolithComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    public Builder searchModule(SearchModule searchModule) {
      // Rejects null at once, so null cannot be passed to fall back to the default SearchModule.
      // Skipping the call does that, since build() creates one.
      this.searchModule = Preconditions.checkNotNull(searchModule);
      return this;
    }

    public Builder browseModule(BrowseModule browseModule) {
      // Same null rule as searchModule(): omit the call to get the default BrowseModule.
      this.browseModule = Preconditions.checkNotNull(browseModule);
      return this;
    }

    public Builder adModule(AdModule adModule) {
      // Same null rule as searchModule(): omit the call to get the default AdModule.
      this.adModule = Preconditions.checkNotNull(adModule);
      return this;
    }

    public Builder monolithComponent(MonolithComponent monolithComponent) {
      // A null argument fails here with a NullPointerException instead of being stored. The call
      // cannot be used to clear a previously set component, and the last non-null value wins.
      this.monolithComponent = Preconditions.checkNotNull(monolithComponent);
      return this;
    }
  }
}
