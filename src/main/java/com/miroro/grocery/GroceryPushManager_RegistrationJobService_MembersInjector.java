/*
 * Injects AppSettings and a lazily resolved DeviceMessagingService into a
 * GroceryPushManager.RegistrationJobService. The constructor or create captures both providers.
 * injectMembers then reads them for one instance, and the two static methods let a caller inject
 * each field on its own with a provider of its choice.
 */
package com.miroro.grocery;

import com.miroro.grocery.service.devicemessaging.DeviceMessagingService;
import com.miroro.grocery.util.settings.AppSettings;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class GroceryPushManager_RegistrationJobService_MembersInjector
    implements MembersInjector<GroceryPushManager.RegistrationJobService> {
  private final Provider<AppSettings> mAppSettingsProvider;

  private final Provider<DeviceMessagingService> mDeviceMessagingServiceProvider;

  public GroceryPushManager_RegistrationJobService_MembersInjector(
      Provider<AppSettings> mAppSettingsProvider,
      Provider<DeviceMessagingService> mDeviceMessagingServiceProvider) {
    this.mAppSettingsProvider = mAppSettingsProvider;
    this.mDeviceMessagingServiceProvider = mDeviceMessagingServiceProvider;
  }

  public static MembersInjector<GroceryPushManager.RegistrationJobService> create(
      Provider<AppSettings> mAppSettingsProvider,
      Provider<DeviceMessagingService> mDeviceMessagingServiceProvider) {
    return new GroceryPushManager_RegistrationJobService_MembersInjector(
        mAppSettingsProvider, mDeviceMessagingServiceProvider);
  }

  @Override
  public void injectMembers(GroceryPushManager.RegistrationJobService instance) {
    // Rejecting null up front keeps a NullPointerException from surfacing later inside a field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // AppSettings is resolved eagerly, so each injectMembers call asks the provider once, and the
    // provider's scope decides whether instances are shared.
    instance.mAppSettings = mAppSettingsProvider.get();
    instance.mDeviceMessagingService = DoubleCheck.lazy(mDeviceMessagingServiceProvider);
  }

  public static void injectMAppSettings(
      GroceryPushManager.RegistrationJobService instance,
      Provider<AppSettings> mAppSettingsProvider) {
    instance.mAppSettings = mAppSettingsProvider.get();
  }

  public static void injectMDeviceMessagingService(
      GroceryPushManager.RegistrationJobService instance,
      Provider<DeviceMessagingService> mDeviceMessagingServiceProvider) {
    // The provider is not called here; resolution waits until the first Lazy.get() on the injected
    // field.
    instance.mDeviceMessagingService = DoubleCheck.lazy(mDeviceMessagingServiceProvider);
  }
}
