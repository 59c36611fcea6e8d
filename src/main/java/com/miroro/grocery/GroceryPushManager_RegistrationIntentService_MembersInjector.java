/*
 * Fills the two injectable fields of a GroceryPushManager.RegistrationIntentService from Dagger
 * providers. injectMembers sets both fields in one call, while the static inject methods each set
 * a single field. The settings value is fetched right away, but the messaging service is wrapped
 * in a Lazy and only obtained on first use.
 */
package com.miroro.grocery;

import com.miroro.grocery.service.devicemessaging.DeviceMessagingService;
import com.miroro.grocery.util.settings.AppSettings;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class GroceryPushManager_RegistrationIntentService_MembersInjector
    implements MembersInjector<GroceryPushManager.RegistrationIntentService> {
  private final Provider<AppSettings> mAppSettingsProvider;

  private final Provider<DeviceMessagingService> mDeviceMessagingServiceProvider;

  public GroceryPushManager_RegistrationIntentService_MembersInjector(
      Provider<AppSettings> mAppSettingsProvider,
      Provider<DeviceMessagingService> mDeviceMessagingServiceProvider) {
    this.mAppSettingsProvider = mAppSettingsProvider;
    this.mDeviceMessagingServiceProvider = mDeviceMessagingServiceProvider;
  }

  public static MembersInjector<GroceryPushManager.RegistrationIntentService> create(
      Provider<AppSettings> mAppSettingsProvider,
      Provider<DeviceMessagingService> mDeviceMessagingServiceProvider) {
    return new GroceryPushManager_RegistrationIntentService_MembersInjector(
        mAppSettingsProvider, mDeviceMessagingServiceProvider);
  }

  @Override
  public void injectMembers(GroceryPushManager.RegistrationIntentService instance) {
    // The null check runs before any field is touched, so a null instance fails at once with a
    // NullPointerException and nothing is half injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mAppSettings = mAppSettingsProvider.get();
    // DoubleCheck.lazy does not call the provider now; the first Lazy.get() resolves the service,
    // and later calls on that same Lazy return the cached instance.
    instance.mDeviceMessagingService = DoubleCheck.lazy(mDeviceMessagingServiceProvider);
  }

  public static void injectMAppSettings(
      GroceryPushManager.RegistrationIntentService instance,
      Provider<AppSettings> mAppSettingsProvider) {
    instance.mAppSettings = mAppSettingsProvider.get();
  }

  public static void injectMDeviceMessagingService(
      GroceryPushManager.RegistrationIntentService instance,
      Provider<DeviceMessagingService> mDeviceMessagingServiceProvider) {
    instance.mDeviceMessagingService = DoubleCheck.lazy(mDeviceMessagingServiceProvider);
  }
}
