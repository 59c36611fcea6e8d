/*
 * Carries EBT SNAP and cash balances as nullable strings, with an optional numeric balance time.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

data class CheckoutEbtBalancesResponse(
    val currentSnap: String? = null,
    val remainingSnap: String? = null,
    val currentCash: String? = null,
    val remainingCash: String? = null,
    val ebtBalanceTime: Long? = null,
)
