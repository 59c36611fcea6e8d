/*
 * Declares the review-order tracking calls and the fixed strings their events use: the page name,
 * the checkout section, and the button names for switching leave-at-your-door delivery on or off
 * and for its learn-more link.
 */
package com.miroro.grocery.analytics.revieworder

interface ReviewOrderAnalytics {
    fun getPageName(): String

    fun trackAllInDonationsEvent(buttonName: String, donationAmount: String)

    fun trackContactLessDeliveryEvent(pageName: String, selectedStatus: Int?)

    fun trackContactLessLearnMoreEvent()

    interface Constants {
        companion object {
            const val page_name = "review order"
            const val section = "checkout"
            const val leave_at_your_door_select = "leave at your door select"
            const val leave_at_your_door_deselect = "leave at your door deselect"
            const val learn_more_no_contact_delivery = "learn more no contact delivery"
        }
    }
}
