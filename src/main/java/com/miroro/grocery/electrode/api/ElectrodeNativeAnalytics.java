/*
 * Turns JSON strings sent from the React Native side into analytics events: the text is parsed
 * into a map, and every entry is added to an event that is passed to Analytics. Both public
 * methods return true on success, and return false after logging a warning when parsing or
 * tracking throws.
 */
package com.miroro.grocery.electrode.api;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.miroro.grocery.analytics.Analytics;
import com.lanletra.anivia.AniviaEventAsJson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import lanletra.electrode.util.logging.ELog;

/**
 * Electrode Native analytics class manages analytics event tracking coming from RN piece of App
 */
public class ElectrodeNativeAnalytics {

    private final Analytics mAnalytics;

    public ElectrodeNativeAnalytics(Analytics analytics) {
        mAnalytics = analytics;
    }

    public boolean trackMiniAppPage(String data) {
        try {
            HashMap eventData = getMap(data);
            // The event name comes from the payload's event key; a non-string value there throws
            // ClassCastException and ends in false.
            track(eventData, (String) eventData.get("event"));
            return true;
        } catch (Exception e) {
            ELog.w(this, "MiniApp Tracking failed. " + e.getMessage());
        }
        return false;
    }

    public boolean logMiniAppData(String eventString) {
        try {
            HashMap eventData = getMap(eventString);
            // Log payloads all use the fixed event name log.
            track(eventData, "log");
            return true;
        } catch (Exception e) {
            ELog.w(this, "MiniApp Logging failed. " + e.getMessage());
        }
        return false;
    }

    private HashMap getMap(String data) throws IOException {
        ObjectMapper objectMapper = new ObjectMapper();
        return objectMapper
                .readValue(data, HashMap.class);
    }

    private void track(Map eventData, String eventName) {
        mAnalytics.trackEvent(
                new AniviaEventAsJson.Builder(eventName)
                        .putAll(eventData)
        );
    }
}
