/*
 * Supplies a TypeAheadService to the Dagger graph. It resolves a ServiceConfig, an OkHttpClient
 * and a JacksonConverter from three providers and passes them to
 * GroceryServicesModule.provideTypeAheadService. Unlike the environment-based service factories,
 * its first dependency is a ServiceConfig. A null result from get() becomes a NullPointerException
 * with the fixed message, while the static proxy returns the module's value without that check.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.schema.model.service.environment.ServiceConfig;
import com.miroro.grocery.service.JacksonConverter;
import com.miroro.grocery.service.search.TypeAheadService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GroceryServicesModule_ProvideTypeAheadServiceFactory implements Factory<TypeAheadService> {
    private final GroceryServicesModule module;
    private final Provider<ServiceConfig> serviceConfigProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<JacksonConverter> jacksonConverterProvider;

    public GroceryServicesModule_ProvideTypeAheadServiceFactory(GroceryServicesModule groceryServicesModule, Provider<ServiceConfig> provider, Provider<OkHttpClient> provider2, Provider<JacksonConverter> provider3) {
        this.module = groceryServicesModule;
        this.serviceConfigProvider = provider;
        this.okHttpClientProvider = provider2;
        this.jacksonConverterProvider = provider3;
    }

    @Override
    public TypeAheadService get() {
        // Arguments are evaluated left to right, so the config provider runs first; a failure
        // there means the client and converter providers are never called. No value is kept
        // between calls.
        return Preconditions.checkNotNull(this.module.provideTypeAheadService(this.serviceConfigProvider.get(), this.okHttpClientProvider.get(), this.jacksonConverterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TypeAheadService> create(GroceryServicesModule groceryServicesModule, Provider<ServiceConfig> provider, Provider<OkHttpClient> provider2, Provider<JacksonConverter> provider3) {
        return new GroceryServicesModule_ProvideTypeAheadServiceFactory(groceryServicesModule, provider, provider2, provider3);
    }

    public static TypeAheadService proxyProvideTypeAheadService(GroceryServicesModule groceryServicesModule, ServiceConfig config, OkHttpClient client, JacksonConverter converter) {
        return groceryServicesModule.provideTypeAheadService(config, client, converter);
    }
}
