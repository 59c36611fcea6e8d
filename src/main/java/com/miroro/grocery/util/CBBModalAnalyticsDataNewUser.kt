package com.miroro.grocery.util

/**
 * Class which represents data for new user to share analytics on
 * [com.miroro.grocery.analytics.FavoritesAnalytics.trackCBBModal]
 */
class CBBModalAnalyticsDataNewUser : CBBModalAnalyticsData {

    /**
     * Returned for NEW_USER; all values are fixed constants per instance.
     */
    override val modalName: String = "favorites_new_customers"
    override val childPage: String = "favorites_new_customers"
    override val text: String = "youll_love_what_were_adding_to_fav"
}
