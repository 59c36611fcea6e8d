/*
 * Builds the constant map for mini-apps from four injected sources: service settings, the app
 * config manager, app settings and the features manager. Every call reads these sources again, so
 * the map reflects their state at that moment. Besides the flat values, it nests two maps. One
 * holds each local feature switch with its resolved on/off state. The other holds the metadata of
 * each remote feature configuration, keyed by that configuration's name.
 */
package com.miroro.grocery.electrode.api;

import com.miroro.grocery.AppConfigManager;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.impl.BuildConfig;
import com.miroro.grocery.service.model.AppConfig;
import com.miroro.grocery.util.settings.AppSettings;
import com.miroro.grocery.util.settings.ServiceSettings;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * The constants the mini-apps read at start: the service they talk to, the app version and the
 * feature switches as the native side resolves them.
 */
public class GroceryAppConstantManager {

    /**
     * The four sources are supplied once through injection and never replaced, so every call reads
     * from the same instances.
     */
    private final ServiceSettings mServiceSettings;
    private final AppConfigManager mAppConfigManager;
    private final AppSettings mAppSettings;
    private final FeaturesManager mFeaturesManager;

    @Inject
    public GroceryAppConstantManager(ServiceSettings serviceSettings, AppConfigManager appConfigManager,
                                     AppSettings appSettings, FeaturesManager featuresManager) {
        mServiceSettings = serviceSettings;
        mAppConfigManager = appConfigManager;
        mAppSettings = appSettings;
        mFeaturesManager = featuresManager;
    }

    /**
     * A new map is returned on each call, so a caller can change it without affecting later calls.
     * HashMap gives no key order.
     */
    public Map<String, Object> getGroceryConstantMap() {
        Map<String, Object> constants = new HashMap<>();
        // The URL comes from the service config of the grocery environment that is selected when
        // this line runs.
        constants.put("serviceUrl", mServiceSettings.getGroceryEnvironment().getServiceConfig().url());
        constants.put("environmentCookies", mServiceSettings.getEnvironmentCookies());
        constants.put("appVersionCode", BuildConfig.VERSION_CODE);
        constants.put("deviceFingerprint", mAppSettings.getDeviceFingerprint());

        Map<String, Object> features = new HashMap<>();
        // Every Feature enum value gets an entry, including disabled ones mapped to false, so the
        // nested map always has the same set of keys.
        for (FeaturesManager.Feature feature : FeaturesManager.Feature.values()) {
            features.put(feature.name(), mFeaturesManager.isFeatureEnabled(feature));
        }
        constants.put("features", features);

        Map<String, Object> featureMetaData = new HashMap<>();
        // These keys are remote configuration names, not Feature enum names, so the two nested
        // maps can have different key sets.
        for (Map.Entry<String, AppConfig.FeatureConfig> entry : mAppConfigManager.getFeatures().entrySet()) {
            featureMetaData.put(entry.getKey(), entry.getValue().getMetaData());
        }
        constants.put("featureMetaData", featureMetaData);
        return constants;
    }
}
