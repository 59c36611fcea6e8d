/*
 * Declares the two user actions a membership details view passes to its presenter.
 */
package com.miroro.grocery.screen.fulfillment.slot

interface MembershipDetailsPresenter {
    fun optInClicked()

    fun togglePromotionDetails()
}
