/*
 * Ways a user reaches tipping, each with the entryType string sent in events.
 */
package com.miroro.grocery.analytics.tipping

enum class TippingEntryType(
        val value: String
) {
    HOMEPAGE("homePage"),
    PUSH("notification push"),
    EMAIL("email")
}
