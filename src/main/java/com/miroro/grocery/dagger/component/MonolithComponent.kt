/*
 * Declares the app-wide Dagger graph. The listed modules supply the bindings, and at compile time
 * Dagger generates a class that implements this interface. Callers get shared objects in two ways:
 * a provision method returns the graph's binding for its return type, and an inject method fills
 * the injected members of an object the caller already has. The graph is created through the
 * Builder, and the Application is its only outside input, so the calls go in this order: builder,
 * then application, then build, then any provision or inject call. Every dependency these methods
 * reach must resolve through the modules or injectable constructors, or compilation fails.
 */
package com.miroro.grocery.dagger.component

import android.app.Application
import android.content.Context

import com.fasterxml.jackson.databind.ObjectMapper
import com.miroro.checkinsdk.model.ServiceProfile
import com.miroro.grocery.AppConfigManager
import com.miroro.grocery.AppLifecycleManager
import com.miroro.grocery.FeaturesManager
import com.miroro.grocery.GroceryPushManager
import com.miroro.grocery.MessageBus
import com.miroro.grocery.ScannerDetectorFactory
import com.miroro.grocery.analytics.AccountAnalytics
import com.miroro.grocery.analytics.AdsAnalytics
import com.miroro.grocery.analytics.AdsTracker
import com.miroro.grocery.analytics.Analytics
import com.miroro.grocery.analytics.AnalyticsSettings
import com.miroro.grocery.analytics.BrowseAnalytics
import com.miroro.grocery.analytics.CartAnalytics
import com.miroro.grocery.analytics.CheckInAnalytics
import com.miroro.grocery.analytics.DeliveryExperienceAnalytics
import com.miroro.grocery.analytics.FavoritesAnalytics
import com.miroro.grocery.analytics.FilterSortAnalytics
import com.miroro.grocery.analytics.FulfillmentAnalytics
import com.miroro.grocery.analytics.HomeAnalytics
import com.miroro.grocery.analytics.ItemPageAccessAnalytics
import com.miroro.grocery.analytics.MParticleEventTracker
import com.miroro.grocery.analytics.OrderAnalytics
import com.miroro.grocery.analytics.OrderMaxAnalytics
import com.miroro.grocery.analytics.PageContentAnalytics
import com.miroro.grocery.analytics.PickupExperienceAnalytics
import com.miroro.grocery.analytics.SearchAnalytics
import com.miroro.grocery.analytics.ShowCaseAnalytics
import com.miroro.grocery.analytics.SimilarItemsAnalytics
import com.miroro.grocery.analytics.TrackClickHelper
import com.miroro.grocery.analytics.ZipCodeAnalytics
import com.miroro.grocery.analytics.locationtracker.LocationTrackerAnalytics
import com.miroro.grocery.analytics.membership.MembershipAnalytics
import com.miroro.grocery.analytics.onboarding.OnboardingAnalytics
import com.miroro.grocery.analytics.revieworder.ReviewOrderAnalytics
import com.miroro.grocery.analytics.tipping.TippingAnalytics
import com.miroro.grocery.checkin.BackgroundCheckInErrorBroadcastReceiver
import com.miroro.grocery.checkin.BackgroundHasArrivedBroadcastReceiver
import com.miroro.grocery.checkin.BackgroundUnauthorizedBroadcastReceiver
import com.miroro.grocery.checkin.CheckInUtil
import com.miroro.grocery.dagger.AppScope
import com.miroro.grocery.dagger.module.AccountModule
import com.miroro.grocery.dagger.module.AnalyticsModule
import com.miroro.grocery.dagger.module.AuthenticationModule
import com.miroro.grocery.dagger.module.BotDetectionModule
import com.miroro.grocery.dagger.module.CartModule
import com.miroro.grocery.dagger.module.CheckInModule
import com.miroro.grocery.dagger.module.ConfigurationModule
import com.miroro.grocery.dagger.module.CreditCardModule
import com.miroro.grocery.dagger.module.CustomerModule
import com.miroro.grocery.dagger.module.DeviceSettingsUtilModule
import com.miroro.grocery.dagger.module.EbtCardModule
import com.miroro.grocery.dagger.module.FavoritesModule
import com.miroro.grocery.dagger.module.FeaturesModule
import com.miroro.grocery.dagger.module.GcmModule
import com.miroro.grocery.dagger.module.GroceryServicesModule
import com.miroro.grocery.dagger.module.HomeModule
import com.miroro.grocery.dagger.module.HttpBaseModule
import com.miroro.grocery.dagger.module.LocationModule
import com.miroro.grocery.dagger.module.MarketingModule
import com.miroro.grocery.dagger.module.MembershipModule
import com.miroro.grocery.dagger.module.MonolithModule
import com.miroro.grocery.dagger.module.OrderModule
import com.miroro.grocery.dagger.module.PickupDeliveryTabModule
import com.miroro.grocery.dagger.module.ScannerModule
import com.miroro.grocery.dagger.module.ServiceAvailabilityModule
import com.miroro.grocery.dagger.module.SettingsModule
import com.miroro.grocery.dagger.module.TaxonomyModule
import com.miroro.grocery.data.creditcard.CreditCardDataSource
import com.miroro.grocery.data.ebtcard.EbtCardDataSource
import com.miroro.grocery.data.membership.MembershipRepository
import com.miroro.grocery.data.tipping.DriverTippingDataSource
import com.miroro.grocery.data.zip.ZipDataSource
import com.miroro.grocery.deeplink.DeepLinkAnalytics
import com.miroro.grocery.deeplink.DeepLinkReferrerReceiver
import com.miroro.grocery.electrode.api.AnalyticsApiRequestHandlers
import com.miroro.grocery.electrode.api.CartApiRequestHandlers
import com.miroro.grocery.electrode.api.ElectrodeApiSupportProvider
import com.miroro.grocery.electrode.api.ElectrodeNativeAnalytics
import com.miroro.grocery.electrode.api.GroceryAppConstantManager
import com.miroro.grocery.electrode.api.GroceryNotifierEventManager
import com.miroro.grocery.electrode.api.LoggerApiRequestHandlers
import com.miroro.grocery.electrode.util.MiniAppNotifier
import com.miroro.grocery.screen.checkout.CheckoutAnalytics
import com.miroro.grocery.screen.common.cbb.CBBModalDialogNewUser
import com.miroro.grocery.screen.common.cbb.CBBModalDialogReturnUser
import com.miroro.grocery.screen.common.modular.fulfillment.FulfillmentDetailsViewModelFactory
import com.miroro.grocery.screen.fulfillment.DeliveryAddressListItemViewModelFactory
import com.miroro.grocery.screen.fulfillment.PickupDeliveryTabViewModel
import com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragmentFactory
import com.miroro.grocery.screen.membership.MembershipSignUpDataModel
import com.miroro.grocery.screen.payment.AddAddressViewModelFactory
import com.miroro.grocery.screen.start.ProductListProvider
import com.miroro.grocery.screen.start.module.CartCardViewModelFactory
import com.miroro.grocery.screen.start.module.DriverTippingHomeSectionViewModel
import com.miroro.grocery.screen.start.module.OrderCardViewModelFactory
import com.miroro.grocery.screen.tipping.DriverTippingManager
import com.miroro.grocery.screen.tipping.DriverTippingViewModel
import com.miroro.grocery.service.AmendOrderService
import com.miroro.grocery.service.account.AccountManager
import com.miroro.grocery.service.account.AuthenticationService
import com.miroro.grocery.service.account.Authenticator
import com.miroro.grocery.service.account.BotDetection
import com.miroro.grocery.service.availability.AvailabilityService
import com.miroro.grocery.service.availability.AvailabilityServiceV4
import com.miroro.grocery.service.ccmp.PagesService
import com.miroro.grocery.service.customer.CustomerManager
import com.miroro.grocery.service.customer.CustomerService
import com.miroro.grocery.service.customer.CustomerServiceV4
import com.miroro.grocery.service.customer.FeedbackCompletedCache
import com.miroro.grocery.service.cxo.CartManager
import com.miroro.grocery.service.cxo.CheckoutManager
import com.miroro.grocery.service.cxo.FulfillmentManager
import com.miroro.grocery.service.favorites.FavoritesProvider
import com.miroro.grocery.service.gcm.GcmClient
import com.miroro.grocery.service.gcm.GcmRegistrationIntentService
import com.miroro.grocery.service.gcm.GcmRegistrationJobService
import com.miroro.grocery.service.gcm.GroceryGcmListenerService
import com.miroro.grocery.service.membership.MembershipService
import com.miroro.grocery.service.membership.PlansService
import com.miroro.grocery.service.order.NextOrderProvider
import com.miroro.grocery.service.order.OrderService
import com.miroro.grocery.service.product.ProductService
import com.miroro.grocery.service.referafriend.ReferAFriendService
import com.miroro.grocery.service.search.TypeAheadService
import com.miroro.grocery.service.session.v4.SessionService
import com.miroro.grocery.service.store.StoreService
import com.miroro.grocery.service.taxonomy.TaxonomyProvider
import com.miroro.grocery.util.DeviceSettingsUtil
import com.miroro.grocery.util.LocationProvider
import com.miroro.grocery.util.settings.AccountSettings
import com.miroro.grocery.util.settings.AppSettings
import com.miroro.grocery.util.settings.ServiceSettings
import com.miroro.grocery.view.QuantityView
import com.miroro.security.authentication.AuthenticationDbHandler
import com.lanletra.voltage.EncryptCreditCardService

import dagger.BindsInstance
import dagger.Component

import javax.inject.Named

import okhttp3.OkHttpClient

/**
 * Bindings that the modules mark with AppScope are created once per component instance and reused
 * after that, while unscoped bindings are built anew on each request. Dagger rejects a scoped
 * binding in a component without the matching scope, so this annotation must stay as long as any
 * module uses AppScope.
 */
@AppScope
@Component(modules = [
    MonolithModule::class,
    SettingsModule::class,
    HttpBaseModule::class,
    GcmModule::class,
    AnalyticsModule::class,
    GroceryServicesModule::class,
    CheckInModule::class,
    CartModule::class,
    AccountModule::class,
    LocationModule::class,
    FavoritesModule::class,
    FeaturesModule::class,
    ScannerModule::class,
    CustomerModule::class,
    ConfigurationModule::class,
    TaxonomyModule::class,
    BotDetectionModule::class,
    MarketingModule::class,
    DeviceSettingsUtilModule::class,
    OrderModule::class,
    HomeModule::class,
    ServiceAvailabilityModule::class,
    EbtCardModule::class,
    CreditCardModule::class,
    PickupDeliveryTabModule::class,
    MembershipModule::class,
    AuthenticationModule::class])
/**
 * Each listed module adds bindings, and the order of the list has no effect on resolution. If two
 * modules bind the same type and qualifier, compilation fails on the duplicate. Dropping a module
 * also fails compilation whenever one of the methods below still needs one of its bindings.
 */
interface MonolithComponent {
    /**
     * Provision methods take no arguments and are keyed only by return type plus any qualifier, so
     * a method's name never changes which binding it returns. For a scoped binding, repeated calls
     * return the same object; for an unscoped one, each call may build a new object.
     */
    fun serviceSettings(): ServiceSettings

    fun appSettings(): AppSettings

    fun accountSettings(): AccountSettings

    fun eventTrackerMParticle(): MParticleEventTracker

    fun analyticsSettings(): AnalyticsSettings

    /**
     * ObjectMapper and OkHttpClient are library classes with no Inject constructors, so a module
     * has to provide each of them explicitly.
     */
    fun objectMapper(): ObjectMapper

    fun okHttpClient(): OkHttpClient

    fun accountManager(): AccountManager

    fun accountAnalytics(): AccountAnalytics

    fun botDetection(): BotDetection

    /**
     * The Builder binds only Application, and Dagger does not treat Application as Context, so a
     * module has to supply this Context binding.
     */
    fun context(): Context

    fun locationProvider(): LocationProvider

    fun productService(): ProductService

    /**
     * Dagger resolves this purely by the CheckInUtil return type; the method name plays no part.
     */
    fun checkInDebugHelper(): CheckInUtil

    fun checkInAnalytics(): CheckInAnalytics

    fun availabilityService(): AvailabilityService

    /**
     * AvailabilityService and AvailabilityServiceV4 are distinct types and so distinct bindings,
     * and the same holds for CustomerService and CustomerServiceV4 further down.
     */
    fun availabilityServiceV4(): AvailabilityServiceV4

    fun cartManager(): CartManager

    fun fulfillmentManager(): FulfillmentManager

    fun sessionService(): SessionService

    fun authenticator(): Authenticator

    fun typeAheadService(): TypeAheadService

    /**
     * Two ServiceProfile bindings exist and are told apart only by this name string. It must match
     * the module's Named value character for character, or Dagger reports a missing binding; if
     * both were left unqualified, they would clash as duplicates.
     */
    @Named("cineProfile")
    fun cineProfile(): ServiceProfile

    /**
     * Both profiles share one type, so swapping the two Named strings would compile and quietly
     * return the other profile.
     */
    @Named("pegasusProfile")
    fun pegasusProfile(): ServiceProfile

    fun referAFriendService(): ReferAFriendService

    fun gcmClient(): GcmClient

    fun cartAnalytics(): CartAnalytics

    fun favoritesProvider(): FavoritesProvider

    fun orderService(): OrderService

    fun featuresManager(): FeaturesManager

    fun productListProvider(): ProductListProvider

    /**
     * If this receiver binding is unscoped, each call builds a new receiver, so code that
     * registers one must keep that same reference to unregister it later. The same applies to the
     * two receiver methods below.
     */
    fun backgroundUnauthorizedBroadcastReceiver(): BackgroundUnauthorizedBroadcastReceiver

    fun backgroundCheckInErrorBroadcastReceiver(): BackgroundCheckInErrorBroadcastReceiver

    fun backgroundHasArrivedBroadcastReceiver(): BackgroundHasArrivedBroadcastReceiver

    fun orderCardViewModelFactory(): OrderCardViewModelFactory

    fun storeService(): StoreService

    fun driverTippingDataSource(): DriverTippingDataSource

    fun fulfillmentDetailsViewModelFactory(): FulfillmentDetailsViewModelFactory

    fun authenticationService(): AuthenticationService

    fun authenticationDbHandler(): AuthenticationDbHandler

    fun deliveryAddressListItemViewModelFactory(): DeliveryAddressListItemViewModelFactory

    fun appLifecycleManager(): AppLifecycleManager

    fun zipCodeAnalytics(): ZipCodeAnalytics

    fun fulfillmentAnalytics(): FulfillmentAnalytics

    fun addAddressViewModelFactory(): AddAddressViewModelFactory

    /**
     * Returns the nested Factory type rather than MembershipSignUpDataModel itself; the other
     * Factory-returning methods follow the same pattern for their own types.
     */
    fun membershipSignUpDataModelFactory(): MembershipSignUpDataModel.Factory

    fun appConfigManager(): AppConfigManager

    fun showCaseAnalytics(): ShowCaseAnalytics

    fun browseAnalytics(): BrowseAnalytics

    fun orderAnalytics(): OrderAnalytics

    fun messageBus(): MessageBus

    fun membershipAnalytics(): MembershipAnalytics

    fun plansService(): PlansService

    fun membershipService(): MembershipService

    fun membershipRepository(): MembershipRepository

    fun favoritesAnalytics(): FavoritesAnalytics

    fun filterSortAnalytics(): FilterSortAnalytics

    fun deviceSettingsUtil(): DeviceSettingsUtil

    fun scannerDetectorFactory(): ScannerDetectorFactory

    fun customerManager(): CustomerManager

    fun customerService(): CustomerService

    fun customerServiceV4(): CustomerServiceV4

    fun nextOrderProvider(): NextOrderProvider

    fun taxonomyProvider(): TaxonomyProvider

    fun cartCardViewModelFactory(): CartCardViewModelFactory

    fun driverTippingManager(): DriverTippingManager

    fun driverTippingViewModelFactory(): DriverTippingViewModel.Factory

    fun driverTippingHomeSectionViewModelFactory(): DriverTippingHomeSectionViewModel.Factory

    fun adsTracker(): AdsTracker

    fun electrodeApiSupportProvider(): ElectrodeApiSupportProvider

    fun pagesService(): PagesService

    fun ebtCardDataSource(): EbtCardDataSource

    fun creditCardDataSource(): CreditCardDataSource

    fun pickupDeliveryTabViewModelFactory(): PickupDeliveryTabViewModel.Factory

    fun checkoutManager(): CheckoutManager

    fun checkoutAnalytics(): CheckoutAnalytics

    fun pickupExperienceAnalytics(): PickupExperienceAnalytics

    /**
     * The provide prefix on this and the following methods means nothing to Dagger; these are
     * ordinary provision methods keyed by return type.
     */
    fun provideOrderMaxAnalytics(): OrderMaxAnalytics

    fun provideTippingAnalytics(): TippingAnalytics

    fun provideOrderReviewAnalytics(): ReviewOrderAnalytics

    fun provideDeepLinkAnalytics(): DeepLinkAnalytics

    fun provideDeliveryExperienceAnalytics(): DeliveryExperienceAnalytics

    fun feedbackCompletedCache(): FeedbackCompletedCache

    fun provideAnalytics(): Analytics

    fun provideAdsAnalytics(): AdsAnalytics

    fun provideOnboardingAnalytics(): OnboardingAnalytics

    fun providePageContentAnalytics(): PageContentAnalytics

    fun provideGroceryAppConstantManager(): GroceryAppConstantManager

    fun provideGroceryNotifierEventManager(): GroceryNotifierEventManager

    fun provideItemPageAccessAnalytics(): ItemPageAccessAnalytics

    fun provideLocationTrackerAnalytics(): LocationTrackerAnalytics

    fun electrodeNativeAnalytics(): ElectrodeNativeAnalytics

    fun searchAnalytics(): SearchAnalytics

    /**
     * Bound to HomeAnalytics by return type alone, whatever the method name says.
     */
    fun proDeliveryExperienceAnalytics(): HomeAnalytics

    fun zipDataSource(): ZipDataSource

    fun similarItemsAnalytics(): SimilarItemsAnalytics

    fun amendOrderService(): AmendOrderService

    fun slotSelectionFragmentFactory(): SlotSelectionFragmentFactory

    fun encryptCreditCardService(): EncryptCreditCardService

    /**
     * Dagger's generated builder implements this interface, and each setter returns the Builder so
     * the calls can be chained before build.
     */
    @Component.Builder
    interface Builder {
        /**
         * Adds the given Application to the graph as the binding for the Application type; calling
         * build without it throws IllegalStateException.
         */
        @BindsInstance
        fun application(application: Application): Builder

        /**
         * Each call creates a separate component with its own set of AppScope instances, so
         * objects taken from two different components are never shared.
         */
        fun build(): MonolithComponent
    }

    /**
     * Members-injection methods set the Inject-annotated fields and methods of the instance passed
     * in, for objects whose construction Dagger does not control. Those members stay unset until
     * the caller invokes the matching overload.
     */
    fun inject(registrationIntentService: GroceryPushManager.RegistrationIntentService?)

    /**
     * Dagger chooses which members to inject from the declared parameter type, not the runtime
     * class. Members declared only in a subclass are skipped, so each class needs its own overload
     * like this one.
     */
    fun inject(registrationJobService: GroceryPushManager.RegistrationJobService?)

    fun inject(trackClickHelper: TrackClickHelper)

    fun inject(appLifeCycleObjectManager: AppLifeCycleObjectManager)

    fun inject(deepLinkReferrerReceiver: DeepLinkReferrerReceiver)

    fun inject(analyticsApiRequestHandlers: AnalyticsApiRequestHandlers)

    fun inject(cartApiRequestHandlers: CartApiRequestHandlers)

    /**
     * GroceryNotifierEventManager is both provided above and accepted here. This overload fills an
     * instance obtained some other way; calling it on one that the graph already built would set
     * its members a second time.
     */
    fun inject(groceryNotifierEventManager: GroceryNotifierEventManager)

    fun inject(loggerApiRequestHandlers: LoggerApiRequestHandlers)

    fun inject(miniAppNotifier: MiniAppNotifier)

    fun inject(cbbModalDialogNewUser: CBBModalDialogNewUser)

    fun inject(cbbModalDialogReturnUser: CBBModalDialogReturnUser)

    fun inject(gcmRegistrationIntentService: GcmRegistrationIntentService)

    fun inject(gcmRegistrationJobService: GcmRegistrationJobService)

    fun inject(groceryGcmListenerService: GroceryGcmListenerService)

    fun inject(quantityView: QuantityView)
}
