/*
 * Dagger module that builds the shared HTTP stack: a disk cache, a cookie chain, a Jackson mapper
 * with its converter, and the OkHttpClient that ties them together. Cookies flow through three
 * bindings: one CookieManager is also bound as the CookieHandler, which a JavaNetCookieJar adapts
 * for OkHttp inside a GroceryReactCookieJarContainer, and that container is the client's cookie
 * jar. Every provided object passes through Dagger.track, and whatever that call returns is what
 * gets injected.
 */
package com.miroro.grocery.dagger.module;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.miroro.grocery.analytics.NetworkAnalyticsInterceptor;
import com.miroro.grocery.dagger.AppScope;
import com.miroro.grocery.electrode.core.GroceryReactCookieJarContainer;
import com.miroro.grocery.service.GroceryHeaderInterceptor;
import com.miroro.grocery.service.JacksonConverter;
import com.miroro.grocery.service.ObjectMapperFactory;
import com.miroro.grocery.service.account.impl.AccountSessionInterceptor;
import com.miroro.grocery.service.interceptor.GroceryNetworkInterceptor;
import com.miroro.grocery.util.CustomCookiePolicy;

import dagger.Provides;

import java.io.File;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CookieJar;
import okhttp3.JavaNetCookieJar;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@dagger.Module
public class HttpBaseModule {

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the size limit given to the OkHttp disk cache in
     * provideCache; OkHttp evicts entries once the stored total passes it.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;

    @AppScope
    @Provides
    public OkHttpClient provideOkHttpClient(Cache cache, CookieJar cookieJar,
                                                        NetworkAnalyticsInterceptor networkAnalyticsInterceptor,
                                                        GroceryHeaderInterceptor groceryHeaderInterceptor, AccountSessionInterceptor accountSessionInterceptor, GroceryNetworkInterceptor groceryNetworkInterceptor, HttpLoggingInterceptor httpLoggingInterceptor) {

        // Application interceptors run in the order they are added: header, account session,
        // analytics, then logging. Each later one sees the request as the earlier ones changed it.
        // The network interceptor runs only for calls that reach the network, after the cache
        // lookup, so cache hits skip it. The 20-second limit applies separately to connect, write
        // and read.
        return Dagger.track(new OkHttpClient.Builder()
                        .cache(cache)
                        .cookieJar(cookieJar)
                        .connectTimeout(20, TimeUnit.SECONDS)
                        .writeTimeout(20, TimeUnit.SECONDS)
                        .readTimeout(20, TimeUnit.SECONDS)
                        .addInterceptor(groceryHeaderInterceptor)
                        .addInterceptor(accountSessionInterceptor)
                        .addInterceptor(networkAnalyticsInterceptor)
                        .addNetworkInterceptor(groceryNetworkInterceptor)
                        .addInterceptor(httpLoggingInterceptor)
                        .build()
        );
    }

    @AppScope
    @Provides
    public CookieManager provideCookieManager() {
        // A null store makes CookieManager keep cookies in its own in-memory store, so they last
        // only as long as this scoped instance. CustomCookiePolicy decides which cookies are
        // accepted.
        return Dagger.track(new CookieManager(null, new CustomCookiePolicy()));
    }

    @AppScope
    @Provides
    public CookieHandler provideCookieHandler(CookieManager cookieManager) {
        // Returns the same object, so the CookieHandler and CookieManager bindings share one
        // cookie store.
        return cookieManager;
    }

    @AppScope
    @Provides
    public CookieJar provideCookieJar(CookieHandler cookieHandler) {
        GroceryReactCookieJarContainer groceryReactCookieJarContainer = new GroceryReactCookieJarContainer();
        // JavaNetCookieJar adapts the java.net handler to OkHttp's CookieJar interface. The jar is
        // set before the container is returned, so the client never receives an empty container.
        groceryReactCookieJarContainer.setCookieJar(new JavaNetCookieJar(cookieHandler));
        return Dagger.track(groceryReactCookieJarContainer);
    }

    @AppScope
    @Provides
    public ObjectMapper provideObjectMapper() {
        return Dagger.track(ObjectMapperFactory.create());
    }

    @AppScope
    @Provides
    public JacksonConverter provideJacksonConverter(ObjectMapper mapper) {
        return Dagger.track(new JacksonConverter(mapper));
    }

    @AppScope
    @Provides
    public Cache provideCache(Context context) {
        // The cache lives in the okhttp-cache subfolder of the app cache directory, which Android
        // may clear when storage runs low.
        return Dagger.track(new Cache(new File(context.getCacheDir(), "okhttp-cache"), CACHE_SIZE));
    }

    @AppScope
    @Provides
    public HttpLoggingInterceptor provideHttpLoggingInterceptor() {
        HttpLoggingInterceptor logger = new HttpLoggingInterceptor();
        // At Level.NONE the interceptor logs nothing, so adding it to the client has no visible
        // effect until this level is raised.
        logger.setLevel(HttpLoggingInterceptor.Level.NONE);
        return Dagger.track(logger);
    }
}
