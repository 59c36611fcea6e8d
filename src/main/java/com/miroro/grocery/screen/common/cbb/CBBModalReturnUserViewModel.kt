/*
 * Closes the return-user modal dialog, then records a click analytics event built for the
 * return-user modal type.
 */
package com.miroro.grocery.screen.common.cbb

import com.miroro.grocery.analytics.FavoritesAnalytics
import com.miroro.grocery.util.CBBModalAnalyticsDataFactory
import com.miroro.grocery.util.CBBModalType

class CBBModalReturnUserViewModel(private val dialog: CBBModalDialog, private val favoritesAnalytics: FavoritesAnalytics) {
    fun dismissDialog() {
        dialog.dismiss()
        favoritesAnalytics.trackCBBModalClick(CBBModalAnalyticsDataFactory().create(CBBModalType.RETURN_USER))
    }
}
