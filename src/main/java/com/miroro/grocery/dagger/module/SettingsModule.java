/*
 * Provides application-scoped settings objects and service environments. AppSettings,
 * AccountSettings, ServiceSettings and AnalyticsSettings are built from the Context, with
 * AnalyticsSettings also given an ObjectMapper. PersistentCookieStore depends on both
 * AccountSettings and ServiceSettings. The seven environment bindings are not constructed here but
 * read from ServiceSettings getters, so under AppScope each environment is whatever the getter
 * returned on its first resolution in the component. Every value passes through Dagger.track.
 */
package com.miroro.grocery.dagger.module;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.miroro.grocery.analytics.AnalyticsSettings;
import com.miroro.grocery.checkin.PegasusEnvironment;
import com.miroro.grocery.dagger.AppScope;
import com.miroro.grocery.service.customer.FeedbackCompletedCache;
import com.miroro.grocery.service.environment.CxoV3Environment;
import com.miroro.grocery.service.environment.DeviceMessagingEnvironment;
import com.miroro.grocery.service.environment.GroceryEnvironment;
import com.miroro.grocery.service.environment.GroceryV3Environment;
import com.miroro.grocery.service.environment.MultiVersionEnvironment;
import com.miroro.grocery.service.environment.QuimbyServiceEnvironment;
import com.miroro.grocery.util.settings.AccountSettings;
import com.miroro.grocery.util.settings.AppSettings;
import com.miroro.grocery.util.settings.PersistentCookieStore;
import com.miroro.grocery.util.settings.ServiceSettings;

import dagger.Provides;

@dagger.Module
public class SettingsModule {

    @AppScope
    @Provides
    public AppSettings provideAppSettings(Context context) {
        return Dagger.track(new AppSettings(context));
    }

    @AppScope
    @Provides
    public AccountSettings provideAccountSettings(Context context) {
        return Dagger.track(new AccountSettings(context));
    }

    /**
     * Depends on two other bindings of this module, so resolving it also creates AccountSettings
     * and ServiceSettings if they do not already exist in the component.
     */
    @AppScope
    @Provides
    public PersistentCookieStore providePersistentCookieStore(AccountSettings accountSettings, ServiceSettings serviceSettings) {
        return Dagger.track(new PersistentCookieStore(accountSettings, serviceSettings));
    }

    /**
     * Every environment provider below takes this object, so its single AppScope instance is the
     * source for all seven environments.
     */
    @AppScope
    @Provides
    public ServiceSettings provideServicesSettings(Context context) {
        return Dagger.track(new ServiceSettings(context));
    }

    /**
     * The only settings object here that also needs the ObjectMapper binding.
     */
    @AppScope
    @Provides
    public AnalyticsSettings provideAnalyticsSettings(Context context, ObjectMapper objectMapper) {
        return Dagger.track(new AnalyticsSettings(context, objectMapper));
    }

    /**
     * This method and the MultiVersion, Grocery and Pegasus environment providers are
     * package-private, unlike the rest. That is why their factories add static proxy methods from
     * within the same package.
     */
    @AppScope
    @Provides
    GroceryV3Environment provideGroceryV3Environment(ServiceSettings serviceSettings) {
        return Dagger.track(serviceSettings.getGroceryV3Environment());
    }

    @AppScope
    @Provides
    MultiVersionEnvironment provideMultiVersionEnvironment(ServiceSettings serviceSettings) {
        return Dagger.track(serviceSettings.getMultiVersionEnvironment());
    }

    @AppScope
    @Provides
    GroceryEnvironment provideGroceryEnvironment(ServiceSettings serviceSettings) {
        return Dagger.track(serviceSettings.getGroceryEnvironment());
    }

    @AppScope
    @Provides
    public QuimbyServiceEnvironment provideQuimbyServiceEnvironment(ServiceSettings serviceSettings) {
        return Dagger.track(serviceSettings.getQuimbyEnvironment());
    }

    @AppScope
    @Provides
    PegasusEnvironment providePegasusEnvironment(ServiceSettings serviceSettings) {
        return Dagger.track(serviceSettings.getPegasusEnvironment());
    }

    /**
     * Bound as CxoV3Environment but read through getCartCheckoutV3Environment. The parameter is
     * named settings here, which does not affect the binding.
     */
    @AppScope
    @Provides
    public CxoV3Environment provideCxoV3Environment(ServiceSettings settings) {
        return Dagger.track(settings.getCartCheckoutV3Environment());
    }

    @AppScope
    @Provides
    public DeviceMessagingEnvironment provideDeviceMessagingEnvironment(ServiceSettings settings) {
        return Dagger.track(settings.getDeviceMessagingEnvironment());
    }

    /**
     * The only provider in this module with no dependencies.
     */
    @AppScope
    @Provides
    public FeedbackCompletedCache provideFeedbackCompletedCache() {
        return Dagger.track(new FeedbackCompletedCache());
    }
}
