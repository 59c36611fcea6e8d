/*
 * Sets GcmRegistrationJobService.mAppSettings from an AppSettings provider when that service is
 * injected through the component.
 */
package com.miroro.grocery.service.gcm;

import com.miroro.grocery.util.settings.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GcmRegistrationJobService_MembersInjector implements MembersInjector<GcmRegistrationJobService> {
  private final Provider<AppSettings> mAppSettingsProvider;

  public GcmRegistrationJobService_MembersInjector(Provider<AppSettings> mAppSettingsProvider) {
    this.mAppSettingsProvider = mAppSettingsProvider;
  }

  public static MembersInjector<GcmRegistrationJobService> create(Provider<AppSettings> mAppSettingsProvider) {
      return new GcmRegistrationJobService_MembersInjector(mAppSettingsProvider);
  }

  @Override
  public void injectMembers(GcmRegistrationJobService instance) {
    // A null target throws before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, and its binding decides whether the object is
    // shared.
    instance.mAppSettings = mAppSettingsProvider.get();
  }

  /**
   * This static form sets the same single field and does no null check.
   */
  public static void injectMAppSettings(GcmRegistrationJobService instance, Provider<AppSettings> mAppSettingsProvider) {
    instance.mAppSettings = mAppSettingsProvider.get();
  }
}
