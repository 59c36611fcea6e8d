package com.miroro.grocery.util

/**
 * Class which represents data for returning user to share analytics on
 * [com.miroro.grocery.analytics.FavoritesAnalytics.trackCBBModal]
 */
class CBBModalAnalyticsDataReturnUser : CBBModalAnalyticsData {

    /**
     * Returned for RETURN_USER; its text key differs from the guest one.
     */
    override val modalName: String = "favorites_returning_customers"
    override val childPage: String = "favorites_returning_customers"
    override val text: String = "your_new_fav_place"
}
