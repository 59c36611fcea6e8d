/*
 * Sets GcmRegistrationIntentService.mAppSettings from an AppSettings provider, so the service gets
 * the field filled when it calls inject on the component.
 */
package com.miroro.grocery.service.gcm;

import com.miroro.grocery.util.settings.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GcmRegistrationIntentService_MembersInjector implements MembersInjector<GcmRegistrationIntentService> {
  private final Provider<AppSettings> mAppSettingsProvider;

  public GcmRegistrationIntentService_MembersInjector(Provider<AppSettings> mAppSettingsProvider) {
    this.mAppSettingsProvider = mAppSettingsProvider;
  }

  public static MembersInjector<GcmRegistrationIntentService> create(Provider<AppSettings> mAppSettingsProvider) {
      return new GcmRegistrationIntentService_MembersInjector(mAppSettingsProvider);
  }

  @Override
  public void injectMembers(GcmRegistrationIntentService instance) {
    // A null target throws before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The value comes from the provider on each injection, and its binding decides whether it is
    // shared or new.
    instance.mAppSettings = mAppSettingsProvider.get();
  }

  /**
   * This static form sets the same single field and does no null check.
   */
  public static void injectMAppSettings(GcmRegistrationIntentService instance, Provider<AppSettings> mAppSettingsProvider) {
    instance.mAppSettings = mAppSettingsProvider.get();
  }
}
