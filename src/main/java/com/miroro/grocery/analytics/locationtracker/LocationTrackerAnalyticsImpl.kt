/*
 * Forwards order-tracking page views to Analytics, with the event built by the injected factory.
 */
package com.miroro.grocery.analytics.locationtracker

import com.miroro.grocery.analytics.Analytics

class LocationTrackerAnalyticsImpl(
    private val analytics: Analytics,
    private val analyticsEventFactory: LocationTrackerAnalyticsEventFactory
) : LocationTrackerAnalytics {

    override fun trackTrackOrderPageView(sourcePageName: String, orderId: String) {
        analytics.trackEvent(analyticsEventFactory.createTrackOrderPageViewEvent(sourcePageName, orderId))
    }

    companion object {
        /**
         * Fallback source page name for callers; this class itself never reads it.
         */
        const val SOURCE_PAGE_UNKNOWN = "unknown"
    }
}
