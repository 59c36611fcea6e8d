/*
 * Bridges the Application into the graph. It exposes the Application as Context and builds the
 * lifecycle manager, upgrade handler, features manager, message bus and analytics as app-scoped
 * singletons. Later providers consume earlier ones through Dagger, so FeaturesManager and
 * Analytics receive the Context bound here, and UpgradeHandler receives the MessageBus bound here.
 */
package com.miroro.grocery.dagger.module

import android.app.Application
import android.content.Context

import com.fasterxml.jackson.databind.ObjectMapper
import com.miroro.grocery.AppConfigManager
import com.miroro.grocery.AppLifecycleManager
import com.miroro.grocery.FeaturesManager
import com.miroro.grocery.GroceryApp
import com.miroro.grocery.MessageBus
import com.miroro.grocery.UpgradeHandler
import com.miroro.grocery.analytics.Analytics
import com.miroro.grocery.analytics.AnalyticsSettings
import com.miroro.grocery.dagger.AppScope
import com.miroro.grocery.electrode.api.ElectrodeApiSupportProvider
import com.miroro.grocery.util.settings.AccountSettings
import com.miroro.grocery.util.settings.AppSettings

import dagger.Module
import dagger.Provides

/**
 * App singleton dagger module for Monolith bridge
 */
@Module
class MonolithModule {

    /**
     * This provider is unscoped, but it only returns the same Application cast to Context, so
     * every request yields the one application object.
     */
    @Provides
    fun provideApplicationContext(groceryApplication: Application) = groceryApplication as Context

    @AppScope
    @Provides
    fun provideAppLifecycleManager(groceryApplication: Application): AppLifecycleManager =
        AppLifecycleManager.create(groceryApplication)

    /**
     * Uses the MessageBus from provideMessageBus, so the handler shares the single app-scoped bus.
     */
    @AppScope
    @Provides
    fun provideUpgradeHandler(application: Application, appConfigManager: AppConfigManager, messageBus: MessageBus) =
        track<UpgradeHandler>(UpgradeHandler.create(application, appConfigManager, messageBus))

    @AppScope
    @Provides
    fun provideFeaturesManager(context: Context, appConfigManager: AppConfigManager, objectMapper: ObjectMapper) =
        track<FeaturesManager>(FeaturesManager.create(context, appConfigManager, objectMapper))

    @AppScope
    @Provides
    fun provideMessageBus() = track<MessageBus>(MessageBus())

    /**
     * This provider is unscoped and checked on every request. The object from
     * GroceryApp.getInstance must implement ElectrodeApiSupportProvider, or injection fails with
     * IllegalStateException.
     */
    @Provides
    fun providerElectrodeApiSupport(application: Application): ElectrodeApiSupportProvider {
        val app = GroceryApp.getInstance(application)
        if (app is ElectrodeApiSupportProvider) {
            return app
        }
        throw IllegalStateException("appContext must implement ElectrodeApiSupportProvider")
    }

    @AppScope
    @Provides
    fun provideAnalytics(
        application: Context,
        analyticsSettings: AnalyticsSettings,
        accountSettings: AccountSettings,
        appSettings: AppSettings
    ): Analytics {
        return track(Analytics(application, analyticsSettings, accountSettings, appSettings))
    }
}
