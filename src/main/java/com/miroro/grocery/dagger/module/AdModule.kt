/*
 * Gives each activity scope one AdManager built from the application Context and
 * AnalyticsSettings, plus the visitor id read from those same AnalyticsSettings.
 */
package com.miroro.grocery.dagger.module

import android.content.Context

import com.miroro.grocery.analytics.AnalyticsSettings
import com.miroro.grocery.dagger.ActivityScope
import com.miroro.grocery.service.account.AdManager

import dagger.Module
import dagger.Provides

/**
 *
 * Provider for an ad configuration object
 *
 */
@Module
class AdModule {

    @ActivityScope
    @Provides
    fun providesAdManger(groceryApplication: Context,
                         analyticsSettings: AnalyticsSettings): AdManager =
        track(AdManager(groceryApplication, analyticsSettings))

    @ActivityScope
    @Provides
    fun providesVisitorId(analyticsSettings: AnalyticsSettings): String {
        return analyticsSettings.visitorId
    }
}
