package com.miroro.grocery.util

/**
 * Interface to CBB Modal analytics data which is later on consumed in [com.miroro.grocery.analytics.FavoritesAnalytics.trackCBBModal]
 * This provides data to the modal used to support it later on when sending analytics
 */
interface CBBModalAnalyticsData {

    /**
     * Each implementation here uses the same string for modalName and childPage.
     */
    val modalName: String

    val childPage: String

    val text: String
}
