/*
 * Exposes ServiceAvailabilityModule.provideZipDataSource as a Factory<ZipDataSource>. Three
 * providers are kept alongside the module. Each get draws one value from each provider, in the
 * order the parameters are declared, and passes them to the module method. A static proxy calls
 * the same method directly with ready-made arguments, bypassing both the providers and the null
 * check.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.data.zip.ZipDataSource;
import com.miroro.grocery.service.availability.AvailabilityService;
import com.miroro.grocery.service.availability.AvailabilityServiceV4;
import com.miroro.grocery.util.settings.AccountSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceAvailabilityModule_ProvideZipDataSourceFactory implements Factory<ZipDataSource> {
  private final ServiceAvailabilityModule module;
  private final Provider<AvailabilityService> availabilityServiceProvider;
  private final Provider<AvailabilityServiceV4> availabilityServiceV4Provider;
  /**
   * The last of the three dependencies; it feeds the third argument of provideZipDataSource.
   */
  private final Provider<AccountSettings> accountSettingsProvider;
  public ServiceAvailabilityModule_ProvideZipDataSourceFactory(ServiceAvailabilityModule module, Provider<AvailabilityService> availabilityServiceProvider, Provider<AvailabilityServiceV4> availabilityServiceV4Provider, Provider<AccountSettings> accountSettingsProvider) {
    this.module = module;
    this.availabilityServiceProvider = availabilityServiceProvider;
    this.availabilityServiceV4Provider = availabilityServiceV4Provider;
    this.accountSettingsProvider = accountSettingsProvider;
  }

  /**
   * Each call builds a new repository through the module, because nothing is stored here. A null
   * return makes checkNotNull throw a NullPointerException carrying the message shown.
   */
  @Override
  public ZipDataSource get() {
      return Preconditions.checkNotNull(
          module.provideZipDataSource(availabilityServiceProvider.get(), availabilityServiceV4Provider.get(), accountSettingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking the module and the three providers in field
   * order.
   */
  public static Factory<ZipDataSource> create(ServiceAvailabilityModule module, Provider<AvailabilityService> availabilityServiceProvider, Provider<AvailabilityServiceV4> availabilityServiceV4Provider, Provider<AccountSettings> accountSettingsProvider) {
    return new ServiceAvailabilityModule_ProvideZipDataSourceFactory(module, availabilityServiceProvider, availabilityServiceV4Provider, accountSettingsProvider);
  }

  /**
   * Sitting in the same package lets this reach the package-private provider method. Unlike get,
   * it passes any null result back unchecked and uses no providers.
   */
  public static ZipDataSource proxyProvideZipDataSource(ServiceAvailabilityModule instance, AvailabilityService availabilityService, AvailabilityServiceV4 availabilityServiceV4, AccountSettings accountSettings) {
    return instance.provideZipDataSource(availabilityService, availabilityServiceV4, accountSettings);
  }
}
