/*
 * Builds the analytics events for push notifications. Each method starts a "pushNotification"
 * event, adds the message text and a fixed section, and returns the builder untracked, leaving the
 * caller to send it.
 */
package com.miroro.grocery.analytics.pushnotification

import com.lanletra.anivia.AniviaEventAsJson

import javax.inject.Inject

class PNEventFactory @Inject constructor() {
    fun createTippingPNEvent(message: String?): AniviaEventAsJson.Builder {
        val event = AniviaEventAsJson.Builder("pushNotification")
        event.putString("messageText", message)
        event.putString("section", "completedDelivery")
        return event
    }

    fun createAcceptRejectSubsPNEvent(message: String?, id: String?): AniviaEventAsJson.Builder {
        val event = AniviaEventAsJson.Builder("pushNotification")
        event.putString("messageText", message)
        event.putString("section", "accept reject sub")
        event.putString("orderId", id)
        return event
    }
}
