/*
 * Identifies the order being tipped and how the user arrived, for attaching to tipping events.
 */
package com.miroro.grocery.analytics.tipping

data class TippingSource(val orderId: String, val tippingEntryType: TippingEntryType)
