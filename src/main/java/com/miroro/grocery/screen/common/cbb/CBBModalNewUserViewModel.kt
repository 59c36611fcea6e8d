/*
 * Closes the new-user dialog and records the click with NEW_USER analytics data.
 */
package com.miroro.grocery.screen.common.cbb

import com.miroro.grocery.analytics.FavoritesAnalytics
import com.miroro.grocery.util.CBBModalAnalyticsDataFactory
import com.miroro.grocery.util.CBBModalType

class CBBModalNewUserViewModel(
    private val dialog: CBBModalDialog,
    private val favoritesAnalytics: FavoritesAnalytics
) {

    fun dismissDialog() {
        // Dismissal happens before tracking, so the dialog closes even if tracking fails.
        dialog.dismiss()
        favoritesAnalytics.trackCBBModalClick(CBBModalAnalyticsDataFactory().create(CBBModalType.NEW_USER))
    }
}
