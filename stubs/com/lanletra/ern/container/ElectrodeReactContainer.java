// Stand-in for the Electrode Native container. React Native's engine does not run on the JVM, so
// initialize() only records the configuration and marks the container ready; the current activity
// is the one an ElectrodeReactActivityDelegate last resumed. No ReactInstanceManager is built.
package com.lanletra.ern.container;

import android.app.Activity;
import android.app.Application;

import com.facebook.react.ReactInstanceManager;
import com.lanletra.ern.container.plugins.CodePushPlugin;

import okhttp3.OkHttpClient;

public final class ElectrodeReactContainer {
    private static Config sConfig;
    private static Activity sCurrentActivity;

    private ElectrodeReactContainer() {
    }

    public static synchronized void initialize(Application application, Config config, CodePushPlugin.Config... pluginConfigs) {
        sConfig = config;
    }

    public static boolean isReactNativeReady() {
        return sConfig != null;
    }

    public static boolean hasReactInstance() {
        return sConfig != null;
    }

    public static ReactInstanceManager getReactInstanceManager() {
        return null;
    }

    public static Activity getCurrentActivity() {
        return sCurrentActivity;
    }

    static void setCurrentActivity(Activity activity) {
        sCurrentActivity = activity;
    }

    public static class Config {
        private boolean developerSupport;
        private OkHttpClient okHttpClient;

        public Config isReactNativeDeveloperSupport(boolean developerSupport) {
            this.developerSupport = developerSupport;
            return this;
        }

        public Config useOkHttpClient(OkHttpClient okHttpClient) {
            this.okHttpClient = okHttpClient;
            return this;
        }
    }
}
