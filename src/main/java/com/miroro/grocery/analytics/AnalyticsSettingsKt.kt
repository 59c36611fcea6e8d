/*
 * Turns an Expo and a map of super attributes into the flat parameter map handed to an
 * AniviaTracker, with the Expo's ev_list rendered as a JSONArray.
 */
@file:JvmName("AnalyticsSettingsKt")

package com.miroro.grocery.analytics

import com.miroro.grocery.service.ObjectMapperFactory
import com.miroro.grocery.service.config.Expo
import com.lanletra.anivia.AniviaTracker
import org.json.JSONArray

fun AniviaTracker.setAnalyticsParams(expo: Expo?, superAttributes: Map<String, Any?>) {
    setExtraBulkParams(parametersMap(expo, superAttributes), false)
}

fun parametersMap(expo: Expo?, superAttributes: Map<String, Any?>): Map<String, Any?> {
    // Without an Expo the result is empty and no super attribute is sent. Keys absent from
    // superAttributes map to null.
    val params = expo?.let {
        mapOf(
            "expo_preview" to expo.expo_preview.toString(),
            "ev_list" to expo.toJSONArray(),
            "cid" to superAttributes.get("cid"),
            "zipCode" to superAttributes.get("zipCode"),
            "storeId" to superAttributes.get("storeId"),
            "section" to superAttributes.get("section"),
            "counter" to superAttributes.get("counter"),
            "firstLaunchTs" to superAttributes.get("firstLaunchTs"),
            "instDate" to superAttributes.get("instDate"),
            "sessionStartTs" to superAttributes.get("sessionStartTs"),
            "osVer" to superAttributes.get("osVer"),
            "aie" to superAttributes.get("aie"),
            "advertisingId" to superAttributes.get("advertisingId"),
            "ua" to superAttributes.get("ua"))
    }
    return params ?: emptyMap()
}

fun Expo.toJSONArray(): JSONArray? {
    // Serializes ev_list with a newly created ObjectMapper and parses the text back through
    // org.json, which throws JSONException if the text is not a JSON array.
    return JSONArray(ObjectMapperFactory.create().writeValueAsString(this.ev_list))
}
