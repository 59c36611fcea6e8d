/*
 * Holds analytics state on top of a Settings store named "analytics". It keeps a random session id
 * per instance, and holds ad info, ad id and the current Expo in memory, announcing their changes
 * through firePropertyChanged. The visitor id is persisted once created. createExpoFromUri builds
 * an Expo from an "expo" URI and stores it through the expo setter, and getExpoCookie renders the
 * stored Expo as a cookie pair.
 */
package com.miroro.grocery.analytics

import android.content.Context
import android.net.Uri
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.common.base.Objects
import com.miroro.grocery.service.config.ExperimentVariation
import com.miroro.grocery.service.config.Expo
import com.miroro.grocery.util.settings.Settings
import java.util.UUID

/**
 * This is Settings class which will save some static info so we can use throughout the lifecycle of app.
 */
class AnalyticsSettings(context: Context, val objectMapper: ObjectMapper) : Settings(context, "analytics") {

    /**
     * Regenerated each time an instance is built; unlike visitorId, it is never stored.
     */
    val sessionId = UUID.randomUUID().toString()

    var adInfo: Boolean = true
        set(adInfo) {
            val oldValue = field
            field = adInfo
            firePropertyChanged(AD_INFO, oldValue, adInfo)
        }

    var adId: String? = null
        set(adId) {
            val oldValue = field
            field = adId
            firePropertyChanged(AD_ID, oldValue, adId)
        }

    var expo: Expo? = null
        set(expo) {
            // Listeners receive a copy of the previous Expo as the old value, or null when none
            // was set.
            val oldValue = field?.copy()

            field = expo
            firePropertyChanged(EXPO_KEY, oldValue, expo)
        }

    val visitorId: String
        get() {
            // Created and saved on the first read; every later read returns the same stored id.
            var visitorId = getString(VISITOR_ID_KEY)
            if (visitorId == null) {
                visitorId = UUID.randomUUID().toString()
                putString(VISITOR_ID_KEY, visitorId)
            }
            return visitorId
        }

    override fun isPreferencesEncrypted(): Boolean {
        return false
    }

    fun clearExpoSettings() {
        expo = null
    }

    fun getExpoCookie(): String? {
        // Gives "name=value" only when an Expo with a cookie name is set, otherwise null.
        return if (expo != null && expo!!.expo_quimby_cookie_name != null) {
            expo!!.expo_quimby_cookie_name + "=" + if (expo != null) expo!!.expo_quimby_cookie_value else null
        } else {
            null
        }
    }

    fun createExpoFromUri(uri: Uri): Expo? {
        if (Objects.equal(uri.host, "expo")) {
            val expoPreview = uri.getBooleanQueryParameter("expo_preview", false)
            val experimentCountStr = uri.getQueryParameter("experiment_count")
            // Throws NumberFormatException when experiment_count is missing or not an integer,
            // before any state is changed.
            val experimentCount = Integer.parseInt(experimentCountStr)
            val experimentSpec = uri.getQueryParameter("experiment_spec")
            val variationSpec = uri.getQueryParameter("variation_specs")

            val variationSpecs = listOf(variationSpec)
            val experimentVariations = listOf<ExperimentVariation>(
                    ExperimentVariation(
                            experimentCount,
                            experimentSpec,
                            variationSpecs
                    )
            )
            val newExpo = Expo(
                    experimentVariations,
                    expoPreview
            )
            // Assigning through the setter fires the EXPO_KEY change event.
            expo = newExpo
            return newExpo
        }

        return null
    }

    companion object {
        const val VISITOR_ID_KEY = "visitorId"
        const val AD_INFO = "ad_info"
        const val AD_ID = "ad_id"
        const val EXPO_KEY = "expo"
    }
}
