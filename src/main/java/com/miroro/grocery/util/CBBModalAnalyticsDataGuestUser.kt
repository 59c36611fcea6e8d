package com.miroro.grocery.util

/**
 * Class which represents data for guest user to share analytics on
 * [com.miroro.grocery.analytics.FavoritesAnalytics.trackCBBModal]
 */
class CBBModalAnalyticsDataGuestUser : CBBModalAnalyticsData {

    /**
     * Returned for GUEST_USER; the variants differ only in these three constant strings.
     */
    override val modalName: String = "favorites_guest_customers"
    override val childPage: String = "favorites_guest_customers"
    override val text: String = "your_new_favorite_place"
}
