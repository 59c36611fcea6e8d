/*
 * Dagger members injector that sets the fragment's AppSettings and GcmClient fields from
 * providers. injectMembers fills both fields, and the static helpers fill one field each. The
 * fields are package-visible, so the injector assigns them directly.
 */
package com.miroro.grocery.screen.debug;

import com.miroro.grocery.service.gcm.GcmClient;
import com.miroro.grocery.util.settings.AppSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GcmDebugFragment_MembersInjector implements MembersInjector<GcmDebugFragment> {
    private final Provider<AppSettings> mAppSettingsProvider;

    private final Provider<GcmClient> mGcmClientProvider;

    public GcmDebugFragment_MembersInjector(
            Provider<AppSettings> mAppSettingsProvider, Provider<GcmClient> mGcmClientProvider) {
        this.mAppSettingsProvider = mAppSettingsProvider;
        this.mGcmClientProvider = mGcmClientProvider;
    }

    public static MembersInjector<GcmDebugFragment> create(
            Provider<AppSettings> mAppSettingsProvider, Provider<GcmClient> mGcmClientProvider) {
        return new GcmDebugFragment_MembersInjector(mAppSettingsProvider, mGcmClientProvider);
    }

    @Override
    public void injectMembers(GcmDebugFragment instance) {
        // Fails fast on a null target before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection asks the provider again, so the provider's scope decides whether
        // instances are shared.
        instance.mAppSettings = mAppSettingsProvider.get();
        instance.mGcmClient = mGcmClientProvider.get();
    }

    /**
     * Static single-field forms that do not check for a null instance.
     */
    public static void injectMAppSettings(
            GcmDebugFragment instance, Provider<AppSettings> mAppSettingsProvider) {
        instance.mAppSettings = mAppSettingsProvider.get();
    }

    public static void injectMGcmClient(
            GcmDebugFragment instance, Provider<GcmClient> mGcmClientProvider) {
        instance.mGcmClient = mGcmClientProvider.get();
    }
}
