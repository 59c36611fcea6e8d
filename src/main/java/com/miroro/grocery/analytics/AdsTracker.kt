/*
 * Contract for ad tracking: records banner positions, turns cart amount changes into
 * AdsTrackerImpl.AdsEvent values, tracks clicks and beacons, and clears tracked click and
 * impression items.
 */
package com.miroro.grocery.analytics

import com.miroro.grocery.schema.model.Product
import com.miroro.grocery.schema.model.WpaBeacon

interface AdsTracker {

    companion object {
        /**
         * -1 marks a position that was not set.
         */
        const val NO_POSITION_DEFINED = -1
    }

    val bannerPositionsList: List<Int>

    fun addToBannerPositionsList(adViewPosition: Int)

    fun clearTrackedClickedItems()

    fun clearTrackedImpressionItems()

    fun getCartModificationEvent(
        oldAmount: Int,
        newAmount: Int
    ): AdsTrackerImpl.AdsEvent

    fun trackClick(
        eventType: AdsTrackerImpl.AdsEvent,
        product: Product,
        position: Int
    )

    fun trackImpressionsBeacons(
        products: List<Product>,
        wpaBeacon: WpaBeacon
    )

    fun trackPageBeacons(wpaBeacon: WpaBeacon)

}
