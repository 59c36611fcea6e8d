/*
 * Fills the three injected fields of MiniAppNotifier from Dagger providers. injectMembers takes
 * one value from each provider per call and assigns it to the instance's package-visible fields.
 * The static inject methods do the same for a single field, and create is a factory equivalent to
 * calling the constructor.
 */
package com.miroro.grocery.electrode.util;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.util.settings.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MiniAppNotifier_MembersInjector implements MembersInjector<MiniAppNotifier> {
  /**
   * Holds providers rather than values, so each injection asks the provider again; whether the
   * same object comes back depends on the provider's scope.
   */
  private final Provider<FeaturesManager> mFeaturesManagerProvider;

  private final Provider<ObjectMapper> objectMapperProvider;

  private final Provider<AppSettings> mAppSettingsProvider;

  public MiniAppNotifier_MembersInjector(
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<AppSettings> mAppSettingsProvider) {
    this.mFeaturesManagerProvider = mFeaturesManagerProvider;
    this.objectMapperProvider = objectMapperProvider;
    this.mAppSettingsProvider = mAppSettingsProvider;
  }

  public static MembersInjector<MiniAppNotifier> create(
      Provider<FeaturesManager> mFeaturesManagerProvider,
      Provider<ObjectMapper> objectMapperProvider,
      Provider<AppSettings> mAppSettingsProvider) {
    return new MiniAppNotifier_MembersInjector(
        mFeaturesManagerProvider, objectMapperProvider, mAppSettingsProvider);
  }

  @Override
  public void injectMembers(MiniAppNotifier instance) {
    // A null target is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
    instance.objectMapper = objectMapperProvider.get();
    instance.mAppSettings = mAppSettingsProvider.get();
  }

  /**
   * Sets only the feature manager and leaves the other injected fields as they are.
   */
  public static void injectMFeaturesManager(
      MiniAppNotifier instance, Provider<FeaturesManager> mFeaturesManagerProvider) {
    instance.mFeaturesManager = mFeaturesManagerProvider.get();
  }

  public static void injectObjectMapper(
      MiniAppNotifier instance, Provider<ObjectMapper> objectMapperProvider) {
    instance.objectMapper = objectMapperProvider.get();
  }

  public static void injectMAppSettings(
      MiniAppNotifier instance, Provider<AppSettings> mAppSettingsProvider) {
    instance.mAppSettings = mAppSettingsProvider.get();
  }
}
