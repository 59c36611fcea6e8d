/*
 * Parses the JSON payload string of an ErnRoute into a JSONObject and reads keys from it. Every
 * parse or lookup failure becomes an IllegalArgumentException with a descriptive message. The
 * route-based helpers each go through extractJsonPayLoad, so every call parses the payload again.
 * hasValidString is the variant that reports any failure as false instead of throwing.
 */
package com.miroro.grocery.electrode.util;

import android.text.TextUtils;

import com.jalsanix.ern.model.ErnRoute;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErnRouteUtil {

    private ErnRouteUtil() {
    }

    public static String getString(ErnRoute route, String key) {
        // Parses the payload first and then delegates to the JSONObject overload, so an empty key
        // is only rejected after parsing has succeeded.
        return getString(extractJsonPayLoad(route), key);
    }
    public static Boolean hasString(ErnRoute route, String key) {
        JSONObject payload = extractJsonPayLoad(route);
        return payload.has(key);
    }

    public static JSONObject extractJsonPayLoad(ErnRoute route) {
        JSONObject payload;
        try {
            payload = new JSONObject(route.getJsonPayload());
        } catch (JSONException e) {
            throw new IllegalArgumentException("Looks like a wrong json payload is received from ElectrodeNativeApp. JsonPayload=" + route.getJsonPayload());
        } catch (OutOfMemoryError ex) {
            // An OutOfMemoryError is turned into an ordinary exception here, so callers that catch
            // Exception, such as hasValidString, also see an oversized payload as a failure.
            throw new IllegalArgumentException("The json payload from ElectrodeNativeApp is too large to be parsed. JsonPayload length = " + route.getJsonPayload().length());
        }
        return payload;
    }

    public static String getString(JSONObject payload, String key) {
        String value;
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Empty key received");
        }

        try {
            value = payload.getString(key);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Looks like " + key + " is missing in the json payload or the value may not be of type String");
        }
        return value;
    }

    public static JSONObject deserializeEvents(String payload) {
        JSONObject actions;
        if (TextUtils.isEmpty(payload)) {
            throw new IllegalArgumentException("Empty event received");
        }

        try {
            actions = new JSONObject(payload);
        } catch (JSONException e) {
            throw new IllegalArgumentException("Looks like  payload may not be of type JSONObject");
        }
        return actions;
    }

    public static Boolean hasValidString(ErnRoute route, String key) {
        try {
            JSONObject payload = extractJsonPayLoad(route);
            return payload.has(key);
        } catch (Exception e) {
            return false;
        }
    }
}
