package com.miroro.grocery.dagger.module;

import android.app.Application;
import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.miroro.grocery.AppConfigManager;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.service.JacksonConverter;
import com.miroro.grocery.service.account.AuthenticationService;
import com.miroro.grocery.service.account.impl.AuthenticationServiceV4;
import com.miroro.grocery.service.config.MustangConfigServiceImpl;
import com.miroro.grocery.service.cxo.CartService;
import com.miroro.grocery.service.cxo.impl.v3.cart.CartServiceImpl;
import com.miroro.grocery.service.cxo.impl.v3.cart.CartV3Endpoints;
import com.miroro.grocery.service.cxo.impl.v3.checkout.CheckoutService;
import com.miroro.grocery.service.cxo.impl.v3.checkout.CheckoutV3Endpoints;
import com.miroro.grocery.service.cxo.impl.v3.checkout.SnapEndpoints;
import com.miroro.grocery.service.cxo.impl.v4.checkout.CheckoutV4Endpoints;
import com.miroro.grocery.service.cxo.impl.v4.slots.CartV4Endpoints;
import com.miroro.grocery.service.environment.CxoV3Environment;
import com.miroro.grocery.service.environment.MultiVersionEnvironment;
import com.miroro.grocery.service.environment.MultiVersionKey;
import com.miroro.grocery.service.order.OrderService;
import com.miroro.grocery.service.order.impl.OrderServiceFactory;
import com.miroro.grocery.service.session.v4.SessionServiceV4Impl;
import com.miroro.grocery.util.settings.ServiceSettings;

import okhttp3.OkHttpClient;

/**
 * The app's HTTP services built as its Dagger modules build them (SettingsModule, HttpBaseModule,
 * ConfigurationModule, MonolithModule, GroceryServicesModule), pointed at the backend by the app's
 * host setting. One instance is one installed app: one cookie store, which keeps its session. The
 * app's client adds header, analytics and logging interceptors to that cookie store; this one
 * keeps the cookie store alone.
 */
public final class AppServices {
    private final MultiVersionEnvironment mEnvironment;
    private final CxoV3Environment mCxoEnvironment;
    private final OkHttpClient mClient;
    private final JacksonConverter mConverter;
    private final FeaturesManager mFeaturesManager;

    public AppServices(Application app, int port) {
        app.getSharedPreferences("service_settings", Context.MODE_PRIVATE).edit()
                .putString(ServiceSettings.AUTOMATION_MOCK_SERVER, "localhost:" + port).commit();
        final SettingsModule settings = new SettingsModule();
        final ServiceSettings serviceSettings = settings.provideServicesSettings(app);
        mEnvironment = settings.provideMultiVersionEnvironment(serviceSettings);
        mCxoEnvironment = settings.provideCxoV3Environment(serviceSettings);
        final HttpBaseModule http = new HttpBaseModule();
        final ObjectMapper mapper = http.provideObjectMapper();
        mConverter = http.provideJacksonConverter(mapper);
        mClient = new OkHttpClient.Builder().cookieJar(http.provideCookieJar(http.provideCookieManager())).build();
        final AppConfigManager appConfigManager = AppConfigManager.create(app,
                new MustangConfigServiceImpl(mEnvironment.getServiceConfig(MultiVersionKey.VERSION_V4), mClient, mConverter),
                settings.provideAccountSettings(app), settings.provideAnalyticsSettings(app, mapper));
        mFeaturesManager = FeaturesManager.create(app, appConfigManager, mapper);
    }

    public AuthenticationService authentication() {
        return new AuthenticationServiceV4(mEnvironment.getServiceConfig(MultiVersionKey.VERSION_V4), mClient, mConverter, null);
    }

    public CartService cart() {
        return new CartServiceImpl(new CartV3Endpoints(mCxoEnvironment, mClient, mConverter, mFeaturesManager),
                new CartV4Endpoints(mCxoEnvironment, mClient, mConverter),
                new SessionServiceV4Impl(mEnvironment.getServiceConfig(MultiVersionKey.VERSION_V4), mClient, mConverter));
    }

    public CheckoutService checkout() {
        return new CheckoutService(new CheckoutV3Endpoints(mCxoEnvironment, mClient, mConverter, mFeaturesManager),
                new CheckoutV4Endpoints(mCxoEnvironment, mClient, mConverter), new SnapEndpoints(mCxoEnvironment, mClient, mConverter));
    }

    public OrderService orders() {
        return new OrderServiceFactory(mEnvironment, mFeaturesManager, mClient, mConverter).create();
    }
}
