/*
 * Copies Athena personalization fields into an Anivia event. The fields are read either from a
 * module's p13nBeacon map or from a product URL's query parameters, and short keys such as athieid
 * are renamed to names such as modelId.
 */
@file:JvmName("AthenaAnalyticsKt")

package com.miroro.grocery.analytics

import android.net.Uri
import com.miroro.grocery.schema.model.service.ProductListModule
import com.lanletra.anivia.AniviaEventAsJson

fun addAthenaParams(builder: AniviaEventAsJson.Builder, priductListModule: ProductListModule) {
    // isAthena is true exactly when the module carries a p13nBeacon; with no beacon, getAthenaMap
    // returns null for the athena object.
    builder.putBoolean("isAthena", priductListModule.p13nBeacon != null)
    builder.putObject("athena", getAthenaMap(priductListModule.p13nBeacon))
}

fun addAthenaParams(builder: AniviaEventAsJson.Builder, productUrl: String?) {
    builder.putObject("athena", getAthenaMapFromProductUrl(productUrl))
}

/**
 * A null or empty URL gives null. Any other URL is parsed, and each missing query parameter is
 * passed to the builder as null.
 */
fun getAthenaMapFromProductUrl(productUrl: String?): Map<String, Any>? =
    if (productUrl.isNullOrEmpty()) null
    else Uri.parse(productUrl).let { uri ->
        AttributeBuilder()
            .put("referenceItemId", uri.getQueryParameter("athanchid"))
            .put("anchorItemId", uri.getQueryParameter("athancid"))
            .put("modelId", uri.getQueryParameter("athieid"))
            .put("moduleVersion", uri.getQueryParameter("athmdvr"))
            .put("beaconType", uri.getQueryParameter("athtype"))
            .put("selectionType", uri.getQueryParameter("athstid"))
            .build()
    }
/*
* Extract Athena metrics Map from the product's attribute map
* @param p13nBeacon product's attribute map
* @return Athena metrics Map
* */
fun getAthenaMap(p13nBeacon: Map<String, Any>?): Map<String, Any>? =
    p13nBeacon?.let {
        // Uses the same key mapping as getAthenaMapFromProductUrl, so both sources produce maps
        // with identical keys.
        AttributeBuilder()
            .put("referenceItemId", it.get("athanchid"))
            .put("anchorItemId", it.get("athancid"))
            .put("modelId", it.get("athieid"))
            .put("moduleVersion", it.get("athmdvr"))
            .put("beaconType", it.get("athtype"))
            .put("selectionType", it.get("athstid"))
            .build()
    }
