/*
 * Tipping message kinds, each with the messageType string sent in message events.
 */
package com.miroro.grocery.analytics.tipping

enum class TippingMessageType(val value: String) {
    ADD_TIP("Add_tip"),
    SUCCESS("Tipping_success"),
    NO_TIP("Tipping_noTip"),
    FAILED("Tipping_failure")
}
