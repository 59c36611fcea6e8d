/*
 * Supplies a SessionServiceV3 to the Dagger graph. get() resolves a MultiVersionEnvironment, an
 * OkHttpClient and a JacksonConverter from the three stored providers, hands them to
 * GroceryServicesModule.provideSessionServiceV3, and throws a NullPointerException with the fixed
 * message if that method returns null. The static proxy method calls the module with values the
 * caller has already resolved and does no null check. The factory holds no instance of its own, so
 * every get() runs the module method again.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.service.JacksonConverter;
import com.miroro.grocery.service.environment.MultiVersionEnvironment;
import com.miroro.grocery.service.session.v3.SessionServiceV3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GroceryServicesModule_ProvideSessionServiceV3Factory implements Factory<SessionServiceV3> {
    private final GroceryServicesModule module;
    private final Provider<MultiVersionEnvironment> multiVersionEnvironmentProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<JacksonConverter> jacksonConverterProvider;

    public GroceryServicesModule_ProvideSessionServiceV3Factory(GroceryServicesModule groceryServicesModule, Provider<MultiVersionEnvironment> provider, Provider<OkHttpClient> provider2, Provider<JacksonConverter> provider3) {
        this.module = groceryServicesModule;
        this.multiVersionEnvironmentProvider = provider;
        this.okHttpClientProvider = provider2;
        this.jacksonConverterProvider = provider3;
    }

    @Override
    public SessionServiceV3 get() {
        // Java evaluates the three provider calls left to right, so the environment is resolved
        // first; if any provider throws, the later providers and the module method are never
        // reached.
        return Preconditions.checkNotNull(this.module.provideSessionServiceV3(this.multiVersionEnvironmentProvider.get(), this.okHttpClientProvider.get(), this.jacksonConverterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SessionServiceV3> create(GroceryServicesModule groceryServicesModule, Provider<MultiVersionEnvironment> provider, Provider<OkHttpClient> provider2, Provider<JacksonConverter> provider3) {
        return new GroceryServicesModule_ProvideSessionServiceV3Factory(groceryServicesModule, provider, provider2, provider3);
    }

    public static SessionServiceV3 proxyProvideSessionServiceV3(GroceryServicesModule groceryServicesModule, MultiVersionEnvironment environment, OkHttpClient client, JacksonConverter converter) {
        return groceryServicesModule.provideSessionServiceV3(environment, client, converter);
    }
}
