/*
 * Registers the bridge handler for analytics track requests coming from the React Native side and
 * answers each through its response listener. A single instance is created at class load, and its
 * constructor injects ElectrodeNativeAnalytics from the app component, so the component must be
 * ready before register is first called.
 */
package com.miroro.grocery.electrode.api;

import com.mellalix.ern.api.AnalyticsApi;
import com.miroro.grocery.GroceryApp;
import com.lanletra.electrode.reactnative.bridge.BridgeFailureMessage;
import com.lanletra.electrode.reactnative.bridge.None;

import javax.inject.Inject;

public final class AnalyticsApiRequestHandlers {

    private static final String ERROR_CODE_TRACKING_FAILED = "analytics-tracking-failed";

    private static final AnalyticsApiRequestHandlers sInstance = new AnalyticsApiRequestHandlers();

    @Inject
    ElectrodeNativeAnalytics mElectrodeNativeAnalytics;

    private AnalyticsApiRequestHandlers() {
        GroceryApp.getMonolithComponentProvider().getComponent().inject(this);
    }

    static void register() {
        AnalyticsApi.requests().registerTrackRequestHandler(
                (trackData, responseListener) -> {
                    // A null trackData gets no reply at all: neither onSuccess nor onFailure is
                    // called.
                    if(trackData != null) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                    // trackMiniAppPage returns false instead of throwing when the
                                    // payload cannot be parsed or tracked, and that false becomes
                                    // a bridge failure with the analytics-tracking-failed code.
                                    boolean ok =
                                            sInstance.mElectrodeNativeAnalytics
                                                .trackMiniAppPage(trackData.getpayload());
                                    if (ok) {
                                        responseListener.onSuccess(None.NONE);
                                    } else {
                                        responseListener
                                            .onFailure(BridgeFailureMessage.create(
                                                            ERROR_CODE_TRACKING_FAILED,
                                                            "Analytics tracking failed"
                                                     )
                                                      );
                                    }
                            }
                        }).run();
                    }

                }
        );
    }
}
