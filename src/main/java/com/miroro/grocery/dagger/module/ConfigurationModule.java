/*
 * Binds the app's configuration objects: two config service clients and two objects built on them.
 * ConfigService is a QuimbyServiceImpl over the QuimbyServiceEnvironment config, and
 * MustangConfigService is a MustangConfigServiceImpl over the V4 config of
 * MultiVersionEnvironment. Both clients share the injected OkHttpClient and JacksonConverter.
 * AppConfigManager is built on the Mustang service, while OpsStatusHandler is built on the Quimby
 * ConfigService. Each new object passes through Dagger.track before it is returned.
 */
package com.miroro.grocery.dagger.module;

import android.app.Application;
import android.content.Context;

import com.miroro.grocery.AppConfigManager;
import com.miroro.grocery.OpsStatusHandler;
import com.miroro.grocery.analytics.AnalyticsSettings;
import com.miroro.grocery.dagger.AppScope;
import com.miroro.grocery.service.JacksonConverter;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.config.ConfigService;
import com.miroro.grocery.service.config.MustangConfigService;
import com.miroro.grocery.service.config.MustangConfigServiceImpl;
import com.miroro.grocery.service.config.QuimbyServiceImpl;
import com.miroro.grocery.service.environment.MultiVersionEnvironment;
import com.miroro.grocery.service.environment.MultiVersionKey;
import com.miroro.grocery.service.environment.QuimbyServiceEnvironment;
import com.miroro.grocery.util.settings.AccountSettings;

import dagger.Lazy;
import dagger.Provides;

import okhttp3.OkHttpClient;

@dagger.Module
public class ConfigurationModule {

    @AppScope
    @Provides
    public ConfigService provideConfigService(QuimbyServiceEnvironment serviceEnvironment,
                                              OkHttpClient okHttpClient,
                                              JacksonConverter converter) {
        return Dagger.track(new QuimbyServiceImpl(serviceEnvironment.getServiceConfig(), okHttpClient, converter));
    }

    @AppScope
    @Provides
    public MustangConfigService provideMustangConfigService(MultiVersionEnvironment serviceEnvironment,
                                                            OkHttpClient okHttpClient,
                                                            JacksonConverter converter) {
        // Only the VERSION_V4 service config is read from the multi-version environment, so this
        // client is always set up with that version's settings.
        return Dagger.track(new MustangConfigServiceImpl(serviceEnvironment.getServiceConfig(MultiVersionKey.VERSION_V4),
                okHttpClient, converter));
    }

    @AppScope
    @Provides
    public AppConfigManager provideAppConfigManager(Context context,
                                                    MustangConfigService configService,
                                                    AccountSettings accountSettings,
                                                    AnalyticsSettings analyticsSettings) {
        return Dagger.track(AppConfigManager.create(context, configService, accountSettings, analyticsSettings));
    }

    /**
     * This method is package-private, unlike the other three here. It takes AccountManager as a
     * Lazy, so the account manager is not built along with the handler; it is resolved the first
     * time the handler calls get on it.
     */
    @AppScope
    @Provides
    OpsStatusHandler provideOpsStatusHandler(Application application, Context context, ConfigService configService,
                                             Lazy<AccountManager> accountManagerLazy) {
        return Dagger.track(OpsStatusHandler.create(application, context, configService, accountManagerLazy));
    }
}
