/*
 * Holds an order's payment split as optional display strings.
 */
package com.miroro.grocery.screen.orderhistory

data class OrderTotalPayments(
        val ebtSnapAmount: String?,
        val ebtCashAmount: String?,
        val ccAmount: String?,
        val ccTitle: String?
)
