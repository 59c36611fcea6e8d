/*
 * Supplies a GroceryNetworkInterceptor to Dagger by passing service settings, analytics settings,
 * a cookie store and an event tracker to GroceryServicesModule.provideGroceryNetworkInterceptor.
 * The constructor only stores the module and four providers, and get does the work. The two static
 * methods give other entry points: one wraps the constructor, and one calls the module with values
 * already in hand. Nothing changes after construction, so every get call repeats the same build
 * through the module.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.analytics.AnalyticsSettings;
import com.miroro.grocery.analytics.MParticleEventTracker;
import com.miroro.grocery.service.interceptor.GroceryNetworkInterceptor;
import com.miroro.grocery.util.settings.PersistentCookieStore;
import com.miroro.grocery.util.settings.ServiceSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroceryServicesModule_ProvideGroceryNetworkInterceptorFactory
    implements Factory<GroceryNetworkInterceptor> {
  /**
   * Module instance whose provide method does the real construction; both get and the static proxy
   * route through it.
   */
  private final GroceryServicesModule module;
  private final Provider<ServiceSettings> serviceSettingsProvider;
  private final Provider<AnalyticsSettings> analyticsSettingsProvider;
  private final Provider<PersistentCookieStore> persistentCookieStoreProvider;
  private final Provider<MParticleEventTracker> particleEventTrackerProvider;
  public GroceryServicesModule_ProvideGroceryNetworkInterceptorFactory(GroceryServicesModule module,
      Provider<ServiceSettings> serviceSettingsProvider,
      Provider<AnalyticsSettings> analyticsSettingsProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<MParticleEventTracker> particleEventTrackerProvider) {
    this.module = module;
    this.serviceSettingsProvider = serviceSettingsProvider;
    this.analyticsSettingsProvider = analyticsSettingsProvider;
    this.persistentCookieStoreProvider = persistentCookieStoreProvider;
    this.particleEventTrackerProvider = particleEventTrackerProvider;
  }

  /**
   * Calls the four providers in argument order (service settings, analytics settings, cookie
   * store, event tracker) on every invocation, then passes the results to the module. A null
   * result makes Preconditions.checkNotNull throw a NullPointerException carrying the message
   * below, so the caller never receives null.
   */
  @Override
  public GroceryNetworkInterceptor get() {
    return Preconditions.checkNotNull(
        module.provideGroceryNetworkInterceptor(
            serviceSettingsProvider.get(),
            analyticsSettingsProvider.get(),
            persistentCookieStoreProvider.get(),
            particleEventTrackerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static route to a new factory, returned as the Factory interface so callers depend only on
   * that type.
   */
  public static Factory<GroceryNetworkInterceptor> create(GroceryServicesModule module,
      Provider<ServiceSettings> serviceSettingsProvider,
      Provider<AnalyticsSettings> analyticsSettingsProvider,
      Provider<PersistentCookieStore> persistentCookieStoreProvider,
      Provider<MParticleEventTracker> particleEventTrackerProvider) {
    return new GroceryServicesModule_ProvideGroceryNetworkInterceptorFactory(module, serviceSettingsProvider, analyticsSettingsProvider, persistentCookieStoreProvider, particleEventTrackerProvider);
  }

  /**
   * Calls the module directly with resolved values and skips the null check that get applies, so a
   * null from the module reaches the caller unchanged.
   */
  public static GroceryNetworkInterceptor proxyProvideGroceryNetworkInterceptor(GroceryServicesModule instance, ServiceSettings serviceSettings, AnalyticsSettings analyticsSettings, PersistentCookieStore persistentCookieStore, MParticleEventTracker particleEventTracker) {
    return instance.provideGroceryNetworkInterceptor(serviceSettings, analyticsSettings, persistentCookieStore, particleEventTracker);
  }
}
