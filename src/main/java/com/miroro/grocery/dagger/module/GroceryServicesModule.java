/*
 * Declares the Dagger bindings that build the grocery network layer: three interceptors, the
 * shared ServiceConfig, and one service or endpoint object per backend area. Most services are
 * built from a ServiceConfig, the injected OkHttpClient and the JacksonConverter. What varies is
 * where that config comes from: the shared binding read from GroceryEnvironment, a
 * MultiVersionEnvironment looked up by version key, QuimbyServiceEnvironment, or a
 * CxoV3Environment handed whole to the cart and checkout endpoint classes. CartService and
 * CheckoutService are composed from endpoint objects bound further down, so Dagger must build
 * those parts first. Every provider passes its result through Dagger.track before returning it,
 * and @AppScope methods yield one shared instance per scoped component while the unmarked ones run
 * on every injection.
 */
package com.miroro.grocery.dagger.module;

import android.content.Context;

import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.AnalyticsSettings;
import com.miroro.grocery.analytics.MParticleEventTracker;
import com.miroro.grocery.dagger.AppScope;
import com.miroro.grocery.schema.model.service.environment.ServiceConfig;
import com.miroro.grocery.service.GroceryHeaderInterceptor;
import com.miroro.grocery.service.JacksonConverter;
import com.miroro.grocery.service.account.AuthenticationService;
import com.miroro.grocery.service.account.impl.AccountSessionInterceptor;
import com.miroro.grocery.service.account.impl.AuthenticationServiceV4;
import com.miroro.grocery.service.availability.AvailabilityService;
import com.miroro.grocery.service.availability.AvailabilityServiceImpl;
import com.miroro.grocery.service.availability.AvailabilityServiceV4;
import com.miroro.grocery.service.availability.AvailabilityServiceV4Impl;
import com.miroro.grocery.service.ccmp.PagesService;
import com.miroro.grocery.service.ccmp.PagesServiceImpl;
import com.miroro.grocery.service.customer.CustomerService;
import com.miroro.grocery.service.customer.CustomerServiceV4;
import com.miroro.grocery.service.customer.impl.CustomerServiceImpl;
import com.miroro.grocery.service.customer.impl.CustomerServiceImplV4;
import com.miroro.grocery.service.cxo.CartService;
import com.miroro.grocery.service.cxo.impl.v3.cart.CartServiceImpl;
import com.miroro.grocery.service.cxo.impl.v3.cart.CartV3Endpoints;
import com.miroro.grocery.service.cxo.impl.v3.checkout.CheckoutService;
import com.miroro.grocery.service.cxo.impl.v3.checkout.CheckoutV3Endpoints;
import com.miroro.grocery.service.cxo.impl.v3.checkout.SnapEndpoints;
import com.miroro.grocery.service.cxo.impl.v4.checkout.CheckoutV4Endpoints;
import com.miroro.grocery.service.cxo.impl.v4.slots.CartV4Endpoints;
import com.miroro.grocery.service.environment.CxoV3Environment;
import com.miroro.grocery.service.environment.GroceryEnvironment;
import com.miroro.grocery.service.environment.GroceryEnvironmentProvider;
import com.miroro.grocery.service.environment.MultiVersionEnvironment;
import com.miroro.grocery.service.environment.MultiVersionKey;
import com.miroro.grocery.service.environment.QuimbyServiceEnvironment;
import com.miroro.grocery.service.favorites.FavoritesService;
import com.miroro.grocery.service.favorites.impl.FavoritesServiceImpl;
import com.miroro.grocery.service.interceptor.GroceryNetworkInterceptor;
import com.miroro.grocery.service.membership.MembershipService;
import com.miroro.grocery.service.membership.MembershipServiceImpl;
import com.miroro.grocery.service.membership.PlansService;
import com.miroro.grocery.service.membership.PlansServiceImpl;
import com.miroro.grocery.service.order.NextOrderService;
import com.miroro.grocery.service.order.OrderService;
import com.miroro.grocery.service.order.impl.NextOrderServiceImpl;
import com.miroro.grocery.service.order.impl.OrderServiceFactory;
import com.miroro.grocery.service.product.ProductService;
import com.miroro.grocery.service.product.impl.ProductServiceImpl;
import com.miroro.grocery.service.referafriend.ReferAFriendService;
import com.miroro.grocery.service.search.TypeAheadService;
import com.miroro.grocery.service.search.impl.TypeAheadServiceImpl;
import com.miroro.grocery.service.session.v3.SessionServiceV3;
import com.miroro.grocery.service.session.v3.SessionServiceV3Impl;
import com.miroro.grocery.service.session.v4.SessionService;
import com.miroro.grocery.service.session.v4.SessionServiceV4Impl;
import com.miroro.grocery.service.store.StoreService;
import com.miroro.grocery.service.store.StoreServiceImpl;
import com.miroro.grocery.service.taxonomy.TaxonomyService;
import com.miroro.grocery.service.taxonomy.impl.DepartmentsZoneServiceImpl;
import com.miroro.grocery.util.settings.PersistentCookieStore;
import com.miroro.grocery.util.settings.ServiceSettings;
import com.lanletra.voltage.EncryptCreditCardService;

import dagger.Module;
import dagger.Provides;

import okhttp3.OkHttpClient;

import lanletra.electrode.net.service.Service;
import lanletra.electrode.util.logging.ELog;

/**
 * Holds no instance state, since its only fields are four static constants used by the credit-card
 * encryption provider, so one module instance can back every factory that calls into it.
 */
@Module
public class GroceryServicesModule {

    /**
     * Scoped, so every client that injects the header interceptor shares one instance built from
     * the main environment, the CXO V3 environment and the analytics settings.
     */
    @AppScope
    @Provides
    GroceryHeaderInterceptor provideGroceryHeaderInterceptor(GroceryEnvironment environment, CxoV3Environment cxoV3Environment, AnalyticsSettings analyticsSettings) {
        return Dagger.track(new GroceryHeaderInterceptor(environment, cxoV3Environment, analyticsSettings));
    }

    @AppScope
    @Provides
    AccountSessionInterceptor provideAccountSessionInterceptor() {
        // Takes no dependencies, and scoping makes this single instance shared by every consumer.
        return Dagger.track(new AccountSessionInterceptor());
    }

    @AppScope
    @Provides
    GroceryNetworkInterceptor provideGroceryNetworkInterceptor(ServiceSettings serviceSettings,
                                                               AnalyticsSettings analyticsSettings,
                                                               PersistentCookieStore cookieStore,
                                                               MParticleEventTracker mParticleEventTracker) {
        // getEnvironmentCookies() is called only once, when this scoped binding is first built.
        // The interceptor therefore holds whatever that call returned then, not the
        // ServiceSettings object itself.
        return Dagger.track(new GroceryNetworkInterceptor(serviceSettings.getEnvironmentCookies(), analyticsSettings, cookieStore, mParticleEventTracker));
    }

    @AppScope
    @Provides
    ServiceConfig provideServiceConfig(GroceryEnvironment groceryEnvironment) {
        // This shared config goes to ProductService, PagesService, CustomerService,
        // AvailabilityService, TypeAheadService and FavoritesService, the six providers that ask
        // for a plain ServiceConfig. Being scoped, it is read from the environment once.
        return Dagger.track(groceryEnvironment.getServiceConfig());
    }

    @AppScope
    @Provides
    ProductService provideProductService(ServiceConfig serviceConfig, OkHttpClient okHttpClient, JacksonConverter jacksonConverter) {
        return Dagger.track(new ProductServiceImpl(serviceConfig, okHttpClient, jacksonConverter));
    }

    @AppScope
    @Provides
    PagesService providePagesService(ServiceConfig serviceConfig, OkHttpClient okHttpClient, JacksonConverter jacksonConverter) {
        return Dagger.track(new PagesServiceImpl(serviceConfig, okHttpClient, jacksonConverter));
    }

    @AppScope
    @Provides
    PlansService providePlansService(MultiVersionEnvironment environment, OkHttpClient okHttpClient, JacksonConverter jacksonConverter) {
        // Looks up the V4 entry of the MultiVersionEnvironment instead of using the shared
        // ServiceConfig. Plans, membership, authentication, customer V4, availability V4 and
        // session all use VERSION_V4, and only the V3 session service asks for VERSION_V3.
        ServiceConfig serviceConfig = environment.getServiceConfig(MultiVersionKey.VERSION_V4);
        return Dagger.track(new PlansServiceImpl(serviceConfig, okHttpClient, jacksonConverter));
    }

    @AppScope
    @Provides
    MembershipService provideMembershipService(MultiVersionEnvironment environment, OkHttpClient okHttpClient, JacksonConverter jacksonConverter) {
        ServiceConfig serviceConfig = environment.getServiceConfig(MultiVersionKey.VERSION_V4);
        return Dagger.track(new MembershipServiceImpl(serviceConfig, okHttpClient, jacksonConverter));
    }

    @AppScope
    @Provides
    AuthenticationService provideAuthenticationService(MultiVersionEnvironment environment, OkHttpClient okHttpClient, JacksonConverter jacksonConverter) {
        ServiceConfig serviceConfig = environment.getServiceConfig(MultiVersionKey.VERSION_V4);
        // Built from the V4 config with null as its fourth constructor argument.
        return Dagger.track(new AuthenticationServiceV4(serviceConfig, okHttpClient, jacksonConverter, null));
    }

    @AppScope
    @Provides
    CustomerService provideCustomerService(ServiceConfig serviceConfig, OkHttpClient okHttpClient, JacksonConverter jacksonConverter) {
        // A new Service.Builder is created for this service alone, and because the binding is
        // scoped that happens once.
        return Dagger.track(new CustomerServiceImpl(serviceConfig, okHttpClient, jacksonConverter, new Service.Builder()));
    }

    @AppScope
    @Provides
    CustomerServiceV4 provideCustomerServiceV4(MultiVersionEnvironment environment, OkHttpClient okHttpClient, JacksonConverter jacksonConverter) {
        ServiceConfig serviceConfig = environment.getServiceConfig(MultiVersionKey.VERSION_V4);
        return Dagger.track(new CustomerServiceImplV4(serviceConfig, okHttpClient, jacksonConverter, null));
    }

    @AppScope
    @Provides
    TaxonomyService provideTaxonomyService(QuimbyServiceEnvironment quimbyServiceEnvironment, OkHttpClient okHttpClient, JacksonConverter jacksonConverter) {
        // Takes its config from QuimbyServiceEnvironment, a source separate from both the shared
        // ServiceConfig and the versioned lookup. The taxonomy binding is filled by
        // DepartmentsZoneServiceImpl.
        return Dagger.track(new DepartmentsZoneServiceImpl(quimbyServiceEnvironment.getServiceConfig(), okHttpClient, jacksonConverter));
    }


    @AppScope
    @Provides
    CartService provideCartService(CartV3Endpoints cartV3Endpoints,
                                   CartV4Endpoints cartV4Endpoints,
                                   SessionService availabilityService) {
        // Combines both cart endpoint versions with the V4 SessionService, named
        // availabilityService here. Dagger resolves CartV3Endpoints, CartV4Endpoints and the
        // session provider before this runs.
        return Dagger.track(new CartServiceImpl(cartV3Endpoints, cartV4Endpoints, availabilityService));
    }

    @AppScope
    @Provides
    CheckoutV3Endpoints provideCheckoutV3Endpoints(CxoV3Environment environment, OkHttpClient okHttpClient, JacksonConverter jacksonConverter, FeaturesManager featuresManager) {
        // The cart and checkout endpoint classes receive the whole CxoV3Environment rather than a
        // ServiceConfig, even the V4 ones. Only the two V3 classes also receive the
        // FeaturesManager.
        return Dagger.track(new CheckoutV3Endpoints(environment, okHttpClient, jacksonConverter, featuresManager));
    }

    @AppScope
    @Provides
    CheckoutV4Endpoints provideCheckoutV4Endpoints(CxoV3Environment environment, OkHttpClient okHttpClient, JacksonConverter jacksonConverter) {
        return Dagger.track(new CheckoutV4Endpoints(environment, okHttpClient, jacksonConverter));
    }

    @AppScope
    @Provides
    CheckoutService provideCheckoutService(CheckoutV3Endpoints cartV3Endpoints,
                                           CheckoutV4Endpoints cartV4Endpoints,
                                           SnapEndpoints snapEndpoints) {
        // SnapEndpoints is unscoped, but CheckoutService is scoped and built once. So the
        // SnapEndpoints instance it holds is fixed at that moment, while other consumers of
        // SnapEndpoints get their own instances.
        return Dagger.track(new CheckoutService(cartV3Endpoints, cartV4Endpoints, snapEndpoints));
    }

    @AppScope
    @Provides
    CartV3Endpoints provideCartV3Endpoints(CxoV3Environment environment, OkHttpClient okHttpClient, JacksonConverter jacksonConverter, FeaturesManager featuresManager) {
        return Dagger.track(new CartV3Endpoints(environment, okHttpClient, jacksonConverter, featuresManager));
    }

    @AppScope
    @Provides
    CartV4Endpoints provideCartV4Endpoints(CxoV3Environment environment, OkHttpClient okHttpClient, JacksonConverter jacksonConverter) {
        return Dagger.track(new CartV4Endpoints(environment, okHttpClient, jacksonConverter));
    }

    @AppScope
    @Provides
    AvailabilityService provideAvailabilityService(ServiceConfig serviceConfig, OkHttpClient okHttpClient, JacksonConverter jacksonConverter) {
        return Dagger.track(new AvailabilityServiceImpl(serviceConfig, okHttpClient, jacksonConverter));
    }

    @AppScope
    @Provides
    AvailabilityServiceV4 provideAvailabilityServiceV4(MultiVersionEnvironment environment, OkHttpClient okHttpClient, JacksonConverter jacksonConverter) {
        ServiceConfig serviceConfig = environment.getServiceConfig(MultiVersionKey.VERSION_V4);
        return Dagger.track(new AvailabilityServiceV4Impl(serviceConfig, okHttpClient, jacksonConverter));
    }

    @AppScope
    @Provides
    StoreService provideStoreService(GroceryEnvironment environment, OkHttpClient okHttpClient, JacksonConverter jacksonConverter) {
        // Reads the config straight from GroceryEnvironment instead of injecting the shared
        // ServiceConfig binding, which comes from the same getServiceConfig() call.
        ServiceConfig serviceConfig = environment.getServiceConfig();
        return Dagger.track(new StoreServiceImpl(serviceConfig, okHttpClient, jacksonConverter));
    }

    @AppScope
    @Provides
    OrderServiceFactory provideOrderServiceFactory(MultiVersionEnvironment environment, FeaturesManager featuresManager, OkHttpClient okHttpClient, JacksonConverter jacksonConverter) {
        // The factory receives the whole MultiVersionEnvironment plus the FeaturesManager, so what
        // create() returns is decided inside the factory.
        return Dagger.track(new OrderServiceFactory(environment, featuresManager, okHttpClient, jacksonConverter));
    }

    @Provides
    OrderService provideOrderService(OrderServiceFactory factory) {
        // Unscoped: the scoped factory is reused, but create() runs again for each injection.
        // Consumers therefore share one OrderService only if create() itself hands back a shared
        // object.
        return Dagger.track(factory.create());
    }

    @AppScope
    @Provides
    NextOrderService provideNextOrderService(GroceryEnvironment environment, OkHttpClient okHttpClient, JacksonConverter jacksonConverter) {
        // Receives the GroceryEnvironment itself rather than a ServiceConfig derived from it.
        return Dagger.track(new NextOrderServiceImpl(environment, okHttpClient, jacksonConverter));
    }

    @AppScope
    @Provides
    SessionService provideSessionService(MultiVersionEnvironment environment, OkHttpClient okHttpClient, JacksonConverter jacksonConverter) {
        ServiceConfig serviceConfig = environment.getServiceConfig(MultiVersionKey.VERSION_V4);
        return Dagger.track(new SessionServiceV4Impl(serviceConfig, okHttpClient, jacksonConverter));
    }

    @AppScope
    @Provides
    SessionServiceV3 provideSessionServiceV3(MultiVersionEnvironment environment, OkHttpClient okHttpClient, JacksonConverter jacksonConverter) {
        ServiceConfig serviceConfig = environment.getServiceConfig(MultiVersionKey.VERSION_V3);
        return Dagger.track(new SessionServiceV3Impl(serviceConfig, okHttpClient, jacksonConverter));
    }

    @AppScope
    @Provides
    TypeAheadService provideTypeAheadService(ServiceConfig serviceConfig, OkHttpClient okHttpClient, JacksonConverter jacksonConverter) {
        return Dagger.track(new TypeAheadServiceImpl(serviceConfig, okHttpClient, jacksonConverter));
    }

    @AppScope
    @Provides
    FavoritesService provideFavoritesService(ServiceConfig serviceConfig, OkHttpClient okHttpClient, JacksonConverter jacksonConverter) {
        return Dagger.track(new FavoritesServiceImpl(serviceConfig, okHttpClient, jacksonConverter));
    }

    @Provides
    SnapEndpoints provideSnapEndpoints(CxoV3Environment environment, OkHttpClient okHttpClient, JacksonConverter jacksonConverter) {
        // Unscoped, so each injection builds a new instance from the same environment, client and
        // converter.
        return Dagger.track(new SnapEndpoints(environment, okHttpClient, jacksonConverter));
    }

    /**
     * Host and merchant pairs for EncryptCreditCardService. The PROD pair is used only for the
     * production environment, and the DEV_QA pair for every other environment.
     */
    private static final String ENCRYPT_MERCHANT_PROD = "YOUR_PROD_MERCHANT_ID";
    private static final String ENCRYPT_MERCHANT_DEV_QA = "YOUR_QA_MERCHANT_ID";
    private static final String ENCRYPT_HOST_PROD = "securedata.example";
    private static final String ENCRYPT_HOST_DEV_QA = "qa-securedata.example";

    /**
     * Provide an {@link EncryptCreditCardService} based on the Environment
     *
     * @param context            {@link Context}
     * @param serviceEnvironment {@link GroceryEnvironment}
     * @return A {@link EncryptCreditCardService}
     */
    @Provides
    EncryptCreditCardService provideEncryptCreditCardService(Context context, GroceryEnvironment serviceEnvironment) {
        // The context and environment are concatenated through their toString() output into the
        // debug message. Because the binding is unscoped, this runs on each injection.
        ELog.d(this, "provideEncryptCreditCardService() called with: " + "context = [" + context + "], serviceEnvironment = [" + serviceEnvironment + "]");

        // Identity comparison: only the exact instance returned by getProd() selects the
        // production host and merchant. Any other environment, including local mock or an equal
        // but distinct object, falls through to the dev/QA pair.
        if (serviceEnvironment == GroceryEnvironmentProvider.getProd()) {
            return Dagger.track(new EncryptCreditCardService(context, ENCRYPT_HOST_PROD, ENCRYPT_MERCHANT_PROD));
        }

        return Dagger.track(new EncryptCreditCardService(context, ENCRYPT_HOST_DEV_QA, ENCRYPT_MERCHANT_DEV_QA));
    }

    @Provides
    ReferAFriendService provideReferAFriendService(GroceryEnvironment environment, JacksonConverter jacksonConverter) {
        // Unscoped, and each call builds a new default OkHttpClient instead of using the injected
        // one. Whatever interceptors or settings the injected client carries are not applied to
        // these requests. In the local mock environment the referral host is the mock host too.
        final String mockHost = environment == GroceryEnvironmentProvider.getLocalMock() ? environment.getHost() : null;
        return Dagger.track(new ReferAFriendService(new OkHttpClient(), jacksonConverter, mockHost));
    }
}
