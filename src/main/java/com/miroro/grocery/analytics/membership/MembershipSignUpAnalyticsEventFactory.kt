/*
 * Builds sign-up button-tap and message events. Both methods return unsent builders that carry the
 * same page, section, fulfillment and membership keys.
 */
package com.miroro.grocery.analytics.membership

import com.lanletra.anivia.AniviaEventAsJson

import java.util.HashMap

import javax.inject.Inject

class MembershipSignUpAnalyticsEventFactory @Inject constructor() {

    /**
     * The membership map is required here, unlike in the generic payments event, so every sign-up
     * tap carries membership data.
     */
    fun createMembershipSignUpButtonTapEvent(
        buttonName: String,
        pageName: String,
        section: String,
        fulfillmentMethod: String,
        membershipData: HashMap<String, Any?>
    ): AniviaEventAsJson.Builder {
        val aniviaEventBuilder = AniviaEventAsJson.Builder("buttonTap")
        aniviaEventBuilder.putString("buttonName", buttonName)
        aniviaEventBuilder.putString("pageName", pageName)
        aniviaEventBuilder.putString("section", section)
        aniviaEventBuilder.putString("fulfillmentMethod", fulfillmentMethod)
        aniviaEventBuilder.putObject("membership", membershipData)
        return aniviaEventBuilder
    }

    /**
     * messageType is a free string; the membership analytics pass confirmation or notification.
     */
    fun createMessageEvent(
        messageType: String,
        messageText: String,
        pageName: String,
        section: String,
        fulfillmentMethod: String,
        membershipData: HashMap<String, Any?>
    ): AniviaEventAsJson.Builder {
        val aniviaEventBuilder = AniviaEventAsJson.Builder("message")
        aniviaEventBuilder.putString("messageType", messageType)
        aniviaEventBuilder.putString("pageName", pageName)
        aniviaEventBuilder.putString("section", section)
        aniviaEventBuilder.putString("text", messageText)
        aniviaEventBuilder.putString("fulfillmentMethod", fulfillmentMethod)
        aniviaEventBuilder.putObject("membership", membershipData)
        return aniviaEventBuilder
    }
}
