/*
 * Supplies SnapEndpoints to the Dagger graph. get() pulls a CxoV3Environment, an OkHttpClient and
 * a JacksonConverter from the stored providers, passes them to
 * GroceryServicesModule.provideSnapEndpoints, and fails with a NullPointerException carrying the
 * fixed message if that method returns null. create() only wraps the constructor. No result is
 * cached here, so each get() call asks the module for a value again.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.service.JacksonConverter;
import com.miroro.grocery.service.cxo.impl.v3.checkout.SnapEndpoints;
import com.miroro.grocery.service.environment.CxoV3Environment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class GroceryServicesModule_ProvideSnapEndpointsFactory implements Factory<SnapEndpoints> {
    private final GroceryServicesModule module;
    private final Provider<CxoV3Environment> cxoV3EnvironmentProvider;
    private final Provider<OkHttpClient> okHttpClientProvider;
    private final Provider<JacksonConverter> jacksonConverterProvider;

    public GroceryServicesModule_ProvideSnapEndpointsFactory(GroceryServicesModule groceryServicesModule, Provider<CxoV3Environment> provider, Provider<OkHttpClient> provider2, Provider<JacksonConverter> provider3) {
        this.module = groceryServicesModule;
        this.cxoV3EnvironmentProvider = provider;
        this.okHttpClientProvider = provider2;
        this.jacksonConverterProvider = provider3;
    }

    @Override
    public SnapEndpoints get() {
        return Preconditions.checkNotNull(this.module.provideSnapEndpoints(this.cxoV3EnvironmentProvider.get(), this.okHttpClientProvider.get(), this.jacksonConverterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SnapEndpoints> create(GroceryServicesModule groceryServicesModule, Provider<CxoV3Environment> provider, Provider<OkHttpClient> provider2, Provider<JacksonConverter> provider3) {
        return new GroceryServicesModule_ProvideSnapEndpointsFactory(groceryServicesModule, provider, provider2, provider3);
    }

    /**
     * Skips both the providers and the null check: the caller passes the three dependencies
     * already resolved, and whatever the module returns, null included, goes straight back.
     */
    public static SnapEndpoints proxyProvideSnapEndpoints(GroceryServicesModule groceryServicesModule, CxoV3Environment environment, OkHttpClient client, JacksonConverter converter) {
        return groceryServicesModule.provideSnapEndpoints(environment, client, converter);
    }
}
