/*
 * Fixed messageType strings that the add-card message event sends to analytics.
 */
package com.miroro.grocery.analytics.membership

enum class AddCardMessageType(val value: String) {
    CONFIRMATION("confirmation"),
    NOTIFICATION("notification"),
    WARNING("warning")
}
