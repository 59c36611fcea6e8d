/*
 * Answers track requests from the React Native logger API by passing the log data to
 * ElectrodeNativeAnalytics. A single instance is built when the class loads. Its constructor has
 * the app's monolith component inject the analytics field, so that component must be available at
 * that point. Null data fails at once with a logging-failed error.
 */
package com.miroro.grocery.electrode.api;

import com.velvavel.ern.api.GroceryLoggerApi;
import com.miroro.grocery.GroceryApp;
import com.miroro.grocery.dagger.component.MonolithComponent;
import com.lanletra.electrode.reactnative.bridge.BridgeFailureMessage;
import com.lanletra.electrode.reactnative.bridge.None;

import javax.inject.Inject;

public final class LoggerApiRequestHandlers {
    private static final String ERROR_CODE_LOGGING_FAILED = "logging-failed";
    private static final LoggerApiRequestHandlers sInstance = new LoggerApiRequestHandlers();

    @Inject
    ElectrodeNativeAnalytics mElectrodeNativeAnalytics;

    private LoggerApiRequestHandlers() {
        MonolithComponent component = GroceryApp.getMonolithComponentProvider().getComponent();
        component.inject(this);
    }

    static void register() {

        GroceryLoggerApi.requests().registerTrackRequestHandler((logData, responseListener) -> {
            if (logData != null) {
                // Each request gets a new thread, so the bridge callback returns before logging
                // ends. The listener is answered from that thread with success or logging-failed,
                // depending on the boolean from logMiniAppData.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        if(sInstance.mElectrodeNativeAnalytics.logMiniAppData(logData)) {
                            responseListener.onSuccess(None.NONE);
                        } else {
                            responseListener.onFailure(BridgeFailureMessage.create(ERROR_CODE_LOGGING_FAILED, "Logging failed"));
                        }
                    }
                }).start();
            } else {
                responseListener.onFailure(BridgeFailureMessage.create(ERROR_CODE_LOGGING_FAILED, "Logging failed"));
            }
        });
    }
}
