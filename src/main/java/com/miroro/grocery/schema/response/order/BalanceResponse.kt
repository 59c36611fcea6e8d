/*
 * Holds an order balance whose amount and date are both nullable strings.
 */
package com.miroro.grocery.schema.response.order

data class BalanceResponse(
    val amount: String?,
    val date: String?
)
