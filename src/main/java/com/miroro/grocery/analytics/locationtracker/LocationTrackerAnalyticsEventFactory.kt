/*
 * Builds the pageView event for the delivery-tracking page from fixed name and section constants
 * plus the caller's source page and order id.
 */
package com.miroro.grocery.analytics.locationtracker

import com.lanletra.anivia.AniviaEventAsJson
import javax.inject.Inject

class LocationTrackerAnalyticsEventFactory @Inject constructor() {

    fun createTrackOrderPageViewEvent(sourcePageName: String, orderId: String): AniviaEventAsJson.Builder {
        // Returns the builder without sending it; sending is left to the caller.
        return AniviaEventAsJson.Builder("pageView").apply {
            putString("name", NAME_TRACK_DELIVERY)
            putString("section", SECTION_ORDER_TRACKING)
            putString("sourcePage", sourcePageName)
            putString("orderId", orderId)
        }
    }

    companion object {
        const val NAME_TRACK_DELIVERY = "trackDelivery"
        const val SECTION_ORDER_TRACKING = "orderTracking"
    }
}
