/*
 * Supplies a TaxonomyService to the Dagger graph. get() resolves a QuimbyServiceEnvironment, an
 * OkHttpClient and a JacksonConverter, calls GroceryServicesModule.provideTaxonomyService with
 * them, and throws a NullPointerException with the fixed message when that returns null. The
 * factory caches nothing, so each get() triggers a fresh lookup and a fresh module call.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.service.JacksonConverter;
import com.miroro.grocery.service.environment.QuimbyServiceEnvironment;
import com.miroro.grocery.service.taxonomy.TaxonomyService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GroceryServicesModule_ProvideTaxonomyServiceFactory implements Factory<TaxonomyService> {
    private final GroceryServicesModule module;
    private final Provider<QuimbyServiceEnvironment> quimbyServiceEnvironmentProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<JacksonConverter> jacksonConverterProvider;

    public GroceryServicesModule_ProvideTaxonomyServiceFactory(GroceryServicesModule groceryServicesModule, Provider<QuimbyServiceEnvironment> provider, Provider<OkHttpClient> provider2, Provider<JacksonConverter> provider3) {
        this.module = groceryServicesModule;
        this.quimbyServiceEnvironmentProvider = provider;
        this.okHttpClientProvider = provider2;
        this.jacksonConverterProvider = provider3;
    }

    @Override
    public TaxonomyService get() {
        // Each provider is asked once per get(), left to right. If the quimby environment provider
        // throws, neither the client nor the converter is requested.
        return Preconditions.checkNotNull(this.module.provideTaxonomyService(this.quimbyServiceEnvironmentProvider.get(), this.okHttpClientProvider.get(), this.jacksonConverterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<TaxonomyService> create(GroceryServicesModule groceryServicesModule, Provider<QuimbyServiceEnvironment> provider, Provider<OkHttpClient> provider2, Provider<JacksonConverter> provider3) {
        return new GroceryServicesModule_ProvideTaxonomyServiceFactory(groceryServicesModule, provider, provider2, provider3);
    }

    /**
     * Unlike get(), this path neither consults providers nor rejects null; the module's return
     * value, whatever it is, comes back unchanged.
     */
    public static TaxonomyService proxyProvideTaxonomyService(GroceryServicesModule groceryServicesModule, QuimbyServiceEnvironment environment, OkHttpClient client, JacksonConverter converter) {
        return groceryServicesModule.provideTaxonomyService(environment, client, converter);
    }
}
