/*
 * Turns deep-link URIs into Intents and pulls values out of them. getIntent picks a screen from
 * the authority of the URI in an attribution response. extractSodCookieParamIfPresent returns the
 * "sod" value only for account links with the app's own scheme. extractFiltersAsJson gathers
 * repeated filter parameters into a JsonArray for IntentProvider. The class holds no mutable
 * state.
 */
package com.miroro.grocery.deeplink

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.google.gson.JsonArray
import com.miroro.grocery.schema.response.deeplink.AttributionResponse
import com.miroro.grocery.screen.browse.GeneralFilterUtil
import com.miroro.grocery.screen.productdetails.ProductDetailsActivity
import com.miroro.grocery.screen.search.SearchActivity
import com.miroro.grocery.screen.start.MainActivity
import com.miroro.grocery.screen.start.NavigationListener

import javax.inject.Inject

/**
 * Utility Class to convert URI and App Link request to Intent object
 */
class UriHandler @Inject constructor() {
    private val DEEPLINK_SOD_PARAM = "sod"

    fun getIntent(attributionResponse: AttributionResponse, activity: Activity): Intent {
        var destinationIntent: Intent
        val uri: Uri = Uri.parse(attributionResponse.deepLinkUri)
        val uriAuthority: String? = uri.authority
        when (uriAuthority) {
            "product" -> {
                destinationIntent = ProductDetailsActivity.createIntent(activity, uri)
            }
            "search" -> {
                destinationIntent = SearchActivity.createIntent(activity, uri)
            }
            "favorites" -> {
                destinationIntent = MainActivity.createIntent(activity, NavigationListener.Tags.FAVORITES)
            }
            else -> {
                destinationIntent = MainActivity.createIntent(activity)
            }
        }
        return destinationIntent
    }

    /**
     * Returns null for a null uri, any other scheme or authority, or an absent "sod" parameter.
     */
    fun extractSodCookieParamIfPresent(uri: Uri?): String? {
        if (isIntentUriAppLink(uri)) {
            if (uri?.authority.equals("account")
                    && uri?.getQueryParameter(DEEPLINK_SOD_PARAM) != null) {
                return uri?.getQueryParameter(DEEPLINK_SOD_PARAM)
            }
        }
        return null
    }

    private fun isIntentUriAppLink(uri: Uri?): Boolean {
        // The safe calls make a null uri or scheme compare unequal, and lowercasing makes the
        // scheme match regardless of case.
        return "walmart-grocery" == uri?.scheme?.lowercase()
    }

    fun extractFiltersAsJson(uri: Uri) : JsonArray {
        // Returns every value of the repeated key, in order; with none the result is an empty
        // array.
        val filters = uri.getQueryParameters(IntentProvider.DEEPLINK_FILTER_PARAM)
        val jsonArray = JsonArray()
        filters.forEach { filter ->

            val jsonObject = GeneralFilterUtil.convertFilterQueryStringToJson(filter)
            // Empty filter values are left out of the array.
            if (filter.isNotEmpty()) {
                jsonArray.add(jsonObject)
            }
        }
        return jsonArray
    }
}
