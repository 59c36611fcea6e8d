/*
 * Builds the self-service refund analytics events: a tap on the cancel button, the cancel alert
 * being shown, a tap on one of that alert's buttons, and the map attached to page views. Each one
 * carries the order id under ORDER_ID. The caller supplies the page name and tracks the result.
 */
package com.miroro.grocery.analytics.refund

import com.lanletra.anivia.AniviaEventAsJson

import javax.inject.Inject

class SSREventFactory @Inject constructor() {
    /**
     * orderId is non-null here because the click handler calls this only after the binding's model
     * has yielded an order id.
     */
    fun createCancelButtonClickEvent(pageName: String?, orderId: String) : AniviaEventAsJson.Builder {
        val event = AniviaEventAsJson.Builder("buttonTap")
        event.putString("buttonName", "Cancel")
        event.putString("pageName", pageName)
        event.putString("section", SECTION)
        event.putString(ORDER_ID, orderId)
        return event
    }

    /**
     * This is built as a "message" event rather than a button tap, so unlike the other two it gets
     * no section.
     */
    fun createCancelRefundAlertEvent(orderId: String?, currentPageName: String?) : AniviaEventAsJson.Builder {
        val event = AniviaEventAsJson.Builder("message")
        event.putString("text", "cancelTheItemIssue")
        event.putString("messageType", "notification")
        event.putString("pageName", currentPageName)
        event.putString(ORDER_ID, orderId)
        return event
    }

    fun createCancelRefundAlertActionsEvent(orderId: String?, currentPageName: String?, buttonName: String) : AniviaEventAsJson.Builder {
        val event = AniviaEventAsJson.Builder("buttonTap")
        event.putString("buttonName", buttonName)
        event.putString("section", SECTION)
        event.putString("pageName", currentPageName)
        event.putString(ORDER_ID, orderId)
        return event
    }

    /**
     * The map has exactly one entry. The page-view handler passes it on as the page's contextual
     * attributes.
     */
    fun createPageViewEventMap(orderId: String): Map<String, Any> {
        return mapOf(ORDER_ID to orderId)
    }
}
