/*
 * Holds current and remaining SNAP and cash amounts as Joda Money values, plus a Long balance
 * time.
 */
package com.miroro.grocery.schema.request.service.cxo.impl.checkout

import org.joda.money.Money

data class EbtBalances(
    val currentSnap: Money,
    val remainingSnap: Money,
    val currentCash: Money,
    val remainingCash: Money,
    val ebtBalanceTime: Long
)
