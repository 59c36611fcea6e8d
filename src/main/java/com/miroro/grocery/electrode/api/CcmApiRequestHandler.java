/*
 * Registers a getCcm handler that, on each request, reads the current feature map from the app's
 * dependency component, copies the requested entries into an insertion-ordered map, and serializes
 * that map to JSON with the component's ObjectMapper. The component is looked up when the request
 * arrives, not at registration, so the handler sees configuration loaded after register ran.
 */
package com.miroro.grocery.electrode.api;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.galveLin.ern.api.GroceryCcmApi;
import com.miroro.grocery.GroceryApp;
import com.miroro.grocery.dagger.component.MonolithComponent;
import com.miroro.grocery.service.model.AppConfig;
import com.lanletra.electrode.reactnative.bridge.BridgeFailureMessage;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Answers the mini-apps' getCcm request: the remote feature configurations (CCM) named in the
 * request, as JSON. An empty or missing list asks for all of them.
 */
public final class CcmApiRequestHandler {

    /**
     * Code sent with every failure of this handler, together with a fixed message and the
     * serializer's own message.
     */
    private static final String ERROR_CODE_CCM_FAILED = "ccm-failed";

    /**
     * Holds only the static register method, so it is never instantiated.
     */
    private CcmApiRequestHandler() {
    }

    static void register() {
        GroceryCcmApi.requests().registerGetCcmRequestHandler((keys, responseListener) -> {
            MonolithComponent component = GroceryApp.getMonolithComponentProvider().getComponent();
            Map<String, AppConfig.FeatureConfig> features = component.appConfigManager().getFeatures();
            Map<String, AppConfig.FeatureConfig> ccm = new LinkedHashMap<>();
            // A null list and an empty list both return every feature, in the order the feature
            // map iterates.
            if (keys == null || keys.isEmpty()) {
                ccm.putAll(features);
            } else {
                // The result follows the request order, skips unknown keys and keeps one entry per
                // repeated key. For example, keys ["a","x","a"] against features {a,b} yield {"a":
                // ...}.
                for (String key : keys) {
                    if (features.containsKey(key)) {
                        ccm.put(key, features.get(key));
                    }
                }
            }
            // If serialization fails, onFailure carries the error and onSuccess is never called
            // for that request.
            try {
                responseListener.onSuccess(component.objectMapper().writeValueAsString(ccm));
            } catch (JsonProcessingException e) {
                responseListener.onFailure(BridgeFailureMessage.create(ERROR_CODE_CCM_FAILED, "Unable to read the app configuration", e.getMessage()));
            }
        });
    }
}
