/*
 * Holds two balances as nullable text; as a plain class it has no data-class equality.
 */
package com.miroro.grocery.schema.response

class EbtBalanceResponse (
    val ebtFoodBalance: String?,
    val ebtCashBalance: String?
)
