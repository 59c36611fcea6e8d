/*
 * Builds Anivia JSON event builders for tipping analytics without sending them; callers hand the
 * builders to the analytics tracker. Events tied to a completed delivery take a TippingSource for
 * orderId and, except for the toast, entryType, and tag completedDelivery as section or child
 * page. The home-page events carry only fixed Epv strings. Tip amounts arrive already formatted as
 * strings.
 */
package com.miroro.grocery.analytics.tipping

import com.lanletra.anivia.AniviaEventAsJson

import javax.inject.Inject

class TippingAnalyticsEventFactory @Inject constructor() {
    /**
     * When tipAmount is null the amount key is left out; every other key is always set.
     */
    fun createTippingButtonTapEvent(pageName: String, buttonName: String, tipAmount: String?, tippingSource: TippingSource): AniviaEventAsJson.Builder {
        return AniviaEventAsJson.Builder("buttonTap").apply {
            putString("buttonName", buttonName)
            putString("pageName", pageName)
            putString("section", EVENT_VALUE_COMPLETED_DELIVERY)
            tipAmount?.let {
                // The amount field holds the tip amount alone; the order id is sent separately.
                putString(EVENT_NAME_AMOUNT, it)
            }
            putString("orderId", tippingSource.orderId)
            putString(EVENT_NAME_ENTRY_TYPE, tippingSource.tippingEntryType.value)
        }
    }

    /**
     * Same shape as the button tap, except that the optional tip amount goes under the text key
     * rather than amount, and completedDelivery goes under childPage rather than section.
     */
    fun createTippingMessageEvent(pageName: String, tippingMessageType: TippingMessageType,
                                  tipAmount: String?, tippingSource: TippingSource): AniviaEventAsJson.Builder {
        return AniviaEventAsJson.Builder("message")
                .apply {
                    putString("messageType", tippingMessageType.value)
                    putString("pageName", pageName)
                    putString("childPage", EVENT_VALUE_COMPLETED_DELIVERY)
                    tipAmount?.let {
                        putString(EVENT_NAME_TEXT, it)
                    }
                    putString("orderId", tippingSource.orderId)
                    putString(EVENT_NAME_ENTRY_TYPE, tippingSource.tippingEntryType.value)
                }
    }

    /**
     * Unlike the message event, text holds the toast message, the amount is written under amount,
     * and no entryType is added.
     */
    fun createTippingToastEvent(pageName: String, tippingMessageType: TippingMessageType,
                                tipAmount: String?, tippingSource: TippingSource, message: String): AniviaEventAsJson.Builder {
        return AniviaEventAsJson.Builder("message")
            .apply {
                putString("messageType", tippingMessageType.value)
                putString("pageName", pageName)
                putString("childPage", EVENT_VALUE_COMPLETED_DELIVERY)
                putString(EVENT_NAME_TEXT, message)
                putString("orderId", tippingSource.orderId)
                putString(EVENT_NAME_AMOUNT, tipAmount)
            }
    }

    /**
     * sourcePage is homepage whatever the source's entry type, so a push or email entry still
     * reports homepage here and only entryType tells them apart.
     */
    fun createTippingScreenPageViewEventFromHomePage(tippingSource: TippingSource): AniviaEventAsJson.Builder {
        return AniviaEventAsJson.Builder("pageView")
                .apply {
                    putString("name", PAGE_DRIVER_TIP)
                    putString("section", EVENT_VALUE_COMPLETED_DELIVERY)
                    putString("sourcePage", TippingAnalytics.Epv.homepage)
                    putString("orderId", tippingSource.orderId)
                    putString(EVENT_NAME_ENTRY_TYPE, tippingSource.tippingEntryType.value)
                }
    }

    /**
     * Both page and section are homepage; at the shown call sites buttonName is one of the Epv
     * add-tip or no-tip strings.
     */
    fun createTippingButtonTapEventFromHomePage(buttonName: String): AniviaEventAsJson.Builder {
        return AniviaEventAsJson.Builder("buttonTap")
                .apply {
                    putString("buttonName", buttonName)
                    putString("pageName", TippingAnalytics.Epv.homepage)
                    putString("section", TippingAnalytics.Epv.homepage)
                }
    }

    /**
     * Reports that the home-page tipping card was shown, as a notification module named tip_hp on
     * the homepage.
     */
    fun createTippingModuleViewEventFromHomePage(): AniviaEventAsJson.Builder {
        return AniviaEventAsJson.Builder("moduleView")
                .apply {
                    putString("pageName", TippingAnalytics.Epv.homepage)
                    putString("moduleType", TippingAnalytics.Epv.notification)
                    putString("moduleName", TippingAnalytics.Epv.driver_tip_home_page)
                }
    }

    /**
     * Key names shared by several builders above.
     */
    private val EVENT_NAME_AMOUNT = "amount"

    private val EVENT_NAME_TEXT = "text"
}
