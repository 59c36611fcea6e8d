/*
 * Supplies a GroceryHeaderInterceptor built by
 * GroceryServicesModule.provideGroceryHeaderInterceptor from a GroceryEnvironment, a
 * CxoV3Environment and AnalyticsSettings. The three providers are only stored at construction and
 * are asked for values inside get(), which throws NullPointerException if the module returns null.
 * The static proxy calls the same module method with values the caller already has.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.analytics.AnalyticsSettings;
import com.miroro.grocery.service.GroceryHeaderInterceptor;
import com.miroro.grocery.service.environment.CxoV3Environment;
import com.miroro.grocery.service.environment.GroceryEnvironment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Unlike the other factories in this package, this class has no javadoc link to its module method.
 * Its get() still delegates to provideGroceryHeaderInterceptor in the same way.
 */
public final class GroceryServicesModule_ProvideGroceryHeaderInterceptorFactory implements Factory<GroceryHeaderInterceptor> {
  private final GroceryServicesModule module;

  /**
   * Provides the GroceryEnvironment used as the first module argument, separate from the
   * CxoV3Environment below.
   */
  private final Provider<GroceryEnvironment> environmentProvider;

  private final Provider<CxoV3Environment> cxoV3EnvironmentProvider;

  private final Provider<AnalyticsSettings> analyticsSettingsProvider;

  public GroceryServicesModule_ProvideGroceryHeaderInterceptorFactory(
      GroceryServicesModule module,
      Provider<GroceryEnvironment> environmentProvider,
      Provider<CxoV3Environment> cxoV3EnvironmentProvider,
      Provider<AnalyticsSettings> analyticsSettingsProvider) {
    this.module = module;
    this.environmentProvider = environmentProvider;
    this.cxoV3EnvironmentProvider = cxoV3EnvironmentProvider;
    this.analyticsSettingsProvider = analyticsSettingsProvider;
  }

  /**
   * Resolves the grocery environment, then the CXO v3 environment, then the analytics settings,
   * and calls the module on every invocation. Whether callers share one interceptor therefore
   * depends on the providers and the module, not on this class.
   */
  @Override
  public GroceryHeaderInterceptor get() {
    return Preconditions.checkNotNull(
        module.provideGroceryHeaderInterceptor(environmentProvider.get(), cxoV3EnvironmentProvider.get(), analyticsSettingsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroceryHeaderInterceptor> create(
      GroceryServicesModule module,
      Provider<GroceryEnvironment> environmentProvider,
      Provider<CxoV3Environment> cxoV3EnvironmentProvider,
      Provider<AnalyticsSettings> analyticsSettingsProvider) {
    // Passes its four arguments to the constructor unchanged. No provider is read yet.
    return new GroceryServicesModule_ProvideGroceryHeaderInterceptorFactory(module, environmentProvider, cxoV3EnvironmentProvider, analyticsSettingsProvider);
  }

  /** Proxies {@link GroceryServicesModule#provideGroceryHeaderInterceptor}. */
  public static GroceryHeaderInterceptor proxyProvideGroceryHeaderInterceptor(
      GroceryServicesModule instance, GroceryEnvironment environment, CxoV3Environment cxoV3Environment, AnalyticsSettings analyticsSettings) {
    // Returns the module's result directly, without the null check that get() performs.
    return instance.provideGroceryHeaderInterceptor(environment, cxoV3Environment, analyticsSettings);
  }
}
