/*
 * Declares the module-beacon calls for ad modules: impression, ads not available, and view.
 */
package com.miroro.grocery.analytics

import com.miroro.grocery.schema.model.Product
import com.miroro.grocery.schema.model.WpaBeacon

interface AdsAnalytics {

    fun trackAdsModuleBeaconImpression(
        products: List<Product>,
        wpaBeacon: WpaBeacon?
    )

    fun trackAdsModuleBeaconAdsNotAvailable(products: List<Product>)

    fun trackAdsModuleBeaconView(
        products: List<Product>,
        wpaBeacon: WpaBeacon
    )
}
