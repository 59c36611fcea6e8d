/*
 * Wraps SettingsModule.provideDeviceMessagingEnvironment in a Factory. Each get pulls the
 * ServiceSettings from its provider, and the module returns the device messaging environment held
 * by those settings.
 */
package com.miroro.grocery.dagger.module;

import com.miroro.grocery.service.environment.DeviceMessagingEnvironment;
import com.miroro.grocery.util.settings.ServiceSettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideDeviceMessagingEnvironmentFactory implements Factory<DeviceMessagingEnvironment> {
  private final SettingsModule module;
  private final Provider<ServiceSettings> serviceSettingsProvider;
  public SettingsModule_ProvideDeviceMessagingEnvironmentFactory(SettingsModule module, Provider<ServiceSettings> serviceSettingsProvider) {
    this.module = module;
    this.serviceSettingsProvider = serviceSettingsProvider;
  }

  /**
   * Nothing is cached in this class. When the settings yield no environment, checkNotNull throws a
   * NullPointerException with the message shown.
   */
  @Override
  public DeviceMessagingEnvironment get() {
      return Preconditions.checkNotNull(
          module.provideDeviceMessagingEnvironment(serviceSettingsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor.
   */
  public static Factory<DeviceMessagingEnvironment> create(SettingsModule module, Provider<ServiceSettings> serviceSettingsProvider) {
    return new SettingsModule_ProvideDeviceMessagingEnvironmentFactory(module, serviceSettingsProvider);
  }
}
