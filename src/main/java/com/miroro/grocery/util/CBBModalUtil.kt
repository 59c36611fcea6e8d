package com.miroro.grocery.util

import android.content.Context
import com.miroro.grocery.analytics.FavoritesAnalytics
import com.miroro.grocery.screen.base.fragment.GroceryFragment

/**
 * Utility class that will show appropriate modal,
 * if the appropriate modal will exist so based on [CBBModalController]
 *
 * @param [fragment] fragment that will host the [CBBModalController.getModalDialog] called from [handleCBBModal]
 *
 * @param [isAbleToShowModal][Boolean] whether the modal is allowed to be shown at all
 */
class CBBModalUtil(
    private val fragment: GroceryFragment,
    private val context: Context,
    private val analytics: FavoritesAnalytics,
    private val isAbleToShowModal: Boolean,
    private val cid: String?,
    private val userModalType: String?
) {

    fun handleCBBModal() {
        // A single selector is shared so the tracked analytics match the modal type that was
        // shown.
        val selector = CBBModalSelector(userModalType)

        CBBModalController(
            isAbleToShowModal,
            CBBModalPreferences(context, cid),
            selector,
            CBBModalFactory(fragment)
        ).getModalDialog()?.run {
            // Tracking runs only after show and only when the controller returned a dialog.
            show()
            analytics.trackCBBModal(CBBModalAnalyticsDataFactory().create(selector.getModalType()))
        }
    }
}
