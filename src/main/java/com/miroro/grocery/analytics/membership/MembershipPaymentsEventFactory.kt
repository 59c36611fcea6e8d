/*
 * Builds analytics event builders for membership payment screens. Callers pass in the membership
 * attributes, section and fulfillment, then hand the builder to analytics. Each method starts a
 * new builder and returns it without sending it.
 */
package com.miroro.grocery.analytics.membership

import com.lanletra.anivia.AniviaEventAsJson

import java.util.HashMap

import javax.inject.Inject

class MembershipPaymentsEventFactory @Inject constructor() {

    /**
     * buttonTap event whose pageName is always selectCard; the membership map is attached as a
     * nested object.
     */
    fun createMembershipPaymentButtonClickEvent(
        membershipAttributes: HashMap<String, Any?>,
        buttonName: String,
        section: String,
        fulfillmentMethod: String
    ): AniviaEventAsJson.Builder {
        val aniviaEventBuilder = AniviaEventAsJson.Builder("buttonTap")
        aniviaEventBuilder.putString("buttonName", buttonName)
        aniviaEventBuilder.putString("pageName", MEMBERSHIP_PAYMENT_PAGE_NAME)
        aniviaEventBuilder.putString("section", section)
        aniviaEventBuilder.putString("fulfillmentMethod", fulfillmentMethod)
        aniviaEventBuilder.putObject("membership", membershipAttributes)
        return aniviaEventBuilder
    }

    /**
     * Message event on the addCard page; it sets no fulfillmentMethod key.
     */
    fun createAddPaymentMessageEvent(
        membershipAttributes: HashMap<String, Any?>,
        addPaymentMessage: String,
        messageType: AddCardMessageType,
        section: String
    ): AniviaEventAsJson.Builder {
        val builder = AniviaEventAsJson.Builder("message")
        builder.putString("messageType", messageType.value)
        builder.putString("text", addPaymentMessage)
        builder.putString("section", section)
        builder.putString("pageName", MEMBERSHIP_ADD_CARD)
        builder.putObject("membership", membershipAttributes)
        return builder
    }

    /**
     * The string parameters fill, in order, the event name, buttonName, messageType, text,
     * pageName, section and fulfillmentMethod. Callers pass empty strings for fields that do not
     * apply, so those keys are still written.
     */
    fun createGenericMessageEvent(
        messageEvent: String,
        buttonName: String,
        messageType: String,
        messageText: String,
        pageName: String,
        section: String,
        fulfillmentMethod: String,
        membershipData: HashMap<String, Any?>?
    ): AniviaEventAsJson.Builder {
        val aniviaEventBuilder = AniviaEventAsJson.Builder(messageEvent)
        aniviaEventBuilder.putString("messageType", messageType)
        aniviaEventBuilder.putString("buttonName", buttonName)
        aniviaEventBuilder.putString("pageName", pageName)
        aniviaEventBuilder.putString("section", section)
        aniviaEventBuilder.putString("text", messageText)
        aniviaEventBuilder.putString("fulfillmentMethod", fulfillmentMethod)
        // A null map leaves out the membership object entirely, as the push-notification event
        // does.
        membershipData?.let {
            aniviaEventBuilder.putObject("membership", it)
        }
        return aniviaEventBuilder
    }
}
