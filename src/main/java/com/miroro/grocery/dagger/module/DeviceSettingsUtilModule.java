/*
 * Binds DeviceSettingsUtil for the app scope, building it from the application Context.
 */
package com.miroro.grocery.dagger.module;

import android.content.Context;

import com.miroro.grocery.dagger.AppScope;
import com.miroro.grocery.util.DeviceSettingsUtil;

import dagger.Provides;

/**
 * Dagger module to provide {@link DeviceSettingsUtil}
 */
@dagger.Module
public class DeviceSettingsUtilModule {
    public DeviceSettingsUtilModule() {}

    @AppScope
    @Provides
    public DeviceSettingsUtil provideDeviceSettingsUtil(Context appContext) {
        // The new instance is passed through Dagger.track, and whatever that call returns is what
        // gets injected.
        return Dagger.track(new DeviceSettingsUtil(appContext));
    }
}
