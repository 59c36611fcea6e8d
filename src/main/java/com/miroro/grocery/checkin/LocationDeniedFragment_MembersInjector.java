/*
 * Fills the ServiceSettings, DeviceSettingsUtil and Analytics fields of a LocationDeniedFragment
 * from the three providers given at construction; create and the constructor build the same
 * object. Every injectMembers call asks each provider anew, so sharing of instances follows the
 * providers' own bindings.
 */
package com.miroro.grocery.checkin;

import com.miroro.grocery.analytics.Analytics;
import com.miroro.grocery.util.DeviceSettingsUtil;
import com.miroro.grocery.util.settings.ServiceSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationDeniedFragment_MembersInjector implements MembersInjector<LocationDeniedFragment> {
  private final Provider<ServiceSettings> mServiceSettingsProvider;

  private final Provider<DeviceSettingsUtil> mDeviceSettingsUtilProvider;

  private final Provider<Analytics> analyticsProvider;

  public LocationDeniedFragment_MembersInjector(
      Provider<ServiceSettings> mServiceSettingsProvider,
      Provider<DeviceSettingsUtil> mDeviceSettingsUtilProvider,
      Provider<Analytics> analyticsProvider) {
    this.mServiceSettingsProvider = mServiceSettingsProvider;
    this.mDeviceSettingsUtilProvider = mDeviceSettingsUtilProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<LocationDeniedFragment> create(
      Provider<ServiceSettings> mServiceSettingsProvider,
      Provider<DeviceSettingsUtil> mDeviceSettingsUtilProvider,
      Provider<Analytics> analyticsProvider) {
    return new LocationDeniedFragment_MembersInjector(
        mServiceSettingsProvider, mDeviceSettingsUtilProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(LocationDeniedFragment instance) {
    // A null target fails with a NullPointerException before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field writes, so these fields must not become private in LocationDeniedFragment.
    instance.mServiceSettings = mServiceSettingsProvider.get();
    instance.mDeviceSettingsUtil = mDeviceSettingsUtilProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
