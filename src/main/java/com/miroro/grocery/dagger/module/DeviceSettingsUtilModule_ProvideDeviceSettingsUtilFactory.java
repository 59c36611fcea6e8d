/*
 * Supplies a DeviceSettingsUtil by fetching a Context from its provider and passing it to
 * DeviceSettingsUtilModule.provideDeviceSettingsUtil.
 */
package com.miroro.grocery.dagger.module;

import android.content.Context;

import com.miroro.grocery.util.DeviceSettingsUtil;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceSettingsUtilModule_ProvideDeviceSettingsUtilFactory
    implements Factory<DeviceSettingsUtil> {
  private final DeviceSettingsUtilModule module;

  private final Provider<Context> contextProvider;

  public DeviceSettingsUtilModule_ProvideDeviceSettingsUtilFactory(
      DeviceSettingsUtilModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceSettingsUtil get() {
    // Each call fetches the Context again and calls the module again, and no result is kept here.
    // A null from the module becomes a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideDeviceSettingsUtil(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeviceSettingsUtil> create(
      DeviceSettingsUtilModule module, Provider<Context> contextProvider) {
    return new DeviceSettingsUtilModule_ProvideDeviceSettingsUtilFactory(module, contextProvider);
  }
}
