/*
 * Declares the tipping analytics contract. Callers set tippingSource once the order and entry
 * route are known, then call the track methods for taps, page views, messages and toasts; the
 * home-page variants take no source. Epv holds the fixed strings those home-page events carry.
 */
package com.miroro.grocery.analytics.tipping

import org.joda.money.Money

interface TippingAnalytics {

    interface Epv {
        companion object {
            const val homepage = "homepage"
            const val driver_tip_home_page = "tip_hp"
            const val driver_tip_no_tip = "tip_no_thanks"
            const val driver_tip_add_tip = "add_tip"
            const val notification = "notification"
        }
    }

    val pageName: String

    var tippingSource: TippingSource?

    fun trackTippingButtonTapEvent(pageName: String, buttonName: String, tipAmount: Money?)

    fun trackTippingScreenPageViewEvent()

    fun trackTippingMessageEvent(pageName: String, tippingMessageType: TippingMessageType, tipAmount: Money?)

    fun trackTippingToastEvent(pageName: String, tippingMessageType: TippingMessageType, tipAmount: Money?, message: String)

    fun trackTippingAddTipButtonTapEventFromHomePage()

    fun trackTippingNoTipButtonTapEventFromHomePage()

    fun trackTippingModuleViewEventFromHomePage()
}
