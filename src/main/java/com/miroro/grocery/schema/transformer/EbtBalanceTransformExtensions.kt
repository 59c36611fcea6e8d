/*
 * Turns an EBT balance response into money amounts for cash and food.
 */
package com.miroro.grocery.schema.transformer

import com.miroro.grocery.schema.MoneyUtil
import com.miroro.grocery.schema.model.EbtBalance
import com.miroro.grocery.schema.response.EbtBalanceResponse

fun EbtBalanceResponse.toEbtBalance(): EbtBalance? {
    // If either balance is missing or cannot be parsed, the whole result is null.
    val cashBalance = MoneyUtil.toMoneyOrNull(ebtCashBalance) ?: return null
    val foodBalance = MoneyUtil.toMoneyOrNull(ebtFoodBalance) ?: return null
    return EbtBalance(cashBalance = cashBalance, foodBalance = foodBalance)
}
