/*
 * Supplies a StoreService to the Dagger graph by resolving a GroceryEnvironment, an OkHttpClient
 * and a JacksonConverter and handing them to GroceryServicesModule.provideStoreService. get()
 * turns a null result into a NullPointerException with the fixed message. proxyProvideStoreService
 * takes the same three values directly and returns the module's result unchecked. Nothing is
 * stored beyond the module and the three providers, so repeated get() calls repeat the whole
 * lookup.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.service.JacksonConverter;
import com.miroro.grocery.service.environment.GroceryEnvironment;
import com.miroro.grocery.service.store.StoreService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GroceryServicesModule_ProvideStoreServiceFactory implements Factory<StoreService> {
    private final GroceryServicesModule module;
    /**
     * Typed as a GroceryEnvironment provider; its get() supplies the first argument of
     * provideStoreService.
     */
    private final Provider<GroceryEnvironment> serviceEnvironmentProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<JacksonConverter> jacksonConverterProvider;

    public GroceryServicesModule_ProvideStoreServiceFactory(GroceryServicesModule groceryServicesModule, Provider<GroceryEnvironment> provider, Provider<OkHttpClient> provider2, Provider<JacksonConverter> provider3) {
        this.module = groceryServicesModule;
        this.serviceEnvironmentProvider = provider;
        this.okHttpClientProvider = provider2;
        this.jacksonConverterProvider = provider3;
    }

    @Override
    public StoreService get() {
        // Providers are queried in argument order: environment, client, then converter. An
        // exception from any one stops the rest, and the module method is not called.
        return Preconditions.checkNotNull(this.module.provideStoreService(this.serviceEnvironmentProvider.get(), this.okHttpClientProvider.get(), this.jacksonConverterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StoreService> create(GroceryServicesModule groceryServicesModule, Provider<GroceryEnvironment> provider, Provider<OkHttpClient> provider2, Provider<JacksonConverter> provider3) {
        return new GroceryServicesModule_ProvideStoreServiceFactory(groceryServicesModule, provider, provider2, provider3);
    }

    public static StoreService proxyProvideStoreService(GroceryServicesModule groceryServicesModule, GroceryEnvironment environment, OkHttpClient client, JacksonConverter converter) {
        return groceryServicesModule.provideStoreService(environment, client, converter);
    }
}
