/*
 * Builds store-specific taxonomy request data: a targeting JSON string with fixed app fields, and
 * a copy of TEMPO_COMMON_PARAMS plus a p13n entry naming the store.
 */
package com.miroro.grocery.service.taxonomy

import kotlin.jvm.JvmStatic

import org.json.JSONArray
import org.json.JSONObject

class TaxonomyUtil {

    companion object {

        @JvmStatic
        fun getTargetingJson(storeId: String): String? {
            return try {
                JSONObject()
                        .put("storeId", storeId)
                        .put("appVersion", "7.27.0")
                        .put("deviceType", "android")
                        .put("CCMP", "true")
                        .toString()
            } catch (e: Exception) {
                null
            }
        }

        @JvmStatic
        fun getTempoParams(storeId: String): Map<String, String> {
            // Copying leaves the shared common map unchanged.
            val fixedParams: MutableMap<String, String> = HashMap(TaxonomyService.TEMPO_COMMON_PARAMS)
            val userReqInfo = JSONObject().put("storeIds", JSONArray(listOf(storeId)))
            // For store 123, the value is {"userReqInfo":{"storeIds":["123"]}}.
            fixedParams["p13n"] = JSONObject().put("userReqInfo", userReqInfo).toString()
            return fixedParams
        }
    }

}
