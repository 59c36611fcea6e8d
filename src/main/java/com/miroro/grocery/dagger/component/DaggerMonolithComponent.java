/*
 * Wires the app-wide object graph behind MonolithComponent using Dagger's runtime helpers. The
 * Builder takes the Application and gives every module a default instance, and the constructor
 * then runs initialize and initialize2, which link module factory methods into Provider fields
 * without creating any object. Most providers are wrapped in DoubleCheck, so each binding is built
 * once per component on its first get() and then shared; a few stay unscoped and rebuild on every
 * get(). Six bindings depend on one another in cycles, so placeholders are handed out first and
 * bound to the real providers later in initialize. Interface methods either return a provider's
 * value or fill an existing object's fields through a MembersInjector.
 */
package com.miroro.grocery.dagger.component;

import android.app.Application;
import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.miroro.checkinsdk.model.ServiceProfile;
import com.miroro.grocery.AppConfigManager;
import com.miroro.grocery.AppLifecycleManager;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.GroceryPushManager;
import com.miroro.grocery.GroceryPushManager_RegistrationIntentService_MembersInjector;
import com.miroro.grocery.GroceryPushManager_RegistrationJobService_MembersInjector;
import com.miroro.grocery.MessageBus;
import com.miroro.grocery.OpsStatusHandler;
import com.miroro.grocery.ScannerDetectorFactory;
import com.miroro.grocery.UpgradeHandler;
import com.miroro.grocery.analytics.AccountAnalytics;
import com.miroro.grocery.analytics.AddToCartButtonAnalytics;
import com.miroro.grocery.analytics.AdsAnalytics;
import com.miroro.grocery.analytics.AdsTracker;
import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.analytics.AnalyticsSettings;
import com.miroro.grocery.analytics.BrowseAnalytics;
import com.miroro.grocery.analytics.CartAnalytics;
import com.miroro.grocery.analytics.CheckInAnalytics;
import com.miroro.grocery.analytics.DeliveryExperienceAnalytics;
import com.miroro.grocery.analytics.FavoritesAnalytics;
import com.miroro.grocery.analytics.FilterSortAnalytics;
import com.miroro.grocery.analytics.FulfillmentAnalytics;
import com.miroro.grocery.analytics.HelpAnalytics;
import com.miroro.grocery.analytics.HomeAnalytics;
import com.miroro.grocery.analytics.ItemPageAccessAnalytics;
import com.miroro.grocery.analytics.LifecycleAnalytics;
import com.miroro.grocery.analytics.MParticleEventTracker;
import com.miroro.grocery.analytics.NetworkAnalyticsInterceptor;
import com.miroro.grocery.analytics.OrderAnalytics;
import com.miroro.grocery.analytics.OrderAnalyticsEventFactory_Factory;
import com.miroro.grocery.analytics.OrderMaxAnalytics;
import com.miroro.grocery.analytics.OrderMaxAnalytics_Factory;
import com.miroro.grocery.analytics.PageContentAnalytics;
import com.miroro.grocery.analytics.PickupExperienceAnalytics;
import com.miroro.grocery.analytics.SearchAnalytics;
import com.miroro.grocery.analytics.SessionAnalyticsEventFactory_Factory;
import com.miroro.grocery.analytics.ShowCaseAnalytics;
import com.miroro.grocery.analytics.SimilarItemsAnalytics;
import com.miroro.grocery.analytics.TrackClickHelper;
import com.miroro.grocery.analytics.TrackClickHelper_MembersInjector;
import com.miroro.grocery.analytics.UpgradeAnalytics;
import com.miroro.grocery.analytics.ZipCodeAnalytics;
import com.miroro.grocery.analytics.locationtracker.LocationTrackerAnalytics;
import com.miroro.grocery.analytics.locationtracker.LocationTrackerAnalyticsEventFactory_Factory;
import com.miroro.grocery.analytics.membership.MembershipAnalytics;
import com.miroro.grocery.analytics.membership.MembershipPaymentsEventFactory_Factory;
import com.miroro.grocery.analytics.membership.MembershipSignUpAnalyticsEventFactory_Factory;
import com.miroro.grocery.analytics.onboarding.OnboardingAnalytics;
import com.miroro.grocery.analytics.onboarding.OnboardingAnalyticsEventFactory_Factory;
import com.miroro.grocery.analytics.pushnotification.PNEventFactory_Factory;
import com.miroro.grocery.analytics.pushnotification.PushNotificationAnalytics;
import com.miroro.grocery.analytics.pushnotification.PushNotificationAnalytics_Factory;
import com.miroro.grocery.analytics.revieworder.ReviewOrderAnalytics;
import com.miroro.grocery.analytics.revieworder.ReviewOrderAnalyticsEventFactory_Factory;
import com.miroro.grocery.analytics.tipping.TippingAnalytics;
import com.miroro.grocery.analytics.tipping.TippingAnalyticsEventFactory_Factory;
import com.miroro.grocery.checkin.BackgroundCheckInErrorBroadcastReceiver;
import com.miroro.grocery.checkin.BackgroundHasArrivedBroadcastReceiver;
import com.miroro.grocery.checkin.BackgroundUnauthorizedBroadcastReceiver;
import com.miroro.grocery.checkin.CheckInUtil;
import com.miroro.grocery.checkin.PegasusEnvironment;
import com.miroro.grocery.dagger.module.AccountModule;
import com.miroro.grocery.dagger.module.AccountModule_ProvideAccountManagerFactory;
import com.miroro.grocery.dagger.module.AccountModule_ProvideAccountManagerImplFactory;
import com.miroro.grocery.dagger.module.AccountModule_ProvideAuthenticatorFactory;
import com.miroro.grocery.dagger.module.AnalyticsModule;
import com.miroro.grocery.dagger.module.AnalyticsModule_ProvideAccountAnalyticsFactory;
import com.miroro.grocery.dagger.module.AnalyticsModule_ProvideAddToCartButtonAnalyticsFactory;
import com.miroro.grocery.dagger.module.AnalyticsModule_ProvideAdsAnalyticsFactory;
import com.miroro.grocery.dagger.module.AnalyticsModule_ProvideAdsTrackerFactory;
import com.miroro.grocery.dagger.module.AnalyticsModule_ProvideAppMaintenanceAnalyticsFactory;
import com.miroro.grocery.dagger.module.AnalyticsModule_ProvideBrowseAnalyticsFactory;
import com.miroro.grocery.dagger.module.AnalyticsModule_ProvideCartAnalyticsFactory;
import com.miroro.grocery.dagger.module.AnalyticsModule_ProvideCheckInAnalyticsFactory;
import com.miroro.grocery.dagger.module.AnalyticsModule_ProvideCheckoutAnalyticsFactory;
import com.miroro.grocery.dagger.module.AnalyticsModule_ProvideDeepLinkAnalyticsFactory;
import com.miroro.grocery.dagger.module.AnalyticsModule_ProvideDeliveryExperienceAnalyticsFactory;
import com.miroro.grocery.dagger.module.AnalyticsModule_ProvideElectrodeNativeAnalyticsFactory;
import com.miroro.grocery.dagger.module.AnalyticsModule_ProvideFavoritesAnalyticsFactory;
import com.miroro.grocery.dagger.module.AnalyticsModule_ProvideFilterSortAnalyticsFactory;
import com.miroro.grocery.dagger.module.AnalyticsModule_ProvideFulfillmentAnalyticsFactory;
import com.miroro.grocery.dagger.module.AnalyticsModule_ProvideHelpAnalyticsFactory;
import com.miroro.grocery.dagger.module.AnalyticsModule_ProvideHomeAnalyticsFactory;
import com.miroro.grocery.dagger.module.AnalyticsModule_ProvideItemPageAccessAnalyticsFactory;
import com.miroro.grocery.dagger.module.AnalyticsModule_ProvideLifecycleAnalyticsFactory;
import com.miroro.grocery.dagger.module.AnalyticsModule_ProvideLocationTrackerAnalyticsFactory;
import com.miroro.grocery.dagger.module.AnalyticsModule_ProvideMembershipAnalyticsFactory;
import com.miroro.grocery.dagger.module.AnalyticsModule_ProvideNetworkAnalyticsInterceptorFactory;
import com.miroro.grocery.dagger.module.AnalyticsModule_ProvideOnboardingAnalyticsFactory;
import com.miroro.grocery.dagger.module.AnalyticsModule_ProvideOrderAnalyticsFactory;
import com.miroro.grocery.dagger.module.AnalyticsModule_ProvideOrderReviewAnalyticsFactory;
import com.miroro.grocery.dagger.module.AnalyticsModule_ProvidePageContentAnalyticsFactory;
import com.miroro.grocery.dagger.module.AnalyticsModule_ProvideSearchAnalyticsFactory;
import com.miroro.grocery.dagger.module.AnalyticsModule_ProvideShowCaseAnalyticsFactory;
import com.miroro.grocery.dagger.module.AnalyticsModule_ProvideSimilarItemsAnalyticsFactory;
import com.miroro.grocery.dagger.module.AnalyticsModule_ProvideTippingAnalyticsFactory;
import com.miroro.grocery.dagger.module.AnalyticsModule_ProvideUpgradeAnalyticsFactory;
import com.miroro.grocery.dagger.module.AnalyticsModule_ProvideZipCodeAnalyticsFactory;
import com.miroro.grocery.dagger.module.AnalyticsModule_ProvidesPickupAnalyticsFactory;
import com.miroro.grocery.dagger.module.AuthenticationModule;
import com.miroro.grocery.dagger.module.AuthenticationModule_ProvidesAuthenticationDbHandlerFactory;
import com.miroro.grocery.dagger.module.BotDetectionModule;
import com.miroro.grocery.dagger.module.BotDetectionModule_ProvidesBotDetectionImplFactory;
import com.miroro.grocery.dagger.module.CartModule;
import com.miroro.grocery.dagger.module.CartModule_ProvideAmendOrderServiceFactory;
import com.miroro.grocery.dagger.module.CartModule_ProvideCartManagerFactory;
import com.miroro.grocery.dagger.module.CartModule_ProvideCartMessengerFactory;
import com.miroro.grocery.dagger.module.CartModule_ProvideCheckoutManagerFactory;
import com.miroro.grocery.dagger.module.CartModule_ProvideFulfillmentManagerFactory;
import com.miroro.grocery.dagger.module.CartModule_ProvideItemProviderFactory;
import com.miroro.grocery.dagger.module.CheckInModule;
import com.miroro.grocery.dagger.module.CheckInModule_ProvideBackgroundCheckInErrorBroadcastReceiverFactory;
import com.miroro.grocery.dagger.module.CheckInModule_ProvideBackgroundHasArrivedBroadcastReceiverFactory;
import com.miroro.grocery.dagger.module.CheckInModule_ProvideBackgroundUnauthorizedBroadcastReceiverFactory;
import com.miroro.grocery.dagger.module.CheckInModule_ProvideCheckInDebugHelperFactory;
import com.miroro.grocery.dagger.module.CheckInModule_ProvideCineProfileFactory;
import com.miroro.grocery.dagger.module.CheckInModule_ProvidePegasusProfileFactory;
import com.miroro.grocery.dagger.module.ConfigurationModule;
import com.miroro.grocery.dagger.module.ConfigurationModule_ProvideAppConfigManagerFactory;
import com.miroro.grocery.dagger.module.ConfigurationModule_ProvideConfigServiceFactory;
import com.miroro.grocery.dagger.module.ConfigurationModule_ProvideMustangConfigServiceFactory;
import com.miroro.grocery.dagger.module.ConfigurationModule_ProvideOpsStatusHandlerFactory;
import com.miroro.grocery.dagger.module.CreditCardModule;
import com.miroro.grocery.dagger.module.CreditCardModule_ProvideCreditCardRepositoryFactory;
import com.miroro.grocery.dagger.module.CustomerModule;
import com.miroro.grocery.dagger.module.CustomerModule_ProvideCustomerManagerFactory;
import com.miroro.grocery.dagger.module.DeviceSettingsUtilModule;
import com.miroro.grocery.dagger.module.DeviceSettingsUtilModule_ProvideDeviceSettingsUtilFactory;
import com.miroro.grocery.dagger.module.EbtCardModule;
import com.miroro.grocery.dagger.module.EbtCardModule_ProvideEbtCardRepositoryFactory;
import com.miroro.grocery.dagger.module.FavoritesModule;
import com.miroro.grocery.dagger.module.FavoritesModule_ProvideFavoritesProviderFactory;
import com.miroro.grocery.dagger.module.FeaturesModule;
import com.miroro.grocery.dagger.module.FeaturesModule_ProvideAddAddressViewModelFactoryFactory;
import com.miroro.grocery.dagger.module.FeaturesModule_ProvideDeliveryAddressListItemViewModelFactoryFactory;
import com.miroro.grocery.dagger.module.FeaturesModule_ProvideSlotSelectionFragmentFactoryFactory;
import com.miroro.grocery.dagger.module.GcmModule;
import com.miroro.grocery.dagger.module.GcmModule_ProvideDeviceMessagingServiceFactory;
import com.miroro.grocery.dagger.module.GcmModule_ProvideGcmClientFactory;
import com.miroro.grocery.dagger.module.GcmModule_ProvideGroceryPushManagerFactory;
import com.miroro.grocery.dagger.module.GroceryServicesModule;
import com.miroro.grocery.dagger.module.GroceryServicesModule_ProvideAccountSessionInterceptorFactory;
import com.miroro.grocery.dagger.module.GroceryServicesModule_ProvideAuthenticationServiceFactory;
import com.miroro.grocery.dagger.module.GroceryServicesModule_ProvideAvailabilityServiceFactory;
import com.miroro.grocery.dagger.module.GroceryServicesModule_ProvideAvailabilityServiceV4Factory;
import com.miroro.grocery.dagger.module.GroceryServicesModule_ProvideCartServiceFactory;
import com.miroro.grocery.dagger.module.GroceryServicesModule_ProvideCartV3EndpointsFactory;
import com.miroro.grocery.dagger.module.GroceryServicesModule_ProvideCartV4EndpointsFactory;
import com.miroro.grocery.dagger.module.GroceryServicesModule_ProvideCheckoutServiceFactory;
import com.miroro.grocery.dagger.module.GroceryServicesModule_ProvideCheckoutV3EndpointsFactory;
import com.miroro.grocery.dagger.module.GroceryServicesModule_ProvideCheckoutV4EndpointsFactory;
import com.miroro.grocery.dagger.module.GroceryServicesModule_ProvideCustomerServiceFactory;
import com.miroro.grocery.dagger.module.GroceryServicesModule_ProvideCustomerServiceV4Factory;
import com.miroro.grocery.dagger.module.GroceryServicesModule_ProvideEncryptCreditCardServiceFactory;
import com.miroro.grocery.dagger.module.GroceryServicesModule_ProvideFavoritesServiceFactory;
import com.miroro.grocery.dagger.module.GroceryServicesModule_ProvideGroceryHeaderInterceptorFactory;
import com.miroro.grocery.dagger.module.GroceryServicesModule_ProvideGroceryNetworkInterceptorFactory;
import com.miroro.grocery.dagger.module.GroceryServicesModule_ProvideMembershipServiceFactory;
import com.miroro.grocery.dagger.module.GroceryServicesModule_ProvideNextOrderServiceFactory;
import com.miroro.grocery.dagger.module.GroceryServicesModule_ProvideOrderServiceFactory;
import com.miroro.grocery.dagger.module.GroceryServicesModule_ProvideOrderServiceFactoryFactory;
import com.miroro.grocery.dagger.module.GroceryServicesModule_ProvidePagesServiceFactory;
import com.miroro.grocery.dagger.module.GroceryServicesModule_ProvidePlansServiceFactory;
import com.miroro.grocery.dagger.module.GroceryServicesModule_ProvideProductServiceFactory;
import com.miroro.grocery.dagger.module.GroceryServicesModule_ProvideReferAFriendServiceFactory;
import com.miroro.grocery.dagger.module.GroceryServicesModule_ProvideServiceConfigFactory;
import com.miroro.grocery.dagger.module.GroceryServicesModule_ProvideSessionServiceFactory;
import com.miroro.grocery.dagger.module.GroceryServicesModule_ProvideSnapEndpointsFactory;
import com.miroro.grocery.dagger.module.GroceryServicesModule_ProvideStoreServiceFactory;
import com.miroro.grocery.dagger.module.GroceryServicesModule_ProvideTaxonomyServiceFactory;
import com.miroro.grocery.dagger.module.GroceryServicesModule_ProvideTypeAheadServiceFactory;
import com.miroro.grocery.dagger.module.HomeModule;
import com.miroro.grocery.dagger.module.HomeModule_ProvideCartCardViewModelFactoryFactory;
import com.miroro.grocery.dagger.module.HomeModule_ProvideDriverTippingHomeSectionViewModelFactoryFactory;
import com.miroro.grocery.dagger.module.HomeModule_ProvideOrderCardViewModelFactoryFactory;
import com.miroro.grocery.dagger.module.HomeModule_ProvideProductListProviderFactory;
import com.miroro.grocery.dagger.module.HttpBaseModule;
import com.miroro.grocery.dagger.module.HttpBaseModule_ProvideCacheFactory;
import com.miroro.grocery.dagger.module.HttpBaseModule_ProvideCookieHandlerFactory;
import com.miroro.grocery.dagger.module.HttpBaseModule_ProvideCookieJarFactory;
import com.miroro.grocery.dagger.module.HttpBaseModule_ProvideCookieManagerFactory;
import com.miroro.grocery.dagger.module.HttpBaseModule_ProvideHttpLoggingInterceptorFactory;
import com.miroro.grocery.dagger.module.HttpBaseModule_ProvideJacksonConverterFactory;
import com.miroro.grocery.dagger.module.HttpBaseModule_ProvideObjectMapperFactory;
import com.miroro.grocery.dagger.module.HttpBaseModule_ProvideOkHttpClientFactory;
import com.miroro.grocery.dagger.module.LocationModule;
import com.miroro.grocery.dagger.module.LocationModule_ProvideLocationProviderFactory;
import com.miroro.grocery.dagger.module.MarketingModule;
import com.miroro.grocery.dagger.module.MarketingModule_ProvideMParticleFactory;
import com.miroro.grocery.dagger.module.MembershipModule;
import com.miroro.grocery.dagger.module.MembershipModule_ProvideMembershipRepositoryFactory;
import com.miroro.grocery.dagger.module.MembershipModule_ProvideMembershipTrialDataModelFactoryFactory;
import com.miroro.grocery.dagger.module.MonolithModule;
import com.miroro.grocery.dagger.module.MonolithModule_ProvideAnalyticsFactory;
import com.miroro.grocery.dagger.module.MonolithModule_ProvideAppLifecycleManagerFactory;
import com.miroro.grocery.dagger.module.MonolithModule_ProvideApplicationContextFactory;
import com.miroro.grocery.dagger.module.MonolithModule_ProvideFeaturesManagerFactory;
import com.miroro.grocery.dagger.module.MonolithModule_ProvideMessageBusFactory;
import com.miroro.grocery.dagger.module.MonolithModule_ProvideUpgradeHandlerFactory;
import com.miroro.grocery.dagger.module.MonolithModule_ProviderElectrodeApiSupportFactory;
import com.miroro.grocery.dagger.module.OrderModule;
import com.miroro.grocery.dagger.module.OrderModule_ProvideDriverTippingDataSourceFactory;
import com.miroro.grocery.dagger.module.OrderModule_ProvideDriverTippingManagerFactory;
import com.miroro.grocery.dagger.module.OrderModule_ProvideDriverTippingViewModelFactoryFactory;
import com.miroro.grocery.dagger.module.OrderModule_ProvideFulfillmentDetailsViewModelFactoryFactory;
import com.miroro.grocery.dagger.module.OrderModule_ProvideNextOrderProviderFactory;
import com.miroro.grocery.dagger.module.PickupDeliveryTabModule;
import com.miroro.grocery.dagger.module.PickupDeliveryTabModule_ProvidePickupDeliveryTabViewModelFactoryFactory;
import com.miroro.grocery.dagger.module.ScannerModule;
import com.miroro.grocery.dagger.module.ScannerModule_ProvideScannerDetectorFactoryFactory;
import com.miroro.grocery.dagger.module.ServiceAvailabilityModule;
import com.miroro.grocery.dagger.module.ServiceAvailabilityModule_ProvideZipDataSourceFactory;
import com.miroro.grocery.dagger.module.SettingsModule;
import com.miroro.grocery.dagger.module.SettingsModule_ProvideAccountSettingsFactory;
import com.miroro.grocery.dagger.module.SettingsModule_ProvideAnalyticsSettingsFactory;
import com.miroro.grocery.dagger.module.SettingsModule_ProvideAppSettingsFactory;
import com.miroro.grocery.dagger.module.SettingsModule_ProvideCxoV3EnvironmentFactory;
import com.miroro.grocery.dagger.module.SettingsModule_ProvideDeviceMessagingEnvironmentFactory;
import com.miroro.grocery.dagger.module.SettingsModule_ProvideFeedbackCompletedCacheFactory;
import com.miroro.grocery.dagger.module.SettingsModule_ProvideGroceryEnvironmentFactory;
import com.miroro.grocery.dagger.module.SettingsModule_ProvideMultiVersionEnvironmentFactory;
import com.miroro.grocery.dagger.module.SettingsModule_ProvidePegasusEnvironmentFactory;
import com.miroro.grocery.dagger.module.SettingsModule_ProvidePersistentCookieStoreFactory;
import com.miroro.grocery.dagger.module.SettingsModule_ProvideQuimbyServiceEnvironmentFactory;
import com.miroro.grocery.dagger.module.SettingsModule_ProvideServicesSettingsFactory;
import com.miroro.grocery.dagger.module.TaxonomyModule;
import com.miroro.grocery.dagger.module.TaxonomyModule_ProvideTaxonomyProviderFactory;
import com.miroro.grocery.data.creditcard.CreditCardDataSource;
import com.miroro.grocery.data.ebtcard.EbtCardDataSource;
import com.miroro.grocery.data.membership.MembershipRepository;
import com.miroro.grocery.data.tipping.DriverTippingDataSource;
import com.miroro.grocery.data.zip.ZipDataSource;
import com.miroro.grocery.deeplink.DeepLinkAnalytics;
import com.miroro.grocery.deeplink.DeepLinkReferrerReceiver;
import com.miroro.grocery.deeplink.DeepLinkReferrerReceiver_MembersInjector;
import com.miroro.grocery.electrode.api.AnalyticsApiRequestHandlers;
import com.miroro.grocery.electrode.api.AnalyticsApiRequestHandlers_MembersInjector;
import com.miroro.grocery.electrode.api.CartApiRequestHandlers;
import com.miroro.grocery.electrode.api.CartApiRequestHandlers_MembersInjector;
import com.miroro.grocery.electrode.api.ElectrodeApiSupportProvider;
import com.miroro.grocery.electrode.api.ElectrodeNativeAnalytics;
import com.miroro.grocery.electrode.api.GroceryAppConstantManager;
import com.miroro.grocery.electrode.api.GroceryAppConstantManager_Factory;
import com.miroro.grocery.electrode.api.GroceryNotifierEventManager;
import com.miroro.grocery.electrode.api.GroceryNotifierEventManager_Factory;
import com.miroro.grocery.electrode.api.GroceryNotifierEventManager_MembersInjector;
import com.miroro.grocery.electrode.api.LoggerApiRequestHandlers;
import com.miroro.grocery.electrode.api.LoggerApiRequestHandlers_MembersInjector;
import com.miroro.grocery.electrode.util.MiniAppNotifier;
import com.miroro.grocery.electrode.util.MiniAppNotifier_MembersInjector;
import com.miroro.grocery.schema.model.service.environment.ServiceConfig;
import com.miroro.grocery.screen.DataBindingProvider_Factory;
import com.miroro.grocery.screen.appmaintenance.AppMaintenanceAnalytics;
import com.miroro.grocery.screen.cart.CartRnEventHandler;
import com.miroro.grocery.screen.cart.CartRnEventHandler_Factory;
import com.miroro.grocery.screen.checkout.CheckoutAnalytics;
import com.miroro.grocery.screen.checkout.CheckoutRnEventHandler;
import com.miroro.grocery.screen.checkout.CheckoutRnEventHandler_Factory;
import com.miroro.grocery.screen.common.cbb.CBBModalDialogNewUser;
import com.miroro.grocery.screen.common.cbb.CBBModalDialogNewUser_MembersInjector;
import com.miroro.grocery.screen.common.cbb.CBBModalDialogReturnUser;
import com.miroro.grocery.screen.common.cbb.CBBModalDialogReturnUser_MembersInjector;
import com.miroro.grocery.screen.common.modular.fulfillment.FulfillmentDetailsViewModelFactory;
import com.miroro.grocery.screen.fulfillment.DeliveryAddressListItemViewModelFactory;
import com.miroro.grocery.screen.fulfillment.FulfillmentAnalyticsEventFactory_Factory;
import com.miroro.grocery.screen.fulfillment.PickupDeliveryTabViewModel;
import com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragmentFactory;
import com.miroro.grocery.screen.membership.MembershipSignUpDataModel;
import com.miroro.grocery.screen.payment.AddAddressViewModelFactory;
import com.miroro.grocery.screen.start.HomeAnalyticsEventFactory_Factory;
import com.miroro.grocery.screen.start.ProductListProvider;
import com.miroro.grocery.screen.start.module.CartCardViewModelFactory;
import com.miroro.grocery.screen.start.module.DriverTippingHomeSectionViewModel;
import com.miroro.grocery.screen.start.module.OrderCardViewModelFactory;
import com.miroro.grocery.screen.tipping.DriverTippingManager;
import com.miroro.grocery.screen.tipping.DriverTippingViewModel;
import com.miroro.grocery.screen.tipping.TippingRNEventHandler;
import com.miroro.grocery.screen.tipping.TippingRNEventHandler_Factory;
import com.miroro.grocery.service.AmendOrderService;
import com.miroro.grocery.service.GroceryHeaderInterceptor;
import com.miroro.grocery.service.JacksonConverter;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.account.AuthenticationService;
import com.miroro.grocery.service.account.Authenticator;
import com.miroro.grocery.service.account.BotDetection;
import com.miroro.grocery.service.account.impl.AccountManagerImpl;
import com.miroro.grocery.service.account.impl.AccountSessionInterceptor;
import com.miroro.grocery.service.availability.AvailabilityService;
import com.miroro.grocery.service.availability.AvailabilityServiceV4;
import com.miroro.grocery.service.ccmp.PagesService;
import com.miroro.grocery.service.config.ConfigService;
import com.miroro.grocery.service.config.MustangConfigService;
import com.miroro.grocery.service.customer.CustomerManager;
import com.miroro.grocery.service.customer.CustomerService;
import com.miroro.grocery.service.customer.CustomerServiceV4;
import com.miroro.grocery.service.customer.FeedbackCompletedCache;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.cxo.CartMessenger;
import com.miroro.grocery.service.cxo.CartPersistence;
import com.miroro.grocery.service.cxo.CartService;
import com.miroro.grocery.service.cxo.CheckoutManager;
import com.miroro.grocery.service.cxo.FulfillmentManager;
import com.miroro.grocery.service.cxo.impl.v3.cart.CartV3Endpoints;
import com.miroro.grocery.service.cxo.impl.v3.checkout.CheckoutService;
import com.miroro.grocery.service.cxo.impl.v3.checkout.CheckoutV3Endpoints;
import com.miroro.grocery.service.cxo.impl.v3.checkout.SnapEndpoints;
import com.miroro.grocery.service.cxo.impl.v4.checkout.CheckoutV4Endpoints;
import com.miroro.grocery.service.cxo.impl.v4.slots.CartV4Endpoints;
import com.miroro.grocery.service.devicemessaging.DeviceMessagingService;
import com.miroro.grocery.service.environment.CxoV3Environment;
import com.miroro.grocery.service.environment.DeviceMessagingEnvironment;
import com.miroro.grocery.service.environment.GroceryEnvironment;
import com.miroro.grocery.service.environment.MultiVersionEnvironment;
import com.miroro.grocery.service.environment.QuimbyServiceEnvironment;
import com.miroro.grocery.service.favorites.FavoritesProvider;
import com.miroro.grocery.service.favorites.FavoritesService;
import com.miroro.grocery.service.gcm.GcmClient;
import com.miroro.grocery.service.gcm.GcmRegistrationIntentService;
import com.miroro.grocery.service.gcm.GcmRegistrationIntentService_MembersInjector;
import com.miroro.grocery.service.gcm.GcmRegistrationJobService;
import com.miroro.grocery.service.gcm.GcmRegistrationJobService_MembersInjector;
import com.miroro.grocery.service.gcm.GroceryGcmListenerService;
import com.miroro.grocery.service.gcm.GroceryGcmListenerService_MembersInjector;
import com.miroro.grocery.service.interceptor.GroceryNetworkInterceptor;
import com.miroro.grocery.service.membership.MembershipService;
import com.miroro.grocery.service.membership.PlansService;
import com.miroro.grocery.service.order.NextOrderProvider;
import com.miroro.grocery.service.order.NextOrderService;
import com.miroro.grocery.service.order.OrderService;
import com.miroro.grocery.service.order.impl.OrderServiceFactory;
import com.miroro.grocery.service.product.ProductService;
import com.miroro.grocery.service.referafriend.ReferAFriendService;
import com.miroro.grocery.service.search.TypeAheadService;
import com.miroro.grocery.service.session.v4.SessionService;
import com.miroro.grocery.service.store.StoreService;
import com.miroro.grocery.service.taxonomy.TaxonomyProvider;
import com.miroro.grocery.service.taxonomy.TaxonomyService;
import com.miroro.grocery.util.DeviceSettingsUtil;
import com.miroro.grocery.util.LocationProvider;
import com.miroro.grocery.util.settings.AccountSettings;
import com.miroro.grocery.util.settings.AppSettings;
import com.miroro.grocery.util.settings.PersistentCookieStore;
import com.miroro.grocery.util.settings.ServiceSettings;
import com.miroro.grocery.view.QuantityView;
import com.miroro.grocery.view.QuantityView_MembersInjector;
import com.miroro.security.authentication.AuthenticationDbHandler;
import com.lanletra.voltage.EncryptCreditCardService;

import dagger.MembersInjector;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.net.CookieHandler;
import java.net.CookieManager;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.CookieJar;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class DaggerMonolithComponent implements MonolithComponent {
  /**
   * Scoped provider of the native analytics bridge. It is shared by the
   * AnalyticsApiRequestHandlers and LoggerApiRequestHandlers injectors, the
   * AppLifeCycleObjectManager injector and electrodeNativeAnalytics(), so all of them see the one
   * instance built on first use.
   */
  private Provider<ElectrodeNativeAnalytics> provideElectrodeNativeAnalyticsProvider;

  /**
   * Injectors like this one do not construct objects; they fill the injected fields of an instance
   * the caller already created. They hold Providers, so the dependency is resolved at inject time,
   * not when the injector is built.
   */
  private MembersInjector<AnalyticsApiRequestHandlers> analyticsApiRequestHandlersMembersInjector;

  private Provider<JacksonConverter> provideJacksonConverterProvider;

  private Provider<OpsStatusHandler> provideOpsStatusHandlerProvider;

  private Provider<HomeAnalytics> provideHomeAnalyticsProvider;

  /**
   * Fills thirty injected fields of AppLifeCycleObjectManager in one call; see its setup in
   * initialize for the full list of providers it captures.
   */
  private MembersInjector<AppLifeCycleObjectManager> appLifeCycleObjectManagerMembersInjector;

  private Provider<AnalyticsSettings> provideAnalyticsSettingsProvider;

  /**
   * Unscoped: each get() constructs a new GroceryNotifierEventManager and then runs
   * groceryNotifierEventManagerMembersInjector on it, so no two callers share an instance.
   */
  private Provider<GroceryNotifierEventManager> groceryNotifierEventManagerProvider;

  private MembersInjector<GroceryNotifierEventManager> groceryNotifierEventManagerMembersInjector;

  /**
   * Unscoped: every get() calls the monolith module again with the Application, so context() and
   * each consumer trigger a fresh module call.
   */
  private Provider<Context> provideApplicationContextProvider;

  private Provider<AppSettings> provideAppSettingsProvider;

  private Provider<FulfillmentManager> provideFulfillmentManagerProvider;

  private Provider<EbtCardDataSource> provideEbtCardRepositoryProvider;

  private Provider<Analytics> provideAnalyticsProvider;

  private Provider<BackgroundCheckInErrorBroadcastReceiver> provideBackgroundCheckInErrorBroadcastReceiverProvider;

  private MembersInjector<MiniAppNotifier> miniAppNotifierMembersInjector;

  private Provider<CheckoutAnalytics> provideCheckoutAnalyticsProvider;

  private Provider<AppConfigManager> provideAppConfigManagerProvider;

  private MembersInjector<LoggerApiRequestHandlers> loggerApiRequestHandlersMembersInjector;

  private MembersInjector<CartApiRequestHandlers> cartApiRequestHandlersMembersInjector;

  private Provider<TippingRNEventHandler> tippingRNEventHandlerProvider;

  private Provider<DeliveryExperienceAnalytics> provideDeliveryExperienceAnalyticsProvider;

  private Provider<OrderCardViewModelFactory> provideOrderCardViewModelFactoryProvider;

  private Provider<QuimbyServiceEnvironment> provideQuimbyServiceEnvironmentProvider;

  /**
   * Scoped OrderServiceFactory. It is the only input of the unscoped provideOrderServiceProvider,
   * so every OrderService built there comes from this one factory instance.
   */
  private Provider<OrderServiceFactory> provideOrderServiceFactoryProvider;

  private Provider<HelpAnalytics> provideHelpAnalyticsProvider;

  private Provider<DriverTippingManager> provideDriverTippingManagerProvider;

  /**
   * Typed as CartPersistence despite its name. It starts as a DelegateFactory placeholder and is
   * replaced by the scoped provider once CartMessenger exists.
   */
  private Provider<CartPersistence> provideItemProvider;

  private Provider<FulfillmentAnalytics> provideFulfillmentAnalyticsProvider;

  private Provider<LifecycleAnalytics> provideLifecycleAnalyticsProvider;

  private Provider<FeaturesManager> provideFeaturesManagerProvider;

  private Provider<PersistentCookieStore> providePersistentCookieStoreProvider;

  private Provider<AppLifecycleManager> provideAppLifecycleManagerProvider;

  private Provider<UpgradeAnalytics> provideUpgradeAnalyticsProvider;

  private Provider<MultiVersionEnvironment> provideMultiVersionEnvironmentProvider;

  private Provider<ServiceSettings> provideServicesSettingsProvider;

  /**
   * One of two Provider<ServiceProfile> fields; this one and providePegasusProfileProvider are
   * both built from the same PegasusEnvironment but through different module methods, so they are
   * distinct scoped bindings and are not interchangeable.
   */
  private Provider<ServiceProfile> provideCineProfileProvider;

  private Provider<CookieManager> provideCookieManagerProvider;

  private Provider<FeedbackCompletedCache> provideFeedbackCompletedCacheProvider;

  private Provider<CheckInUtil> provideCheckInDebugHelperProvider;

  private Provider<AddAddressViewModelFactory> provideAddAddressViewModelFactoryProvider;

  private Provider<BrowseAnalytics> provideBrowseAnalyticsProvider;

  private Provider<PlansService> providePlansServiceProvider;

  private Provider<PickupExperienceAnalytics> providesPickupAnalyticsProvider;

  private Provider<AuthenticationDbHandler> providesAuthenticationDbHandlerProvider;

  private Provider<AppMaintenanceAnalytics> provideAppMaintenanceAnalyticsProvider;

  private Provider<DeliveryAddressListItemViewModelFactory> provideDeliveryAddressListItemViewModelFactoryProvider;

  private Provider<BackgroundUnauthorizedBroadcastReceiver> provideBackgroundUnauthorizedBroadcastReceiverProvider;

  private Provider<PickupDeliveryTabViewModel.Factory> providePickupDeliveryTabViewModelFactoryProvider;

  /**
   * Left unscoped, so each get() asks the module for a new SnapEndpoints; only CheckoutService
   * consumes it here.
   */
  private Provider<SnapEndpoints> provideSnapEndpointsProvider;

  private Provider<DriverTippingDataSource> provideDriverTippingDataSourceProvider;

  private Provider<AuthenticationService> provideAuthenticationServiceProvider;

  private Provider<DeviceMessagingEnvironment> provideDeviceMessagingEnvironmentProvider;

  private Provider<CartMessenger> provideCartMessengerProvider;

  private Provider<MembershipService> provideMembershipServiceProvider;

  private Provider<MembershipAnalytics> provideMembershipAnalyticsProvider;

  private Provider<MParticleEventTracker> provideMParticleProvider;

  private Provider<ObjectMapper> provideObjectMapperProvider;

  /**
   * Starts as a DelegateFactory placeholder so that services can be wired before the client
   * exists. It is replaced by the scoped client provider after the interceptor chain is built.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private MembersInjector<QuantityView> quantityViewMembersInjector;

  private Provider<CheckoutRnEventHandler> checkoutRnEventHandlerProvider;

  private Provider<CartRnEventHandler> cartRnEventHandlerProvider;

  private Provider<GroceryAppConstantManager> groceryAppConstantManagerProvider;

  private MembersInjector<GroceryGcmListenerService> groceryGcmListenerServiceMembersInjector;

  private Provider<CustomerManager> provideCustomerManagerProvider;

  private Provider<Authenticator> provideAuthenticatorProvider;

  private Provider<NextOrderService> provideNextOrderServiceProvider;

  private Provider<OrderService> provideOrderServiceProvider;

  /**
   * Scoped push manager. It is handed to the AppLifeCycleObjectManager injector, so the instance
   * injected there is the same one built for any other consumer of this field.
   */
  private Provider<GroceryPushManager> provideGroceryPushManagerProvider;

  private MembersInjector<GroceryPushManager.RegistrationJobService> registrationJobServiceMembersInjector;

  private MembersInjector<GcmRegistrationJobService> gcmRegistrationJobServiceMembersInjector;

  private Provider<CheckoutManager> provideCheckoutManagerProvider;

  private Provider<ProductListProvider> provideProductListProvider;

  private Provider<CheckoutService> provideCheckoutServiceProvider;

  private Provider<ElectrodeApiSupportProvider> providerElectrodeApiSupportProvider;

  private Provider<FavoritesAnalytics> provideFavoritesAnalyticsProvider;

  private Provider<ConfigService> provideConfigServiceProvider;

  private Provider<AdsAnalytics> provideAdsAnalyticsProvider;

  private Provider<AvailabilityServiceV4> provideAvailabilityServiceV4Provider;

  private Provider<NetworkAnalyticsInterceptor> provideNetworkAnalyticsInterceptorProvider;

  private Provider<OrderAnalytics> provideOrderAnalyticsProvider;

  private Provider<CartCardViewModelFactory> provideCartCardViewModelFactoryProvider;

  private Provider<TypeAheadService> provideTypeAheadServiceProvider;

  private Provider<CookieHandler> provideCookieHandlerProvider;

  private Provider<GroceryHeaderInterceptor> provideGroceryHeaderInterceptorProvider;

  private Provider<NextOrderProvider> provideNextOrderProvider;

  private Provider<Cache> provideCacheProvider;

  private Provider<TaxonomyProvider> provideTaxonomyProvider;

  private Provider<Application> applicationProvider;

  private Provider<GcmClient> provideGcmClientProvider;

  private Provider<AmendOrderService> provideAmendOrderServiceProvider;

  private Provider<SimilarItemsAnalytics> provideSimilarItemsAnalyticsProvider;

  private Provider<LocationProvider> provideLocationProvider;

  private MembersInjector<DeepLinkReferrerReceiver> deepLinkReferrerReceiverMembersInjector;

  private Provider<SlotSelectionFragmentFactory> provideSlotSelectionFragmentFactoryProvider;

  private MembersInjector<TrackClickHelper> trackClickHelperMembersInjector;

  private Provider<PagesService> providePagesServiceProvider;

  private Provider<ServiceConfig> provideServiceConfigProvider;

  private Provider<CreditCardDataSource> provideCreditCardRepositoryProvider;

  private Provider<AccountSessionInterceptor> provideAccountSessionInterceptorProvider;

  private MembersInjector<GroceryPushManager.RegistrationIntentService> registrationIntentServiceMembersInjector;

  private Provider<MustangConfigService> provideMustangConfigServiceProvider;

  private Provider<CheckoutV3Endpoints> provideCheckoutV3EndpointsProvider;

  private Provider<PegasusEnvironment> providePegasusEnvironmentProvider;

  private Provider<OrderMaxAnalytics> orderMaxAnalyticsProvider;

  private Provider<CheckoutV4Endpoints> provideCheckoutV4EndpointsProvider;

  private Provider<ZipDataSource> provideZipDataSourceProvider;

  private Provider<StoreService> provideStoreServiceProvider;

  private Provider<ZipCodeAnalytics> provideZipCodeAnalyticsProvider;

  private Provider<ItemPageAccessAnalytics> provideItemPageAccessAnalyticsProvider;

  private Provider<EncryptCreditCardService> provideEncryptCreditCardServiceProvider;

  private Provider<FavoritesProvider> provideFavoritesProvider;

  private MembersInjector<CBBModalDialogNewUser> cBBModalDialogNewUserMembersInjector;

  private Provider<UpgradeHandler> provideUpgradeHandlerProvider;

  private Provider<FavoritesService> provideFavoritesServiceProvider;

  /**
   * Exposed through membershipSignUpDataModelFactory(); the field name and the module method name
   * differ from the interface method, but they refer to the same binding.
   */
  private Provider<MembershipSignUpDataModel.Factory> provideMembershipTrialDataModelFactoryProvider;

  private Provider<ProductService> provideProductServiceProvider;

  /**
   * Starts as a DelegateFactory placeholder, because CheckoutManager, FulfillmentManager,
   * MembershipRepository and AccountManagerImpl all need the cart manager before it can be built.
   * It is replaced by the scoped provider last in initialize.
   */
  private Provider<CartManager> provideCartManagerProvider;

  private Provider<CartAnalytics> provideCartAnalyticsProvider;

  private Provider<DeepLinkAnalytics> provideDeepLinkAnalyticsProvider;

  private Provider<TaxonomyService> provideTaxonomyServiceProvider;

  private Provider<SearchAnalytics> provideSearchAnalyticsProvider;

  /**
   * Starts as a DelegateFactory placeholder so MembershipRepository can take it before
   * AccountManagerImpl exists. It later becomes a scoped provider that wraps
   * provideAccountManagerImplProvider.
   */
  private Provider<AccountManager> provideAccountManagerProvider;

  private Provider<ScannerDetectorFactory> provideScannerDetectorFactoryProvider;

  private Provider<AccountAnalytics> provideAccountAnalyticsProvider;

  private Provider<ReviewOrderAnalytics> provideOrderReviewAnalyticsProvider;

  private MembersInjector<CBBModalDialogReturnUser> cBBModalDialogReturnUserMembersInjector;

  private MembersInjector<GcmRegistrationIntentService> gcmRegistrationIntentServiceMembersInjector;

  /**
   * Scoped AccountManagerImpl. It is passed to both the AccountManager and the Authenticator
   * module methods, so both bindings are built from the same impl instance.
   */
  private Provider<AccountManagerImpl> provideAccountManagerImplProvider;

  private Provider<AccountSettings> provideAccountSettingsProvider;

  private Provider<AddToCartButtonAnalytics> provideAddToCartButtonAnalyticsProvider;

  private Provider<AdsTracker> provideAdsTrackerProvider;

  private Provider<AvailabilityService> provideAvailabilityServiceProvider;

  private Provider<BackgroundHasArrivedBroadcastReceiver> provideBackgroundHasArrivedBroadcastReceiverProvider;

  private Provider<CartService> provideCartServiceProvider;

  private Provider<CartV3Endpoints> provideCartV3EndpointsProvider;

  private Provider<CartV4Endpoints> provideCartV4EndpointsProvider;

  private Provider<CheckInAnalytics> provideCheckInAnalyticsProvider;

  private Provider<CookieJar> provideCookieJarProvider;

  private Provider<CustomerService> provideCustomerServiceProvider;

  private Provider<CustomerServiceV4> provideCustomerServiceV4Provider;

  private Provider<CxoV3Environment> provideCxoV3EnvironmentProvider;

  private Provider<DeviceMessagingService> provideDeviceMessagingServiceProvider;

  private Provider<DeviceSettingsUtil> provideDeviceSettingsUtilProvider;

  private Provider<DriverTippingHomeSectionViewModel.Factory> provideDriverTippingHomeSectionViewModelFactoryProvider;

  private Provider<DriverTippingViewModel.Factory> provideDriverTippingViewModelFactoryProvider;

  private Provider<FilterSortAnalytics> provideFilterSortAnalyticsProvider;

  private Provider<FulfillmentDetailsViewModelFactory> provideFulfillmentDetailsViewModelFactoryProvider;

  private Provider<GroceryEnvironment> provideGroceryEnvironmentProvider;

  private Provider<GroceryNetworkInterceptor> provideGroceryNetworkInterceptorProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<LocationTrackerAnalytics> provideLocationTrackerAnalyticsProvider;

  /**
   * Starts as a DelegateFactory placeholder, because CheckoutManager and FulfillmentManager need
   * it while it needs FulfillmentManager in turn. It is the first of the six placeholders to be
   * bound.
   */
  private Provider<MembershipRepository> provideMembershipRepositoryProvider;

  private Provider<MessageBus> provideMessageBusProvider;

  private Provider<OnboardingAnalytics> provideOnboardingAnalyticsProvider;

  private Provider<PageContentAnalytics> providePageContentAnalyticsProvider;

  private Provider<ServiceProfile> providePegasusProfileProvider;

  private Provider<ReferAFriendService> provideReferAFriendServiceProvider;

  private Provider<SessionService> provideSessionServiceProvider;

  private Provider<ShowCaseAnalytics> provideShowCaseAnalyticsProvider;

  private Provider<TippingAnalytics> provideTippingAnalyticsProvider;

  /**
   * Scoped bot detection, built from the application Context and GroceryEnvironment only; no HTTP
   * client is wired into it here.
   */
  private Provider<BotDetection> providesBotDetectionImplProvider;

  private Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  /**
   * initialize must run before initialize2, because initialize2 reads providers that initialize
   * assigns, such as the checkout manager, the OkHttp client and the account manager. In the
   * reverse order those reads would pass null into the factories. The split into two methods does
   * not change the wiring; it only continues the same sequence.
   */
  private DaggerMonolithComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Returns a new, empty Builder each time. Callers must supply application() before build(), or
   * build() throws IllegalStateException.
   */
  public static MonolithComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The unchecked warnings come from casting placeholder Provider fields back to DelegateFactory
   * so they can be bound. Nothing in this method calls get(); it only links providers, so no
   * object is created during wiring.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // InstanceFactory always hands back the Application passed to the builder, so it needs no
    // scoping. Every other binding that needs the Application, rather than a Context, uses this
    // provider.
    this.applicationProvider = InstanceFactory.create(builder.application);

    // Unscoped on purpose or not, this provider calls the module method on every get(). It is the
    // Context input for settings, caches, the location provider, receivers and many managers
    // below.
    this.provideApplicationContextProvider =
        MonolithModule_ProvideApplicationContextFactory.create(
            builder.monolithModule, applicationProvider);

    // Scoped ObjectMapper, shared by AnalyticsSettings, the JacksonConverter, FeaturesManager,
    // AccountManagerImpl, the device messaging service, the MiniAppNotifier injector and
    // objectMapper(). Any configuration the module applies to it is seen by all of them.
    this.provideObjectMapperProvider =
        DoubleCheck.provider(
            HttpBaseModule_ProvideObjectMapperFactory.create(builder.httpBaseModule));

    // Scoped analytics settings; they need the Context and the shared ObjectMapper. They feed
    // Analytics, the header and network interceptors, AppConfigManager and AccountManagerImpl.
    this.provideAnalyticsSettingsProvider =
        DoubleCheck.provider(
            SettingsModule_ProvideAnalyticsSettingsFactory.create(
                builder.settingsModule,
                provideApplicationContextProvider,
                provideObjectMapperProvider));

    this.provideAccountSettingsProvider =
        DoubleCheck.provider(
            SettingsModule_ProvideAccountSettingsFactory.create(
                builder.settingsModule, provideApplicationContextProvider));

    this.provideAppSettingsProvider =
        DoubleCheck.provider(
            SettingsModule_ProvideAppSettingsFactory.create(
                builder.settingsModule, provideApplicationContextProvider));

    // Scoped Analytics, built from the Context and all three settings objects. Almost every
    // analytics binding below takes this provider, so they all report through the same instance.
    this.provideAnalyticsProvider =
        DoubleCheck.provider(
            MonolithModule_ProvideAnalyticsFactory.create(
                builder.monolithModule,
                provideApplicationContextProvider,
                provideAnalyticsSettingsProvider,
                provideAccountSettingsProvider,
                provideAppSettingsProvider));

    this.provideElectrodeNativeAnalyticsProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideElectrodeNativeAnalyticsFactory.create(
                builder.analyticsModule, provideAnalyticsProvider));
    // The injector captures the provider, not an instance, so inject(AnalyticsApiRequestHandlers)
    // triggers creation of the native analytics object on the first call if it does not exist yet.
    this.analyticsApiRequestHandlersMembersInjector =
        AnalyticsApiRequestHandlers_MembersInjector.create(provideElectrodeNativeAnalyticsProvider);
    // Scoped ServiceSettings. The CxoV3, Grocery, MultiVersion, Pegasus, DeviceMessaging and
    // Quimby environments are all derived from it, so they read one shared settings instance.
    this.provideServicesSettingsProvider =
        DoubleCheck.provider(
            SettingsModule_ProvideServicesSettingsFactory.create(
                builder.settingsModule, provideApplicationContextProvider));

    // Scoped CxoV3 environment. It is the base for both checkout endpoint sets, the Snap
    // endpoints, both cart endpoint sets and the grocery header interceptor.
    this.provideCxoV3EnvironmentProvider =
        DoubleCheck.provider(
            SettingsModule_ProvideCxoV3EnvironmentFactory.create(
                builder.settingsModule, provideServicesSettingsProvider));

    // Scoped HTTP cache, built from the Context; it is one of the inputs of the shared
    // OkHttpClient.
    this.provideCacheProvider =
        DoubleCheck.provider(
            HttpBaseModule_ProvideCacheFactory.create(
                builder.httpBaseModule, provideApplicationContextProvider));

    // The cookie chain runs CookieManager to CookieHandler to CookieJar, and each step is scoped,
    // so the jar given to OkHttp and the CookieManager given to AccountManagerImpl sit on the same
    // cookie store.
    this.provideCookieManagerProvider =
        DoubleCheck.provider(
            HttpBaseModule_ProvideCookieManagerFactory.create(builder.httpBaseModule));

    this.provideCookieHandlerProvider =
        DoubleCheck.provider(
            HttpBaseModule_ProvideCookieHandlerFactory.create(
                builder.httpBaseModule, provideCookieManagerProvider));

    // Scoped CookieJar built on the shared CookieHandler; it is what the OkHttpClient receives.
    this.provideCookieJarProvider =
        DoubleCheck.provider(
            HttpBaseModule_ProvideCookieJarFactory.create(
                builder.httpBaseModule, provideCookieHandlerProvider));

    // Scoped network analytics interceptor. It depends on Analytics, so the HTTP client built
    // later pulls the Analytics singleton into existence the first time a client is requested.
    this.provideNetworkAnalyticsInterceptorProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideNetworkAnalyticsInterceptorFactory.create(
                builder.analyticsModule, provideAnalyticsProvider));

    this.provideGroceryEnvironmentProvider =
        DoubleCheck.provider(
            SettingsModule_ProvideGroceryEnvironmentFactory.create(
                builder.settingsModule, provideServicesSettingsProvider));

    // Scoped header interceptor built from the Grocery and CxoV3 environments plus analytics
    // settings; it is one of the client's interceptors.
    this.provideGroceryHeaderInterceptorProvider =
        DoubleCheck.provider(
            GroceryServicesModule_ProvideGroceryHeaderInterceptorFactory.create(
                builder.groceryServicesModule,
                provideGroceryEnvironmentProvider,
                provideCxoV3EnvironmentProvider,
                provideAnalyticsSettingsProvider));

    // Scoped session interceptor with no inputs. The same instance goes into the OkHttpClient and
    // into AccountManagerImpl, so state the account code sets on it is visible to outgoing
    // requests.
    this.provideAccountSessionInterceptorProvider =
        DoubleCheck.provider(
            GroceryServicesModule_ProvideAccountSessionInterceptorFactory.create(
                builder.groceryServicesModule));

    // Scoped persistent cookie store, built from account and service settings; both the grocery
    // network interceptor and AccountManagerImpl receive this same instance.
    this.providePersistentCookieStoreProvider =
        DoubleCheck.provider(
            SettingsModule_ProvidePersistentCookieStoreFactory.create(
                builder.settingsModule,
                provideAccountSettingsProvider,
                provideServicesSettingsProvider));

    // Scoped MultiVersion environment; the authentication, customer V4, session, membership,
    // plans, availability V4, config and order-service-factory bindings are all built against it.
    this.provideMultiVersionEnvironmentProvider =
        DoubleCheck.provider(
            SettingsModule_ProvideMultiVersionEnvironmentFactory.create(
                builder.settingsModule, provideServicesSettingsProvider));

    // Scoped JacksonConverter over the shared ObjectMapper; every service below that parses
    // responses takes this converter.
    this.provideJacksonConverterProvider =
        DoubleCheck.provider(
            HttpBaseModule_ProvideJacksonConverterFactory.create(
                builder.httpBaseModule, provideObjectMapperProvider));
    // The client has to be a placeholder because its inputs loop back to it. For example,
    // OkHttpClient needs GroceryNetworkInterceptor, which needs the mParticle tracker, which needs
    // AccountManager, which wraps AccountManagerImpl, which needs AuthenticationService, which
    // needs OkHttpClient. A get() on this placeholder before it is bound throws
    // IllegalStateException.
    this.provideOkHttpClientProvider = new DelegateFactory<>();

    // Scoped AuthenticationService. It keeps the DelegateFactory placeholder for the client; after
    // binding, each get() on it forwards to the scoped client, so it still receives the single
    // shared OkHttpClient.
    this.provideAuthenticationServiceProvider =
        DoubleCheck.provider(
            GroceryServicesModule_ProvideAuthenticationServiceFactory.create(
                builder.groceryServicesModule,
                provideMultiVersionEnvironmentProvider,
                this.provideOkHttpClientProvider,
                provideJacksonConverterProvider));

    // The customer V4, session, membership, plans and availability V4 services below follow the
    // same pattern: a MultiVersion environment, the client placeholder and the shared converter,
    // each scoped once per component.
    this.provideCustomerServiceV4Provider =
        DoubleCheck.provider(
            GroceryServicesModule_ProvideCustomerServiceV4Factory.create(
                builder.groceryServicesModule,
                provideMultiVersionEnvironmentProvider,
                this.provideOkHttpClientProvider,
                provideJacksonConverterProvider));

    this.provideSessionServiceProvider =
        DoubleCheck.provider(
            GroceryServicesModule_ProvideSessionServiceFactory.create(
                builder.groceryServicesModule,
                provideMultiVersionEnvironmentProvider,
                this.provideOkHttpClientProvider,
                provideJacksonConverterProvider));

    this.provideMembershipServiceProvider =
        DoubleCheck.provider(
            GroceryServicesModule_ProvideMembershipServiceFactory.create(
                builder.groceryServicesModule,
                provideMultiVersionEnvironmentProvider,
                this.provideOkHttpClientProvider,
                provideJacksonConverterProvider));

    this.providePlansServiceProvider =
        DoubleCheck.provider(
            GroceryServicesModule_ProvidePlansServiceFactory.create(
                builder.groceryServicesModule,
                provideMultiVersionEnvironmentProvider,
                this.provideOkHttpClientProvider,
                provideJacksonConverterProvider));

    this.provideAvailabilityServiceV4Provider =
        DoubleCheck.provider(
            GroceryServicesModule_ProvideAvailabilityServiceV4Factory.create(
                builder.groceryServicesModule,
                provideMultiVersionEnvironmentProvider,
                this.provideOkHttpClientProvider,
                provideJacksonConverterProvider));

    // Scoped ServiceConfig, derived from the GroceryEnvironment. The customer, favorites, product,
    // pages, availability and type-ahead services are built against this config instead of the
    // MultiVersion environment.
    this.provideServiceConfigProvider =
        DoubleCheck.provider(
            GroceryServicesModule_ProvideServiceConfigFactory.create(
                builder.groceryServicesModule, provideGroceryEnvironmentProvider));

    this.provideCustomerServiceProvider =
        DoubleCheck.provider(
            GroceryServicesModule_ProvideCustomerServiceFactory.create(
                builder.groceryServicesModule,
                provideServiceConfigProvider,
                this.provideOkHttpClientProvider,
                provideJacksonConverterProvider));

    // Scoped CustomerManager combining the ServiceConfig-based CustomerService and the
    // MultiVersion-based CustomerServiceV4. It is shared by membership, next-order, EBT, credit
    // card and sign-up bindings.
    this.provideCustomerManagerProvider =
        DoubleCheck.provider(
            CustomerModule_ProvideCustomerManagerFactory.create(
                builder.customerModule,
                provideCustomerServiceProvider,
                provideCustomerServiceV4Provider));

    // Scoped Mustang config service on the MultiVersion environment; it is the remote source
    // handed to AppConfigManager.
    this.provideMustangConfigServiceProvider =
        DoubleCheck.provider(
            ConfigurationModule_ProvideMustangConfigServiceFactory.create(
                builder.configurationModule,
                provideMultiVersionEnvironmentProvider,
                this.provideOkHttpClientProvider,
                provideJacksonConverterProvider));

    // Scoped AppConfigManager combining the Context, the Mustang config service and the account
    // and analytics settings. FeaturesManager, UpgradeHandler, ProductListProvider and the
    // constant manager depend on it.
    this.provideAppConfigManagerProvider =
        DoubleCheck.provider(
            ConfigurationModule_ProvideAppConfigManagerFactory.create(
                builder.configurationModule,
                provideApplicationContextProvider,
                provideMustangConfigServiceProvider,
                provideAccountSettingsProvider,
                provideAnalyticsSettingsProvider));

    // Scoped FeaturesManager built from the Context, AppConfigManager and the ObjectMapper. Many
    // services and managers below take it, so they all consult one feature-flag instance.
    this.provideFeaturesManagerProvider =
        DoubleCheck.provider(
            MonolithModule_ProvideFeaturesManagerFactory.create(
                builder.monolithModule,
                provideApplicationContextProvider,
                provideAppConfigManagerProvider,
                provideObjectMapperProvider));

    // Unlike the V4 endpoints, the V3 checkout endpoints also receive FeaturesManager, so the
    // module can consult flags when building them.
    this.provideCheckoutV3EndpointsProvider =
        DoubleCheck.provider(
            GroceryServicesModule_ProvideCheckoutV3EndpointsFactory.create(
                builder.groceryServicesModule,
                provideCxoV3EnvironmentProvider,
                this.provideOkHttpClientProvider,
                provideJacksonConverterProvider,
                provideFeaturesManagerProvider));

    this.provideCheckoutV4EndpointsProvider =
        DoubleCheck.provider(
            GroceryServicesModule_ProvideCheckoutV4EndpointsFactory.create(
                builder.groceryServicesModule,
                provideCxoV3EnvironmentProvider,
                this.provideOkHttpClientProvider,
                provideJacksonConverterProvider));

    // Not wrapped in DoubleCheck, so each get() on this provider asks the module again;
    // CheckoutService is the only consumer here and is itself scoped.
    this.provideSnapEndpointsProvider =
        GroceryServicesModule_ProvideSnapEndpointsFactory.create(
            builder.groceryServicesModule,
            provideCxoV3EnvironmentProvider,
            this.provideOkHttpClientProvider,
            provideJacksonConverterProvider);

    // Scoped CheckoutService over the V3, V4 and Snap endpoint providers; it is the service layer
    // that CheckoutManager uses.
    this.provideCheckoutServiceProvider =
        DoubleCheck.provider(
            GroceryServicesModule_ProvideCheckoutServiceFactory.create(
                builder.groceryServicesModule,
                provideCheckoutV3EndpointsProvider,
                provideCheckoutV4EndpointsProvider,
                provideSnapEndpointsProvider));

    // Three placeholders are created before CheckoutManager because it needs the cart manager, the
    // cart persistence and the membership repository, and each of them reaches back to
    // CheckoutManager. For example, MembershipRepository needs FulfillmentManager, which needs
    // CheckoutManager.
    this.provideCartManagerProvider = new DelegateFactory<>();

    this.provideItemProvider = new DelegateFactory<>();

    this.provideMembershipRepositoryProvider = new DelegateFactory<>();

    // Scoped CheckoutManager. It keeps the three placeholders for good; once they are bound, each
    // get() forwards to the real scoped instances.
    this.provideCheckoutManagerProvider =
        DoubleCheck.provider(
            CartModule_ProvideCheckoutManagerFactory.create(
                builder.cartModule,
                provideCheckoutServiceProvider,
                this.provideCartManagerProvider,
                this.provideItemProvider,
                provideAnalyticsProvider,
                this.provideMembershipRepositoryProvider,
                provideFeaturesManagerProvider));

    // Scoped FulfillmentManager built on CheckoutManager. It also receives the cart manager and
    // membership placeholders, which is why MembershipRepository cannot be built before this
    // point.
    this.provideFulfillmentManagerProvider =
        DoubleCheck.provider(
            CartModule_ProvideFulfillmentManagerFactory.create(
                builder.cartModule,
                provideCheckoutManagerProvider,
                this.provideCartManagerProvider,
                provideFeaturesManagerProvider,
                this.provideMembershipRepositoryProvider));

    // Placeholder for AccountManager: MembershipRepository needs it right away, but AccountManager
    // wraps AccountManagerImpl, which in turn needs MembershipRepository.
    this.provideAccountManagerProvider = new DelegateFactory<>();

    // A local reference to the placeholder is kept because the field is about to be overwritten.
    // Without this local there would be nothing left to bind, and the consumers already holding
    // the placeholder would throw on get().
    DelegateFactory<MembershipRepository> membershipRepositoryDelegate =
        (DelegateFactory<MembershipRepository>) this.provideMembershipRepositoryProvider;
    // The field now points at the real scoped provider. Consumers created from here on receive it
    // directly, while earlier consumers keep the placeholder; both routes end at the same single
    // instance.
    this.provideMembershipRepositoryProvider =
        DoubleCheck.provider(
            MembershipModule_ProvideMembershipRepositoryFactory.create(
                builder.membershipModule,
                provideMembershipServiceProvider,
                providePlansServiceProvider,
                provideAvailabilityServiceV4Provider,
                provideCustomerServiceProvider,
                provideCustomerManagerProvider,
                provideFulfillmentManagerProvider,
                this.provideCartManagerProvider,
                this.provideAccountManagerProvider,
                provideFeaturesManagerProvider));
    // Binding connects the placeholder to the real provider. DelegateFactory accepts only one
    // binding, so calling this twice throws IllegalStateException.
    membershipRepositoryDelegate.setDelegatedProvider(this.provideMembershipRepositoryProvider);

    // Scoped AccountAnalytics. It takes the cart manager placeholder and the now-real membership
    // provider, plus an unscoped session event factory.
    this.provideAccountAnalyticsProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideAccountAnalyticsFactory.create(
                builder.analyticsModule,
                provideAnalyticsProvider,
                this.provideCartManagerProvider,
                this.provideMembershipRepositoryProvider,
                SessionAnalyticsEventFactory_Factory.create()));

    // Scoped MessageBus with no inputs. AccountManagerImpl, UpgradeHandler, the
    // AppLifeCycleObjectManager injector and messageBus() share this one instance.
    this.provideMessageBusProvider =
        DoubleCheck.provider(MonolithModule_ProvideMessageBusFactory.create(builder.monolithModule));

    // Scoped Pegasus environment. Both the cine and the Pegasus ServiceProfile bindings below are
    // derived from it.
    this.providePegasusEnvironmentProvider =
        DoubleCheck.provider(
            SettingsModule_ProvidePegasusEnvironmentFactory.create(
                builder.settingsModule, provideServicesSettingsProvider));

    this.provideCineProfileProvider =
        DoubleCheck.provider(
            CheckInModule_ProvideCineProfileFactory.create(
                builder.checkInModule, providePegasusEnvironmentProvider));

    this.providePegasusProfileProvider =
        DoubleCheck.provider(
            CheckInModule_ProvidePegasusProfileFactory.create(
                builder.checkInModule, providePegasusEnvironmentProvider));

    // Scoped favorites service on the ServiceConfig, with the client placeholder and the shared
    // converter.
    this.provideFavoritesServiceProvider =
        DoubleCheck.provider(
            GroceryServicesModule_ProvideFavoritesServiceFactory.create(
                builder.groceryServicesModule,
                provideServiceConfigProvider,
                this.provideOkHttpClientProvider,
                provideJacksonConverterProvider));

    this.provideFavoritesAnalyticsProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideFavoritesAnalyticsFactory.create(
                builder.analyticsModule, provideAnalyticsProvider, provideFeaturesManagerProvider));
    // Scoped AdsTracker. It takes the client placeholder, so it uses the same shared OkHttpClient
    // once that is bound.
    this.provideAdsTrackerProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideAdsTrackerFactory.create(
                builder.analyticsModule,
                this.provideOkHttpClientProvider));
    // Scoped FavoritesProvider combining the favorites service, favorites analytics, features, the
    // ads tracker and the Context. AccountManagerImpl receives it, so it must be wired before the
    // impl.
    this.provideFavoritesProvider =
        DoubleCheck.provider(
            FavoritesModule_ProvideFavoritesProviderFactory.create(
                builder.favoritesModule,
                provideFavoritesServiceProvider,
                provideFavoritesAnalyticsProvider,
                provideFeaturesManagerProvider,
                provideAdsTrackerProvider,
                provideApplicationContextProvider));

    this.providesAuthenticationDbHandlerProvider =
        DoubleCheck.provider(
            AuthenticationModule_ProvidesAuthenticationDbHandlerFactory.create(
                builder.authenticationModule, provideApplicationContextProvider));

    // Placeholder for the mParticle tracker: AccountManagerImpl needs it, while the tracker itself
    // needs AccountManager, which wraps the impl.
    this.provideMParticleProvider = new DelegateFactory<>();

    // Scoped AccountManagerImpl with the widest set of inputs in this class. At this point the
    // membership provider is already real, but the cart manager and mParticle inputs are still
    // placeholders, so no get() on it may happen before they are bound, and nothing here calls
    // get().
    this.provideAccountManagerImplProvider =
        DoubleCheck.provider(
            AccountModule_ProvideAccountManagerImplFactory.create(
                builder.accountModule,
                provideApplicationContextProvider,
                provideObjectMapperProvider,
                provideAuthenticationServiceProvider,
                provideCustomerServiceV4Provider,
                this.provideCartManagerProvider,
                provideSessionServiceProvider,
                provideServicesSettingsProvider,
                provideAccountSettingsProvider,
                providePersistentCookieStoreProvider,
                provideAppSettingsProvider,
                provideAccountAnalyticsProvider,
                provideCookieManagerProvider,
                provideMessageBusProvider,
                provideAccountSessionInterceptorProvider,
                provideCineProfileProvider,
                providePegasusProfileProvider,
                this.applicationProvider,
                provideAnalyticsSettingsProvider,
                provideAnalyticsProvider,
                provideFavoritesProvider,
                provideCustomerManagerProvider,
                this.provideMembershipRepositoryProvider,
                provideFeaturesManagerProvider,
                providesAuthenticationDbHandlerProvider,
                this.provideMParticleProvider));

    // Same bind-after-replace sequence as for membership. The AccountManager binding is built only
    // from the impl provider, so every AccountManager consumer is tied to the single scoped impl.
    DelegateFactory<AccountManager> accountManagerDelegate =
        (DelegateFactory<AccountManager>) this.provideAccountManagerProvider;
    this.provideAccountManagerProvider =
        DoubleCheck.provider(
            AccountModule_ProvideAccountManagerFactory.create(
                builder.accountModule, provideAccountManagerImplProvider));
    // After this binding, MembershipRepository's account placeholder forwards to the scoped
    // AccountManager.
    accountManagerDelegate.setDelegatedProvider(this.provideAccountManagerProvider);

    // The mParticle tracker needs the real AccountManager, so it can only be bound after the
    // account placeholder is resolved.
    DelegateFactory<MParticleEventTracker> mParticleDelegate =
        (DelegateFactory<MParticleEventTracker>) this.provideMParticleProvider;
    this.provideMParticleProvider =
        DoubleCheck.provider(
            MarketingModule_ProvideMParticleFactory.create(
                builder.marketingModule,
                this.provideAccountManagerProvider,
                provideAccountSettingsProvider));
    // This binds the placeholder held by AccountManagerImpl; from here on, the cycle from the impl
    // to the tracker and back to the account manager is closed.
    mParticleDelegate.setDelegatedProvider(this.provideMParticleProvider);

    // Scoped grocery network interceptor. It uses the real mParticle provider and the shared
    // cookie store, and it is the link that makes the OkHttpClient depend on the account chain.
    this.provideGroceryNetworkInterceptorProvider =
        DoubleCheck.provider(
            GroceryServicesModule_ProvideGroceryNetworkInterceptorFactory.create(
                builder.groceryServicesModule,
                provideServicesSettingsProvider,
                provideAnalyticsSettingsProvider,
                providePersistentCookieStoreProvider,
                this.provideMParticleProvider));

    // Scoped logging interceptor with no inputs; it is the last interceptor passed to the client
    // factory.
    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(
            HttpBaseModule_ProvideHttpLoggingInterceptorFactory.create(builder.httpBaseModule));

    // Every service built so far holds this client placeholder. Binding it here lets their future
    // get() calls reach the one scoped client.
    DelegateFactory<OkHttpClient> okHttpClientDelegate =
        (DelegateFactory<OkHttpClient>) this.provideOkHttpClientProvider;
    // Scoped client assembled from the cache, the cookie jar and five interceptors. The order of
    // these arguments is the factory's parameter order; how the module adds the interceptors to
    // the client is decided inside the module.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            HttpBaseModule_ProvideOkHttpClientFactory.create(
                builder.httpBaseModule,
                provideCacheProvider,
                provideCookieJarProvider,
                provideNetworkAnalyticsInterceptorProvider,
                provideGroceryHeaderInterceptorProvider,
                provideAccountSessionInterceptorProvider,
                provideGroceryNetworkInterceptorProvider,
                provideHttpLoggingInterceptorProvider));
    // From this binding on, the client placeholder and the field resolve to the same OkHttpClient;
    // initialize2 reads the field and therefore receives the scoped provider directly.
    okHttpClientDelegate.setDelegatedProvider(this.provideOkHttpClientProvider);

    // The cart endpoints use the real client provider, since it is bound by now; like the V3
    // checkout endpoints, the V3 cart endpoints also take FeaturesManager.
    this.provideCartV3EndpointsProvider =
        DoubleCheck.provider(
            GroceryServicesModule_ProvideCartV3EndpointsFactory.create(
                builder.groceryServicesModule,
                provideCxoV3EnvironmentProvider,
                this.provideOkHttpClientProvider,
                provideJacksonConverterProvider,
                provideFeaturesManagerProvider));

    this.provideCartV4EndpointsProvider =
        DoubleCheck.provider(
            GroceryServicesModule_ProvideCartV4EndpointsFactory.create(
                builder.groceryServicesModule,
                provideCxoV3EnvironmentProvider,
                this.provideOkHttpClientProvider,
                provideJacksonConverterProvider));

    // Scoped CartService over both cart endpoint sets and the session service, so cart calls can
    // depend on session state.
    this.provideCartServiceProvider =
        DoubleCheck.provider(
            GroceryServicesModule_ProvideCartServiceFactory.create(
                builder.groceryServicesModule,
                provideCartV3EndpointsProvider,
                provideCartV4EndpointsProvider,
                provideSessionServiceProvider));

    // Scoped CartMessenger. It still receives the cart manager placeholder, which is bound only at
    // the end of initialize.
    this.provideCartMessengerProvider =
        DoubleCheck.provider(
            CartModule_ProvideCartMessengerFactory.create(
                builder.cartModule, provideCartServiceProvider, this.provideCartManagerProvider));

    // Cart persistence is bound next because it needs CartMessenger, which exists only now;
    // CartManager in turn needs this persistence.
    DelegateFactory<CartPersistence> itemProviderDelegate =
        (DelegateFactory<CartPersistence>) this.provideItemProvider;
    this.provideItemProvider =
        DoubleCheck.provider(
            CartModule_ProvideItemProviderFactory.create(
                builder.cartModule,
                provideApplicationContextProvider,
                provideCartMessengerProvider));
    // This binds the placeholder held by CheckoutManager, so checkout reads the same scoped cart
    // persistence that CartManager uses.
    itemProviderDelegate.setDelegatedProvider(this.provideItemProvider);

    // Scoped CartAnalytics; CartManager takes it as an input, so it must exist before the cart
    // manager binding.
    this.provideCartAnalyticsProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideCartAnalyticsFactory.create(
                builder.analyticsModule,
                provideAnalyticsProvider,
                this.provideAccountManagerProvider,
                this.provideMembershipRepositoryProvider,
                provideFeaturesManagerProvider));

    // The cart manager is bound last because it needs the persistence, cart service, cart
    // analytics, the account manager and the mParticle tracker, all of which are ready only now.
    DelegateFactory<CartManager> cartManagerDelegate =
        (DelegateFactory<CartManager>) this.provideCartManagerProvider;
    this.provideCartManagerProvider =
        DoubleCheck.provider(
            CartModule_ProvideCartManagerFactory.create(
                builder.cartModule,
                this.provideItemProvider,
                provideCartServiceProvider,
                provideCartAnalyticsProvider,
                provideAnalyticsProvider,
                this.provideAccountManagerProvider,
                this.applicationProvider,
                this.provideMParticleProvider,
                provideFeaturesManagerProvider,
                this.provideMembershipRepositoryProvider));
    // This is the last of the six placeholder bindings. After it, every placeholder in this class
    // forwards to a real provider, so get() on any of them is valid.
    cartManagerDelegate.setDelegatedProvider(this.provideCartManagerProvider);

    // Built after the binding, so this injector captures the scoped cart manager provider
    // directly.
    this.cartApiRequestHandlersMembersInjector =
        CartApiRequestHandlers_MembersInjector.create(this.provideCartManagerProvider);

    this.loggerApiRequestHandlersMembersInjector =
        LoggerApiRequestHandlers_MembersInjector.create(provideElectrodeNativeAnalyticsProvider);

    // Scoped AppLifecycleManager built from the Application itself rather than the Context.
    this.provideAppLifecycleManagerProvider =
        DoubleCheck.provider(
            MonolithModule_ProvideAppLifecycleManagerFactory.create(
                builder.monolithModule, applicationProvider));

    // Scoped LifecycleAnalytics, combining the lifecycle manager, Analytics, the account and cart
    // managers and account settings.
    this.provideLifecycleAnalyticsProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideLifecycleAnalyticsFactory.create(
                builder.analyticsModule,
                provideApplicationContextProvider,
                provideAppLifecycleManagerProvider,
                provideAnalyticsProvider,
                this.provideAccountManagerProvider,
                this.provideCartManagerProvider,
                provideAccountSettingsProvider));

    this.provideBrowseAnalyticsProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideBrowseAnalyticsFactory.create(
                builder.analyticsModule, provideAnalyticsProvider));

    // Scoped CheckoutAnalytics. It reads account, checkout, membership and customer state, and the
    // fulfillment details view model factory takes it later.
    this.provideCheckoutAnalyticsProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideCheckoutAnalyticsFactory.create(
                builder.analyticsModule,
                provideAnalyticsProvider,
                this.provideAccountManagerProvider,
                provideCheckoutManagerProvider,
                this.provideMembershipRepositoryProvider,
                provideCustomerManagerProvider));

    this.provideSearchAnalyticsProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideSearchAnalyticsFactory.create(
                builder.analyticsModule, provideAnalyticsProvider));

    this.provideSimilarItemsAnalyticsProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideSimilarItemsAnalyticsFactory.create(
                builder.analyticsModule, provideAnalyticsProvider));

    this.provideHelpAnalyticsProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideHelpAnalyticsFactory.create(
                builder.analyticsModule, provideAnalyticsProvider));

    // Scoped FulfillmentAnalytics. The event factory and data binding inputs are unscoped
    // factories, so they may yield new objects on each request.
    this.provideFulfillmentAnalyticsProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideFulfillmentAnalyticsFactory.create(
                builder.analyticsModule,
                provideAnalyticsProvider,
                this.provideCartManagerProvider,
                this.provideMembershipRepositoryProvider,
                this.provideAccountManagerProvider,
                FulfillmentAnalyticsEventFactory_Factory.create(),
                DataBindingProvider_Factory.create()));

    this.provideMembershipAnalyticsProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideMembershipAnalyticsFactory.create(
                builder.analyticsModule,
                provideAnalyticsProvider,
                MembershipPaymentsEventFactory_Factory.create(),
                this.provideMembershipRepositoryProvider,
                MembershipSignUpAnalyticsEventFactory_Factory.create(),
                this.provideCartManagerProvider));

    this.provideUpgradeAnalyticsProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideUpgradeAnalyticsFactory.create(
                builder.analyticsModule, provideAnalyticsProvider));

    this.provideOrderAnalyticsProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideOrderAnalyticsFactory.create(
                builder.analyticsModule,
                provideAnalyticsProvider,
                this.provideAccountManagerProvider,
                OrderAnalyticsEventFactory_Factory.create()));

    this.provideAppMaintenanceAnalyticsProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideAppMaintenanceAnalyticsFactory.create(
                builder.analyticsModule, provideAnalyticsProvider));

    this.provideDeliveryExperienceAnalyticsProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideDeliveryExperienceAnalyticsFactory.create(
                builder.analyticsModule, provideAnalyticsProvider));

    this.providesPickupAnalyticsProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvidesPickupAnalyticsFactory.create(
                builder.analyticsModule, provideAnalyticsProvider));

    // Scoped ProductListProvider from AppConfigManager and account settings; HomeAnalytics and
    // productListProvider() both use it.
    this.provideProductListProvider =
        DoubleCheck.provider(
            HomeModule_ProvideProductListProviderFactory.create(
                builder.homeModule, provideAppConfigManagerProvider, provideAccountSettingsProvider));

    // Scoped HomeAnalytics; it combines two unscoped event factories with the membership
    // repository and the product list provider.
    this.provideHomeAnalyticsProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideHomeAnalyticsFactory.create(
                builder.analyticsModule,
                provideAnalyticsProvider,
                HomeAnalyticsEventFactory_Factory.create(),
                OrderAnalyticsEventFactory_Factory.create(),
                this.provideMembershipRepositoryProvider,
                provideProductListProvider));

    this.provideAddToCartButtonAnalyticsProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideAddToCartButtonAnalyticsFactory.create(
                builder.analyticsModule, provideAnalyticsProvider));

    // Scoped DeviceMessaging environment from service settings; it is the base of the device
    // messaging service.
    this.provideDeviceMessagingEnvironmentProvider =
        DoubleCheck.provider(
            SettingsModule_ProvideDeviceMessagingEnvironmentFactory.create(
                builder.settingsModule, provideServicesSettingsProvider));

    // Scoped device messaging service using the shared client and the raw ObjectMapper instead of
    // the JacksonConverter.
    this.provideDeviceMessagingServiceProvider =
        DoubleCheck.provider(
            GcmModule_ProvideDeviceMessagingServiceFactory.create(
                builder.gcmModule,
                provideDeviceMessagingEnvironmentProvider,
                this.provideOkHttpClientProvider,
                provideObjectMapperProvider));

    // Scoped push manager built from the Context, AccountManager, the device messaging service and
    // app settings.
    this.provideGroceryPushManagerProvider =
        DoubleCheck.provider(
            GcmModule_ProvideGroceryPushManagerFactory.create(
                builder.gcmModule,
                provideApplicationContextProvider,
                this.provideAccountManagerProvider,
                provideDeviceMessagingServiceProvider,
                provideAppSettingsProvider));

    // Scoped UpgradeHandler, built from the Application, AppConfigManager and the MessageBus.
    this.provideUpgradeHandlerProvider =
        DoubleCheck.provider(
            MonolithModule_ProvideUpgradeHandlerFactory.create(
                builder.monolithModule,
                applicationProvider,
                provideAppConfigManagerProvider,
                provideMessageBusProvider));

    // Scoped next-order service on the GroceryEnvironment with the shared client and converter.
    this.provideNextOrderServiceProvider =
        DoubleCheck.provider(
            GroceryServicesModule_ProvideNextOrderServiceFactory.create(
                builder.groceryServicesModule,
                provideGroceryEnvironmentProvider,
                this.provideOkHttpClientProvider,
                provideJacksonConverterProvider));

    // Scoped NextOrderProvider combining the next-order service with cart, account and customer
    // managers.
    this.provideNextOrderProvider =
        DoubleCheck.provider(
            OrderModule_ProvideNextOrderProviderFactory.create(
                builder.orderModule,
                provideNextOrderServiceProvider,
                this.provideCartManagerProvider,
                provideApplicationContextProvider,
                this.provideAccountManagerProvider,
                provideCustomerManagerProvider));

    // The Quimby environment feeds both the config service here and the taxonomy service in
    // initialize2.
    this.provideQuimbyServiceEnvironmentProvider =
        DoubleCheck.provider(
            SettingsModule_ProvideQuimbyServiceEnvironmentFactory.create(
                builder.settingsModule, provideServicesSettingsProvider));

    this.provideConfigServiceProvider =
        DoubleCheck.provider(
            ConfigurationModule_ProvideConfigServiceFactory.create(
                builder.configurationModule,
                provideQuimbyServiceEnvironmentProvider,
                this.provideOkHttpClientProvider,
                provideJacksonConverterProvider));

    // Scoped OpsStatusHandler combining the Application, the Context, the Quimby-based config
    // service and AccountManager.
    this.provideOpsStatusHandlerProvider =
        DoubleCheck.provider(
            ConfigurationModule_ProvideOpsStatusHandlerFactory.create(
                builder.configurationModule,
                applicationProvider,
                provideApplicationContextProvider,
                provideConfigServiceProvider,
                this.provideAccountManagerProvider));

    // Passes thirty providers positionally, in the order of the injector's create parameters. Each
    // call to inject(AppLifeCycleObjectManager) resolves all of them, which can build most of the
    // scoped graph at that point, including the HTTP client through the push manager.
    this.appLifeCycleObjectManagerMembersInjector =
        AppLifeCycleObjectManager_MembersInjector.create(
            provideAnalyticsProvider,
            provideAppLifecycleManagerProvider,
            provideMessageBusProvider,
            provideLifecycleAnalyticsProvider,
            provideBrowseAnalyticsProvider,
            provideCartAnalyticsProvider,
            provideCheckoutAnalyticsProvider,
            provideSearchAnalyticsProvider,
            provideFavoritesAnalyticsProvider,
            provideSimilarItemsAnalyticsProvider,
            provideHelpAnalyticsProvider,
            provideFulfillmentAnalyticsProvider,
            provideMembershipAnalyticsProvider,
            provideUpgradeAnalyticsProvider,
            provideOrderAnalyticsProvider,
            provideAccountAnalyticsProvider,
            provideAppMaintenanceAnalyticsProvider,
            provideElectrodeNativeAnalyticsProvider,
            provideDeliveryExperienceAnalyticsProvider,
            providesPickupAnalyticsProvider,
            provideHomeAnalyticsProvider,
            provideAddToCartButtonAnalyticsProvider,
            provideGroceryPushManagerProvider,
            provideUpgradeHandlerProvider,
            provideFeaturesManagerProvider,
            provideNextOrderProvider,
            provideAppConfigManagerProvider,
            provideOpsStatusHandlerProvider,
            provideServicesSettingsProvider,
            provideAccountSettingsProvider);

    // Scoped DeepLinkAnalytics, used both by the referrer receiver injector and by
    // provideDeepLinkAnalytics().
    this.provideDeepLinkAnalyticsProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideDeepLinkAnalyticsFactory.create(
                builder.analyticsModule, provideAnalyticsProvider));

    this.deepLinkReferrerReceiverMembersInjector =
        DeepLinkReferrerReceiver_MembersInjector.create(
            provideDeepLinkAnalyticsProvider, this.provideAccountManagerProvider);

    // The MiniAppNotifier injector captures FeaturesManager, the ObjectMapper and app settings.
    this.miniAppNotifierMembersInjector =
        MiniAppNotifier_MembersInjector.create(
            provideFeaturesManagerProvider, provideObjectMapperProvider, provideAppSettingsProvider);

    // Scoped TippingAnalytics with an unscoped event factory; DriverTippingManager takes it.
    this.provideTippingAnalyticsProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideTippingAnalyticsFactory.create(
                builder.analyticsModule, provideAnalyticsProvider,
                TippingAnalyticsEventFactory_Factory.create()));

    // Scoped DriverTippingManager. It is shared by the tipping event handler, the GCM listener
    // injector, the tipping view model factory and the tipping data source.
    this.provideDriverTippingManagerProvider =
        DoubleCheck.provider(OrderModule_ProvideDriverTippingManagerFactory.create(
            builder.orderModule,
            provideFeaturesManagerProvider,
            provideAppSettingsProvider,
            provideTippingAnalyticsProvider,
            provideApplicationContextProvider));

    // Unscoped tipping event handler: each get() builds a new handler on the shared manager,
    // analytics and Context.
    this.tippingRNEventHandlerProvider =
        TippingRNEventHandler_Factory.create(
            provideApplicationContextProvider,
            provideDriverTippingManagerProvider,
            provideTippingAnalyticsProvider);

    // Unscoped cart event handler built on the persistence provider, which is real and bound by
    // this point.
    this.cartRnEventHandlerProvider = CartRnEventHandler_Factory.create(this.provideItemProvider);
  }

  /**
   * Continues the wiring begun in initialize and relies on it having run first. The fields read
   * here, such as the OkHttp client, account manager and cart persistence, already hold their
   * scoped providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize2(final Builder builder) {

    // Unscoped checkout event handler on the scoped CheckoutManager.
    this.checkoutRnEventHandlerProvider =
        CheckoutRnEventHandler_Factory.create(provideCheckoutManagerProvider);

    // The injector receives three unscoped handler providers, so each injected
    // GroceryNotifierEventManager gets its own new tipping, cart and checkout handlers, plus the
    // shared CheckoutManager.
    this.groceryNotifierEventManagerMembersInjector =
        GroceryNotifierEventManager_MembersInjector.create(
            tippingRNEventHandlerProvider,
            provideCheckoutManagerProvider,
            cartRnEventHandlerProvider,
            checkoutRnEventHandlerProvider);

    // The provider is built from the injector: each get() creates a manager and fills its fields
    // in one step.
    this.groceryNotifierEventManagerProvider =
        GroceryNotifierEventManager_Factory.create(groceryNotifierEventManagerMembersInjector);

    // Unscoped ElectrodeApiSupportProvider: electrodeApiSupportProvider() triggers a new module
    // call on every invocation.
    this.providerElectrodeApiSupportProvider =
        MonolithModule_ProviderElectrodeApiSupportFactory.create(
            builder.monolithModule, applicationProvider);

    this.trackClickHelperMembersInjector =
        TrackClickHelper_MembersInjector.create(provideAnalyticsProvider);

    // The GCM registration job and intent services both receive only app settings.
    this.gcmRegistrationJobServiceMembersInjector =
        GcmRegistrationJobService_MembersInjector.create(provideAppSettingsProvider);

    this.gcmRegistrationIntentServiceMembersInjector =
        GcmRegistrationIntentService_MembersInjector.create(provideAppSettingsProvider);

    // The two nested push-manager services receive app settings and the scoped device messaging
    // service.
    this.registrationJobServiceMembersInjector =
        GroceryPushManager_RegistrationJobService_MembersInjector.create(
            provideAppSettingsProvider, provideDeviceMessagingServiceProvider);

    this.registrationIntentServiceMembersInjector = GroceryPushManager_RegistrationIntentService_MembersInjector
            .create(provideAppSettingsProvider, provideDeviceMessagingServiceProvider);

    // Unscoped push notification analytics: each GCM listener injection gets a new instance around
    // the shared Analytics.
    this.pushNotificationAnalyticsProvider =
        PushNotificationAnalytics_Factory.create(provideAnalyticsProvider, PNEventFactory_Factory.create());

    // The listener injector takes seven providers, including the shared OkHttpClient and the
    // unscoped push analytics.
    this.groceryGcmListenerServiceMembersInjector =
        GroceryGcmListenerService_MembersInjector.create(
            this.provideAccountManagerProvider,
            provideDriverTippingManagerProvider,
            provideAnalyticsProvider,
            provideMembershipAnalyticsProvider,
            pushNotificationAnalyticsProvider,
            provideOkHttpClientProvider,
            provideAppSettingsProvider
        );

    // Scoped PickupDeliveryTabViewModel.Factory built from the account manager and the membership
    // repository.
    this.providePickupDeliveryTabViewModelFactoryProvider =
        DoubleCheck.provider(
            PickupDeliveryTabModule_ProvidePickupDeliveryTabViewModelFactoryFactory.create(
                builder.pickupDeliveryTabModule, this.provideAccountManagerProvider, this.provideMembershipRepositoryProvider));

    this.quantityViewMembersInjector =
        QuantityView_MembersInjector.create(provideAddToCartButtonAnalyticsProvider);

    this.cBBModalDialogNewUserMembersInjector =
        CBBModalDialogNewUser_MembersInjector.create(provideFavoritesAnalyticsProvider);

    // Scoped ProductService on the ServiceConfig with the shared client and converter.
    this.provideProductServiceProvider =
        DoubleCheck.provider(
            GroceryServicesModule_ProvideProductServiceFactory.create(
                builder.groceryServicesModule,
                provideServiceConfigProvider,
                provideOkHttpClientProvider,
                provideJacksonConverterProvider));

    // Scoped fulfillment details view model factory built from CheckoutAnalytics and
    // FeaturesManager.
    this.provideFulfillmentDetailsViewModelFactoryProvider =
        DoubleCheck.provider(
            OrderModule_ProvideFulfillmentDetailsViewModelFactoryFactory.create(
                builder.orderModule,
                provideCheckoutAnalyticsProvider,
                provideFeaturesManagerProvider
            )
        );

    this.cBBModalDialogReturnUserMembersInjector =
        CBBModalDialogReturnUser_MembersInjector.create(provideFavoritesAnalyticsProvider);

    // Scoped MembershipSignUpDataModel.Factory from the customer manager and membership analytics.
    this.provideMembershipTrialDataModelFactoryProvider =
        DoubleCheck.provider(
            MembershipModule_ProvideMembershipTrialDataModelFactoryFactory.create(
                builder.membershipModule,
                provideCustomerManagerProvider,
                provideMembershipAnalyticsProvider));

    // These three feature factories take only the features module, with no other dependencies.
    this.provideDeliveryAddressListItemViewModelFactoryProvider =
        DoubleCheck.provider(
            FeaturesModule_ProvideDeliveryAddressListItemViewModelFactoryFactory.create(
                builder.featuresModule));

    this.provideAddAddressViewModelFactoryProvider =
        DoubleCheck.provider(
            FeaturesModule_ProvideAddAddressViewModelFactoryFactory.create(builder.featuresModule));

    this.provideSlotSelectionFragmentFactoryProvider =
        DoubleCheck.provider(
            FeaturesModule_ProvideSlotSelectionFragmentFactoryFactory.create(
                builder.featuresModule));

    this.orderMaxAnalyticsProvider = OrderMaxAnalytics_Factory.create(provideAnalyticsProvider);

    this.groceryAppConstantManagerProvider =
        GroceryAppConstantManager_Factory.create(
            provideServicesSettingsProvider,
            provideAppConfigManagerProvider,
            provideAppSettingsProvider,
            provideFeaturesManagerProvider
        );

    this.providePagesServiceProvider =
        DoubleCheck.provider(
            GroceryServicesModule_ProvidePagesServiceFactory.create(
                builder.groceryServicesModule,
                provideServiceConfigProvider,
                provideOkHttpClientProvider,
                provideJacksonConverterProvider));

    // Scoped CheckInUtil with no inputs; CheckInAnalytics and the check-in error receiver share
    // it.
    this.provideCheckInDebugHelperProvider =
        DoubleCheck.provider(CheckInModule_ProvideCheckInDebugHelperFactory.create(builder.checkInModule));

    this.provideFeedbackCompletedCacheProvider =
        DoubleCheck.provider(SettingsModule_ProvideFeedbackCompletedCacheFactory.create(builder.settingsModule));

    this.provideGcmClientProvider =
        DoubleCheck.provider(GcmModule_ProvideGcmClientFactory.create(builder.gcmModule,
            provideApplicationContextProvider));

    // Scoped taxonomy service on the Quimby environment; the taxonomy provider below wraps it
    // together with account settings.
    this.provideTaxonomyServiceProvider =
        DoubleCheck.provider(GroceryServicesModule_ProvideTaxonomyServiceFactory.create(builder.groceryServicesModule,
            provideQuimbyServiceEnvironmentProvider,
            provideOkHttpClientProvider,
            provideJacksonConverterProvider));

    this.provideTaxonomyProvider = DoubleCheck.provider(TaxonomyModule_ProvideTaxonomyProviderFactory.create(builder.taxonomyModule,
        provideTaxonomyServiceProvider, provideAccountSettingsProvider));

    // Scoped Authenticator built from the same impl provider as AccountManager, so both are backed
    // by one AccountManagerImpl.
    this.provideAuthenticatorProvider =
        DoubleCheck.provider(
            AccountModule_ProvideAuthenticatorFactory.create(
                builder.accountModule, provideAccountManagerImplProvider));

    this.provideAvailabilityServiceProvider =
        DoubleCheck.provider(
            GroceryServicesModule_ProvideAvailabilityServiceFactory.create(
                builder.groceryServicesModule,
                provideServiceConfigProvider,
                provideOkHttpClientProvider,
                provideJacksonConverterProvider));

    this.provideLocationProvider =
        DoubleCheck.provider(
            LocationModule_ProvideLocationProviderFactory.create(
                builder.locationModule, provideApplicationContextProvider));

    this.provideCheckInAnalyticsProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideCheckInAnalyticsFactory.create(
                builder.analyticsModule,
                provideAnalyticsProvider,
                provideCheckInDebugHelperProvider,
                this.provideAccountManagerProvider));

    // Unscoped: scannerDetectorFactory() causes a new module call on each invocation.
    this.provideScannerDetectorFactoryProvider =
        ScannerModule_ProvideScannerDetectorFactoryFactory.create(builder.scannerModule);

    this.provideStoreServiceProvider =
        DoubleCheck.provider(
            GroceryServicesModule_ProvideStoreServiceFactory.create(builder.groceryServicesModule,
                provideGroceryEnvironmentProvider,
                provideOkHttpClientProvider,
                provideJacksonConverterProvider));

    // Unscoped, and built from the Context and GroceryEnvironment only, without the shared client;
    // each encryptCreditCardService() call asks the module again.
    this.provideEncryptCreditCardServiceProvider =
        GroceryServicesModule_ProvideEncryptCreditCardServiceFactory.create(builder.groceryServicesModule,
            provideApplicationContextProvider, provideGroceryEnvironmentProvider);

    // The factory is scoped and receives FeaturesManager, while provideOrderServiceProvider stays
    // unscoped, so every OrderService request goes back through this one factory.
    this.provideOrderServiceFactoryProvider = DoubleCheck.provider(
        GroceryServicesModule_ProvideOrderServiceFactoryFactory.create(
            builder.groceryServicesModule,
            provideMultiVersionEnvironmentProvider, provideFeaturesManagerProvider, provideOkHttpClientProvider, provideJacksonConverterProvider));

    this.provideOrderServiceProvider = GroceryServicesModule_ProvideOrderServiceFactory.create(builder.groceryServicesModule,
            provideOrderServiceFactoryProvider);

    // Scoped AmendOrderService built only from CheckoutManager.
    this.provideAmendOrderServiceProvider = DoubleCheck.provider(
        CartModule_ProvideAmendOrderServiceFactory.create(
            builder.cartModule, provideCheckoutManagerProvider));

    this.provideTypeAheadServiceProvider =
        DoubleCheck.provider(
            GroceryServicesModule_ProvideTypeAheadServiceFactory.create(
                builder.groceryServicesModule,
                provideServiceConfigProvider,
                provideOkHttpClientProvider,
                provideJacksonConverterProvider));

    // Unscoped, and built without the shared OkHttpClient provider.
    this.provideReferAFriendServiceProvider =
        GroceryServicesModule_ProvideReferAFriendServiceFactory.create(
            builder.groceryServicesModule, provideGroceryEnvironmentProvider, provideJacksonConverterProvider);

    // The zip code, showcase, filter-sort, item page and page content analytics each depend only
    // on Analytics and are scoped.
    this.provideZipCodeAnalyticsProvider =
        DoubleCheck.provider(AnalyticsModule_ProvideZipCodeAnalyticsFactory.create(
            builder.analyticsModule, provideAnalyticsProvider));

    this.provideShowCaseAnalyticsProvider =
        DoubleCheck.provider(AnalyticsModule_ProvideShowCaseAnalyticsFactory.create(
            builder.analyticsModule, provideAnalyticsProvider));

    this.provideFilterSortAnalyticsProvider =
        DoubleCheck.provider(AnalyticsModule_ProvideFilterSortAnalyticsFactory.create(
            builder.analyticsModule, provideAnalyticsProvider));

    // Scoped AdsAnalytics; unlike the AdsTracker, it takes the account manager instead of the HTTP
    // client.
    this.provideAdsAnalyticsProvider = DoubleCheck.provider(
        AnalyticsModule_ProvideAdsAnalyticsFactory.create(builder.analyticsModule,
            provideAnalyticsProvider, this.provideAccountManagerProvider));

    this.provideOrderReviewAnalyticsProvider = DoubleCheck.provider(
        AnalyticsModule_ProvideOrderReviewAnalyticsFactory.create(builder.analyticsModule,
            provideAnalyticsProvider, this.provideMembershipRepositoryProvider,
            ReviewOrderAnalyticsEventFactory_Factory.create()));

    this.provideItemPageAccessAnalyticsProvider = DoubleCheck.provider(
        AnalyticsModule_ProvideItemPageAccessAnalyticsFactory.create(builder.analyticsModule,
            provideAnalyticsProvider));

    this.providePageContentAnalyticsProvider = DoubleCheck.provider(
        AnalyticsModule_ProvidePageContentAnalyticsFactory.create(builder.analyticsModule,
            provideAnalyticsProvider));

    // Scoped bot detection wrapper from the Context and GroceryEnvironment.
    this.providesBotDetectionImplProvider = DoubleCheck.provider(
        BotDetectionModule_ProvidesBotDetectionImplFactory.create(builder.botDetectionModule,
            provideApplicationContextProvider, provideGroceryEnvironmentProvider));

    this.provideDeviceSettingsUtilProvider = DoubleCheck.provider(
        DeviceSettingsUtilModule_ProvideDeviceSettingsUtilFactory.create(
            builder.deviceSettingsUtilModule, provideApplicationContextProvider));

    this.provideOnboardingAnalyticsProvider = DoubleCheck.provider(
        AnalyticsModule_ProvideOnboardingAnalyticsFactory.create(builder.analyticsModule,
            provideAnalyticsProvider, OnboardingAnalyticsEventFactory_Factory.create()));

    // Home card view model factories are scoped. The order card factory also uses home analytics,
    // app settings and the feedback cache.
    this.provideCartCardViewModelFactoryProvider =
        DoubleCheck.provider(
            HomeModule_ProvideCartCardViewModelFactoryFactory.create(
                builder.homeModule, provideFeaturesManagerProvider));

    this.provideOrderCardViewModelFactoryProvider =
        DoubleCheck.provider(
            HomeModule_ProvideOrderCardViewModelFactoryFactory.create(
                builder.homeModule,
                provideFeaturesManagerProvider,
                provideHomeAnalyticsProvider,
                provideAppSettingsProvider,
                provideFeedbackCompletedCacheProvider));

    this.provideDriverTippingViewModelFactoryProvider =
        DoubleCheck.provider(OrderModule_ProvideDriverTippingViewModelFactoryFactory.create(
            builder.orderModule, provideDriverTippingManagerProvider));

    this.provideDriverTippingHomeSectionViewModelFactoryProvider =
        DoubleCheck.provider(HomeModule_ProvideDriverTippingHomeSectionViewModelFactoryFactory.create(
            builder.homeModule, provideFeaturesManagerProvider));

    // Scoped data source that captures the unscoped order service provider, so each of its get()
    // calls on that provider may yield a new OrderService from the shared factory.
    this.provideDriverTippingDataSourceProvider =
        DoubleCheck.provider(OrderModule_ProvideDriverTippingDataSourceFactory.create(builder.orderModule,
            provideOrderServiceProvider, provideDriverTippingManagerProvider, provideApplicationContextProvider));

    // The three check-in receivers are scoped. The unauthorized one takes AuthenticationService,
    // and the error one takes check-in analytics and the debug helper.
    this.provideBackgroundUnauthorizedBroadcastReceiverProvider =
        DoubleCheck.provider(
            CheckInModule_ProvideBackgroundUnauthorizedBroadcastReceiverFactory.create(
                builder.checkInModule, provideAuthenticationServiceProvider));

    this.provideBackgroundCheckInErrorBroadcastReceiverProvider =
        DoubleCheck.provider(
            CheckInModule_ProvideBackgroundCheckInErrorBroadcastReceiverFactory.create(
                builder.checkInModule,
                provideCheckInAnalyticsProvider,
                provideCheckInDebugHelperProvider));

    this.provideBackgroundHasArrivedBroadcastReceiverProvider =
        DoubleCheck.provider(
            CheckInModule_ProvideBackgroundHasArrivedBroadcastReceiverFactory.create(
                builder.checkInModule));

    // Scoped ZipDataSource combining both availability service versions with account settings.
    this.provideZipDataSourceProvider =
        DoubleCheck.provider(
            ServiceAvailabilityModule_ProvideZipDataSourceFactory.create(
                builder.serviceAvailabilityModule,
                provideAvailabilityServiceProvider,
                provideAvailabilityServiceV4Provider,
                provideAccountSettingsProvider));

    // The EBT repository takes the customer and account managers, while the credit card repository
    // takes only the customer manager.
    this.provideEbtCardRepositoryProvider =
        DoubleCheck.provider(
            EbtCardModule_ProvideEbtCardRepositoryFactory.create(
                builder.ebtCardModule, provideCustomerManagerProvider, this.provideAccountManagerProvider));

    this.provideCreditCardRepositoryProvider =
        DoubleCheck.provider(
            CreditCardModule_ProvideCreditCardRepositoryFactory.create(
                builder.creditCardModule, provideCustomerManagerProvider));

    // Scoped location tracker analytics with an unscoped event factory.
    this.provideLocationTrackerAnalyticsProvider = DoubleCheck.provider(
        AnalyticsModule_ProvideLocationTrackerAnalyticsFactory.create(builder.analyticsModule,
            provideAnalyticsProvider, LocationTrackerAnalyticsEventFactory_Factory.create()));
  }

  @Override
  public void inject(AnalyticsApiRequestHandlers analyticsApiRequestHandlers) {
    // Runs the injector on a caller-owned instance; nothing is returned, and the object's injected
    // fields are filled from scoped providers.
    analyticsApiRequestHandlersMembersInjector.injectMembers(analyticsApiRequestHandlers);
  }

  @Override
  public void inject(LoggerApiRequestHandlers loggerApiRequestHandlers) {
    loggerApiRequestHandlersMembersInjector.injectMembers(loggerApiRequestHandlers);
  }

  @Override
  public void inject(CartApiRequestHandlers cartApiRequestHandlers) {
    cartApiRequestHandlersMembersInjector.injectMembers(cartApiRequestHandlers);
  }

  @Override
  public void inject(AppLifeCycleObjectManager appLifeCycleObjectManager) {
    // Injecting this object resolves all thirty providers captured in initialize, so a first call
    // here can create much of the graph.
    appLifeCycleObjectManagerMembersInjector.injectMembers(appLifeCycleObjectManager);
  }

  @Override
  public Context context() {
    // Each call goes through the unscoped context provider and calls the module method again.
    return provideApplicationContextProvider.get();
  }

  @Override
  public ElectrodeApiSupportProvider electrodeApiSupportProvider() {
    // Unscoped: each call asks the module for a new provider object built from the Application.
    return providerElectrodeApiSupportProvider.get();
  }

  @Override
  public Analytics provideAnalytics() {
    return provideAnalyticsProvider.get();
  }

  @Override
  public ElectrodeNativeAnalytics electrodeNativeAnalytics() {
    return provideElectrodeNativeAnalyticsProvider.get();
  }

  @Override
  public void inject(TrackClickHelper trackClickHelper) {
    trackClickHelperMembersInjector.injectMembers(trackClickHelper);
  }

  @Override
  public void inject(GcmRegistrationIntentService gcmRegistrationIntentService) {
    gcmRegistrationIntentServiceMembersInjector.injectMembers(gcmRegistrationIntentService);
  }

  @Override
  public void inject(GcmRegistrationJobService gcmRegistrationJobService) {
    gcmRegistrationJobServiceMembersInjector.injectMembers(gcmRegistrationJobService);
  }

  @Override
  public FeaturesManager featuresManager() {
    return provideFeaturesManagerProvider.get();
  }

  @Override
  public void inject(GroceryGcmListenerService groceryGcmListenerService) {
    groceryGcmListenerServiceMembersInjector.injectMembers(groceryGcmListenerService);
  }

  @Override
  public AuthenticationDbHandler authenticationDbHandler() {
    return providesAuthenticationDbHandlerProvider.get();
  }

  @Override
  public PickupDeliveryTabViewModel.Factory pickupDeliveryTabViewModelFactory() {
    return providePickupDeliveryTabViewModelFactoryProvider.get();
  }

  @Override
  public MembershipRepository membershipRepository() {
    // By the time any interface method runs, this field holds the scoped provider, not the
    // placeholder, so callers get the same instance that the placeholder forwards to.
    return provideMembershipRepositoryProvider.get();
  }

  @Override
  public void inject(QuantityView quantityView) {
    quantityViewMembersInjector.injectMembers(quantityView);
  }

  @Override
  public AccountManager accountManager() {
    // Returns the scoped AccountManager built on AccountManagerImpl; the first call can also build
    // the membership, cart and mParticle chains that the impl depends on.
    return provideAccountManagerProvider.get();
  }

  @Override
  public void inject(CBBModalDialogNewUser cBBModalDialogNewUser) {
    cBBModalDialogNewUserMembersInjector.injectMembers(cBBModalDialogNewUser);
  }

  @Override
  public ProductService productService() {
    return provideProductServiceProvider.get();
  }

  @Override
  public AdsTracker adsTracker() {
    return provideAdsTrackerProvider.get();
  }

  @Override
  public ServiceSettings serviceSettings() {
    return provideServicesSettingsProvider.get();
  }

  @Override
  public AppSettings appSettings() {
    return provideAppSettingsProvider.get();
  }

  @Override
  public AccountSettings accountSettings() {
    return provideAccountSettingsProvider.get();
  }

  @Override
  public AnalyticsSettings analyticsSettings() {
    return provideAnalyticsSettingsProvider.get();
  }

  @Override
  public CartManager cartManager() {
    // Returns the scoped cart manager; its first creation pulls in cart persistence, the cart
    // service and account state.
    return provideCartManagerProvider.get();
  }

  @Override
  public CheckoutManager checkoutManager() {
    return provideCheckoutManagerProvider.get();
  }

  @Override
  public FulfillmentManager fulfillmentManager() {
    return provideFulfillmentManagerProvider.get();
  }

  @Override
  public FavoritesProvider favoritesProvider() {
    return provideFavoritesProvider.get();
  }

  @Override
  public CustomerManager customerManager() {
    return provideCustomerManagerProvider.get();
  }

  @Override
  public ObjectMapper objectMapper() {
    return provideObjectMapperProvider.get();
  }

  @Override
  public OkHttpClient okHttpClient() {
    // Returns the same client that every service in this component uses, including those that hold
    // the placeholder.
    return provideOkHttpClientProvider.get();
  }

  @Override
  public DriverTippingManager driverTippingManager() {
    return provideDriverTippingManagerProvider.get();
  }

  @Override
  public FulfillmentDetailsViewModelFactory fulfillmentDetailsViewModelFactory() {
    return provideFulfillmentDetailsViewModelFactoryProvider.get();
  }

  @Override
  public AppConfigManager appConfigManager() {
    return provideAppConfigManagerProvider.get();
  }

  @Override
  public FavoritesAnalytics favoritesAnalytics() {
    return provideFavoritesAnalyticsProvider.get();
  }

  @Override
  public SessionService sessionService() {
    return provideSessionServiceProvider.get();
  }

  @Override
  public void inject(CBBModalDialogReturnUser cBBModalDialogReturnUser) {
    cBBModalDialogReturnUserMembersInjector.injectMembers(cBBModalDialogReturnUser);
  }

  @Override
  public MembershipSignUpDataModel.Factory membershipSignUpDataModelFactory() {
    return provideMembershipTrialDataModelFactoryProvider.get();
  }

  @Override
  public DeliveryAddressListItemViewModelFactory deliveryAddressListItemViewModelFactory() {
    return provideDeliveryAddressListItemViewModelFactoryProvider.get();
  }

  @Override
  public AddAddressViewModelFactory addAddressViewModelFactory() {
    return provideAddAddressViewModelFactoryProvider.get();
  }

  @Override
  public SlotSelectionFragmentFactory slotSelectionFragmentFactory() {
    return provideSlotSelectionFragmentFactoryProvider.get();
  }

  @Override
  public OrderMaxAnalytics provideOrderMaxAnalytics() {
    // Builds a new OrderMaxAnalytics on every call around the shared Analytics, so two calls never
    // return the same object.
    return new OrderMaxAnalytics(provideAnalyticsProvider.get());
  }

  @Override
  public GroceryAppConstantManager provideGroceryAppConstantManager() {
    // Builds a new constant manager on each call from four scoped singletons; callers that need a
    // stable instance must keep their own reference.
    return new GroceryAppConstantManager(provideServicesSettingsProvider.get(),
        provideAppConfigManagerProvider.get(), provideAppSettingsProvider.get(),
        provideFeaturesManagerProvider.get());
  }

  @Override
  public GroceryNotifierEventManager provideGroceryNotifierEventManager() {
    // Returns a new, already injected manager on each call, with its own new event handlers.
    return groceryNotifierEventManagerProvider.get();
  }

  @Override
  public PagesService pagesService() {
    return providePagesServiceProvider.get();
  }

  @Override
  public PlansService plansService() {
    return providePlansServiceProvider.get();
  }

  @Override
  public MembershipService membershipService() {
    return provideMembershipServiceProvider.get();
  }

  @Override
  public CheckInUtil checkInDebugHelper() {
    return provideCheckInDebugHelperProvider.get();
  }

  @Override
  public ServiceProfile cineProfile() {
    // The cine and Pegasus profiles share a type but come from separate bindings, so each accessor
    // returns its own scoped instance.
    return provideCineProfileProvider.get();
  }

  @Override
  public CustomerService customerService() {
    return provideCustomerServiceProvider.get();
  }

  @Override
  public CustomerServiceV4 customerServiceV4() {
    return provideCustomerServiceV4Provider.get();
  }

  @Override
  public ServiceProfile pegasusProfile() {
    return providePegasusProfileProvider.get();
  }

  @Override
  public FeedbackCompletedCache feedbackCompletedCache() {
    return provideFeedbackCompletedCacheProvider.get();
  }

  @Override
  public GcmClient gcmClient() {
    return provideGcmClientProvider.get();
  }

  @Override
  public TaxonomyProvider taxonomyProvider() {
    return provideTaxonomyProvider.get();
  }

  @Override
  public Authenticator authenticator() {
    return provideAuthenticatorProvider.get();
  }

  @Override
  public AvailabilityService availabilityService() {
    return provideAvailabilityServiceProvider.get();
  }

  @Override
  public AvailabilityServiceV4 availabilityServiceV4() {
    return provideAvailabilityServiceV4Provider.get();
  }

  @Override
  public LocationProvider locationProvider() {
    return provideLocationProvider.get();
  }

  @Override
  public CheckoutAnalytics checkoutAnalytics() {
    return provideCheckoutAnalyticsProvider.get();
  }

  @Override
  public FulfillmentAnalytics fulfillmentAnalytics() {
    return provideFulfillmentAnalyticsProvider.get();
  }

  @Override
  public MembershipAnalytics membershipAnalytics() {
    return provideMembershipAnalyticsProvider.get();
  }

  @Override
  public AppLifecycleManager appLifecycleManager() {
    return provideAppLifecycleManagerProvider.get();
  }

  @Override
  public CheckInAnalytics checkInAnalytics() {
    return provideCheckInAnalyticsProvider.get();
  }

  @Override
  public ScannerDetectorFactory scannerDetectorFactory() {
    // Unscoped: each call goes back to the scanner module.
    return provideScannerDetectorFactoryProvider.get();
  }

  @Override
  public StoreService storeService() {
    return provideStoreServiceProvider.get();
  }

  @Override
  public EncryptCreditCardService encryptCreditCardService() {
    // Unscoped: a new module call on each invocation.
    return provideEncryptCreditCardServiceProvider.get();
  }

  @Override
  public OrderService orderService() {
    // Unscoped: each call asks the module for an OrderService from the scoped factory.
    return provideOrderServiceProvider.get();
  }

  @Override
  public AmendOrderService amendOrderService() {
    return provideAmendOrderServiceProvider.get();
  }

  @Override
  public TypeAheadService typeAheadService() {
    return provideTypeAheadServiceProvider.get();
  }

  @Override
  public ReferAFriendService referAFriendService() {
    // Unscoped: each call asks the module again, using the GroceryEnvironment and converter.
    return provideReferAFriendServiceProvider.get();
  }

  @Override
  public BrowseAnalytics browseAnalytics() {
    return provideBrowseAnalyticsProvider.get();
  }

  @Override
  public AuthenticationService authenticationService() {
    return provideAuthenticationServiceProvider.get();
  }

  @Override
  public SearchAnalytics searchAnalytics() {
    return provideSearchAnalyticsProvider.get();
  }

  @Override
  public SimilarItemsAnalytics similarItemsAnalytics() {
    return provideSimilarItemsAnalyticsProvider.get();
  }

  @Override
  public ZipCodeAnalytics zipCodeAnalytics() {
    return provideZipCodeAnalyticsProvider.get();
  }

  @Override
  public MParticleEventTracker eventTrackerMParticle() {
    // Returns the scoped mParticle tracker, which is also the instance the network interceptor and
    // AccountManagerImpl use.
    return provideMParticleProvider.get();
  }

  @Override
  public PickupExperienceAnalytics pickupExperienceAnalytics() {
    return providesPickupAnalyticsProvider.get();
  }

  @Override
  public ShowCaseAnalytics showCaseAnalytics() {
    return provideShowCaseAnalyticsProvider.get();
  }

  @Override
  public CartAnalytics cartAnalytics() {
    return provideCartAnalyticsProvider.get();
  }

  @Override
  public AccountAnalytics accountAnalytics() {
    return provideAccountAnalyticsProvider.get();
  }

  @Override
  public FilterSortAnalytics filterSortAnalytics() {
    return provideFilterSortAnalyticsProvider.get();
  }

  @Override
  public OrderAnalytics orderAnalytics() {
    return provideOrderAnalyticsProvider.get();
  }

  @Override
  public DeepLinkAnalytics provideDeepLinkAnalytics() {
    return provideDeepLinkAnalyticsProvider.get();
  }

  @Override
  public DeliveryExperienceAnalytics provideDeliveryExperienceAnalytics() {
    return provideDeliveryExperienceAnalyticsProvider.get();
  }

  @Override
  public HomeAnalytics proDeliveryExperienceAnalytics() {
    // Despite the method name, it returns the scoped HomeAnalytics instance.
    return provideHomeAnalyticsProvider.get();
  }

  @Override
  public AdsAnalytics provideAdsAnalytics() {
    return provideAdsAnalyticsProvider.get();
  }

  @Override
  public TippingAnalytics provideTippingAnalytics() {
    return provideTippingAnalyticsProvider.get();
  }

  @Override
  public ReviewOrderAnalytics provideOrderReviewAnalytics() {
    return provideOrderReviewAnalyticsProvider.get();
  }

  @Override
  public ItemPageAccessAnalytics provideItemPageAccessAnalytics() {
    return provideItemPageAccessAnalyticsProvider.get();
  }

  @Override
  public PageContentAnalytics providePageContentAnalytics() {
    return providePageContentAnalyticsProvider.get();
  }

  @Override
  public BotDetection botDetection() {
    return providesBotDetectionImplProvider.get();
  }

  @Override
  public MessageBus messageBus() {
    return provideMessageBusProvider.get();
  }

  @Override
  public DeviceSettingsUtil deviceSettingsUtil() {
    return provideDeviceSettingsUtilProvider.get();
  }

  @Override
  public OnboardingAnalytics provideOnboardingAnalytics() {
    return provideOnboardingAnalyticsProvider.get();
  }

  @Override
  public NextOrderProvider nextOrderProvider() {
    return provideNextOrderProvider.get();
  }

  @Override
  public ProductListProvider productListProvider() {
    return provideProductListProvider.get();
  }

  @Override
  public CartCardViewModelFactory cartCardViewModelFactory() {
    return provideCartCardViewModelFactoryProvider.get();
  }

  @Override
  public OrderCardViewModelFactory orderCardViewModelFactory() {
    return provideOrderCardViewModelFactoryProvider.get();
  }

  @Override
  public DriverTippingViewModel.Factory driverTippingViewModelFactory() {
    return provideDriverTippingViewModelFactoryProvider.get();
  }
  
  @Override
  public DriverTippingHomeSectionViewModel.Factory driverTippingHomeSectionViewModelFactory() {
    return provideDriverTippingHomeSectionViewModelFactoryProvider.get();
  }

  @Override
  public DriverTippingDataSource driverTippingDataSource() {
    return provideDriverTippingDataSourceProvider.get();
  }

  @Override
  public BackgroundUnauthorizedBroadcastReceiver backgroundUnauthorizedBroadcastReceiver() {
    return provideBackgroundUnauthorizedBroadcastReceiverProvider.get();
  }

  @Override
  public BackgroundCheckInErrorBroadcastReceiver backgroundCheckInErrorBroadcastReceiver() {
    return provideBackgroundCheckInErrorBroadcastReceiverProvider.get();
  }

  @Override
  public BackgroundHasArrivedBroadcastReceiver backgroundHasArrivedBroadcastReceiver() {
    return provideBackgroundHasArrivedBroadcastReceiverProvider.get();
  }

  @Override
  public ZipDataSource zipDataSource() {
    return provideZipDataSourceProvider.get();
  }

  @Override
  public EbtCardDataSource ebtCardDataSource() {
    return provideEbtCardRepositoryProvider.get();
  }

  @Override
  public CreditCardDataSource creditCardDataSource() {
    return provideCreditCardRepositoryProvider.get();
  }
  @Override
  public LocationTrackerAnalytics provideLocationTrackerAnalytics() {
    return provideLocationTrackerAnalyticsProvider.get();
  }

  @Override
  public void inject(GroceryPushManager.RegistrationIntentService service) {
    // Fills the nested intent service with app settings and the device messaging service.
    registrationIntentServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(GroceryPushManager.RegistrationJobService service) {
    registrationJobServiceMembersInjector.injectMembers(service);
  }

  @Override
  public void inject(DeepLinkReferrerReceiver deepLinkReferrerReceiver) {
    deepLinkReferrerReceiverMembersInjector.injectMembers(deepLinkReferrerReceiver);
  }

  @Override
  public void inject(MiniAppNotifier miniAppNotifier) {
    miniAppNotifierMembersInjector.injectMembers(miniAppNotifier);
  }

  @Override
  public void inject(GroceryNotifierEventManager groceryNotifierEventManager) {
    // The same injector backs groceryNotifierEventManagerProvider, so a manager built by that
    // provider and one passed here receive the same kind of wiring.
    groceryNotifierEventManagerMembersInjector.injectMembers(groceryNotifierEventManager);
  }

  /**
   * Private, so it is reachable only through builder(); it collects the Application and the module
   * instances used by initialize.
   */
  private static final class Builder implements MonolithComponent.Builder {
    private AnalyticsModule analyticsModule;
    /**
     * Required input; build() refuses to proceed while it is null.
     */
    private Application application;
    private MonolithModule monolithModule;
    private SettingsModule settingsModule;
    private GroceryServicesModule groceryServicesModule;
    private CustomerModule customerModule;
    private ConfigurationModule configurationModule;
    private CartModule cartModule;
    private MembershipModule membershipModule;
    private CheckInModule checkInModule;
    private FavoritesModule favoritesModule;
    private AuthenticationModule authenticationModule;
    private AccountModule accountModule;
    private MarketingModule marketingModule;
    private HttpBaseModule httpBaseModule;
    private HomeModule homeModule;
    private GcmModule gcmModule;
    private OrderModule orderModule;
    private PickupDeliveryTabModule pickupDeliveryTabModule;
    private FeaturesModule featuresModule;
    private TaxonomyModule taxonomyModule;
    private LocationModule locationModule;
    private ScannerModule scannerModule;
    private BotDetectionModule botDetectionModule;
    private DeviceSettingsUtilModule deviceSettingsUtilModule;
    private ServiceAvailabilityModule serviceAvailabilityModule;
    private EbtCardModule ebtCardModule;
    private CreditCardModule creditCardModule;

    @Override
    public DaggerMonolithComponent.Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public MonolithComponent build() {
      // Only application() assigns a field in this builder, so each of these null checks finds
      // null on the first build() and creates a module with its no-argument constructor.
      if (monolithModule == null) {
        this.monolithModule = new MonolithModule();
      }
      if (httpBaseModule == null) {
        this.httpBaseModule = new HttpBaseModule();
      }
      if (settingsModule == null) {
        this.settingsModule = new SettingsModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (groceryServicesModule == null) {
        this.groceryServicesModule = new GroceryServicesModule();
      }
      if (customerModule == null) {
        this.customerModule = new CustomerModule();
      }
      if (configurationModule == null) {
        this.configurationModule = new ConfigurationModule();
      }
      if (cartModule == null) {
        this.cartModule = new CartModule();
      }
      if (membershipModule == null) {
        this.membershipModule = new MembershipModule();
      }
      if (checkInModule == null) {
        this.checkInModule = new CheckInModule();
      }
      if (favoritesModule == null) {
        this.favoritesModule = new FavoritesModule();
      }
      if (authenticationModule == null) {
        this.authenticationModule = new AuthenticationModule();
      }
      if (accountModule == null) {
        this.accountModule = new AccountModule();
      }
      if (marketingModule == null) {
        this.marketingModule = new MarketingModule();
      }
      if (homeModule == null) {
        this.homeModule = new HomeModule();
      }
      if (gcmModule == null) {
        this.gcmModule = new GcmModule();
      }
      if (orderModule == null) {
        this.orderModule = new OrderModule();
      }
      if (pickupDeliveryTabModule == null) {
        this.pickupDeliveryTabModule = new PickupDeliveryTabModule();
      }
      if (featuresModule == null) {
        this.featuresModule = new FeaturesModule();
      }
      if (taxonomyModule == null) {
        this.taxonomyModule = new TaxonomyModule();
      }
      if (locationModule == null) {
        this.locationModule = new LocationModule();
      }
      if (scannerModule == null) {
        this.scannerModule = new ScannerModule();
      }
      if (botDetectionModule == null) {
        this.botDetectionModule = new BotDetectionModule();
      }

      if (deviceSettingsUtilModule == null) {
        this.deviceSettingsUtilModule = new DeviceSettingsUtilModule();
      }

      if (serviceAvailabilityModule == null) {
        this.serviceAvailabilityModule = new ServiceAvailabilityModule();
      }

      if (ebtCardModule == null) {
        this.ebtCardModule = new EbtCardModule();
      }

      if (creditCardModule == null) {
        this.creditCardModule = new CreditCardModule();
      }

      // The Application check runs after the modules are filled in, so a failed build() still
      // leaves module instances set; the message names the Application class.
      if (application == null) {
        throw new IllegalStateException(Application.class.getCanonicalName() + " must be set");
      }
      // The constructor runs both initialize steps. Calling build() again reuses the same module
      // objects but creates a separate component with its own scoped instances.
      return new DaggerMonolithComponent(this);
    }
  }
}
