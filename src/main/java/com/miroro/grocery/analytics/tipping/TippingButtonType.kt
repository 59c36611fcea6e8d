/*
 * Tipping button kinds, each with the string value it reports.
 */
package com.miroro.grocery.analytics.tipping

enum class TippingButtonType(val value: String) {
    ADD_TIP("Add_tip"),
    EXPLICIT_DISMISS("Explicit_dismiss")
}
