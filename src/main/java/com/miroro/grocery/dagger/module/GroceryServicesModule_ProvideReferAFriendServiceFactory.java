/*
 * Supplies a ReferAFriendService to Dagger by passing a GroceryEnvironment and a JacksonConverter
 * to GroceryServicesModule.provideReferAFriendService. The module and both providers are stored
 * once and never replaced, so every get call routes through the same module instance.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.service.JacksonConverter;
import com.miroro.grocery.service.environment.GroceryEnvironment;
import com.miroro.grocery.service.referafriend.ReferAFriendService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for ReferAFriendService. It needs the environment and the converter, with no HTTP
 * client.
 */
public final class GroceryServicesModule_ProvideReferAFriendServiceFactory implements Factory<ReferAFriendService> {
  private final GroceryServicesModule module;
  /**
   * This field name differs from the GroceryEnvironment providers in the other factories here.
   * Binding follows the parameter type, not this name.
   */
  private final Provider<GroceryEnvironment> environmentProvider;
  private final Provider<JacksonConverter> jacksonConverterProvider;
  public GroceryServicesModule_ProvideReferAFriendServiceFactory(GroceryServicesModule module,
      Provider<GroceryEnvironment> environmentProvider, Provider<JacksonConverter> jacksonConverterProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.jacksonConverterProvider = jacksonConverterProvider;
  }

  /**
   * Resolves the environment and the converter on each call. A null service throws NullPointerException.
   */
  @Override
  public ReferAFriendService get() {
    // The environment provider is called before the converter provider, following Java's
    // left-to-right argument evaluation.
    return Preconditions.checkNotNull(
        module.provideReferAFriendService(environmentProvider.get(), jacksonConverterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static wrapper over the constructor; it stores the providers without checks.
   */
  public static Factory<ReferAFriendService> create(GroceryServicesModule module, Provider<GroceryEnvironment> environmentProvider, Provider<JacksonConverter> jacksonConverterProvider) {
    return new GroceryServicesModule_ProvideReferAFriendServiceFactory(module, environmentProvider, jacksonConverterProvider);
  }

  /**
   * Calls the module with the given environment and converter and returns its result without the
   * null check that get applies.
   */
  public static ReferAFriendService proxyProvideReferAFriendService(GroceryServicesModule instance, GroceryEnvironment environment, JacksonConverter jacksonConverter) {
    return instance.provideReferAFriendService(environment, jacksonConverter);
  }
}
