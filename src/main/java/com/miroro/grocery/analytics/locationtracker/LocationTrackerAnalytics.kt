/*
 * Declares the order-tracking page-view event, which takes the source page and order id.
 */
package com.miroro.grocery.analytics.locationtracker

interface LocationTrackerAnalytics {
    fun trackTrackOrderPageView(sourcePageName: String, orderId: String)
}
