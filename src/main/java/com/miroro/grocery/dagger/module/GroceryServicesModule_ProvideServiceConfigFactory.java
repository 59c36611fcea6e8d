/*
 * Derives a ServiceConfig from a GroceryEnvironment through
 * GroceryServicesModule.provideServiceConfig. The pages and product factories in this package
 * request this output type through their ServiceConfig providers, so this factory can sit upstream
 * of both.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.schema.model.service.environment.ServiceConfig;
import com.miroro.grocery.service.environment.GroceryEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroceryServicesModule_ProvideServiceConfigFactory implements Factory<ServiceConfig> {
  private final GroceryServicesModule module;
  private final Provider<GroceryEnvironment> serviceEnvironmentProvider;
  public GroceryServicesModule_ProvideServiceConfigFactory(GroceryServicesModule module,
      Provider<GroceryEnvironment> serviceEnvironmentProvider) {
    this.module = module;
    this.serviceEnvironmentProvider = serviceEnvironmentProvider;
  }

  /**
   * Resolves the environment and calls the module afresh on every call, keeping nothing. A null
   * config is refused with a NullPointerException carrying the message below.
   */
  @Override
  public ServiceConfig get() {
    return Preconditions.checkNotNull(
        module.provideServiceConfig(serviceEnvironmentProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServiceConfig> create(GroceryServicesModule module, Provider<GroceryEnvironment> serviceEnvironmentProvider) {
    return new GroceryServicesModule_ProvideServiceConfigFactory(module, serviceEnvironmentProvider);
  }

  /**
   * Calls the module with a resolved environment and no null check.
   */
  public static ServiceConfig proxyProvideServiceConfig(GroceryServicesModule instance, GroceryEnvironment serviceEnvironment) {
    return instance.provideServiceConfig(serviceEnvironment);
  }
}
