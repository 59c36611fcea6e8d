/*
 * Splits an EBT balance into cash and food amounts; balanceForType picks one by payment type and
 * gives MoneyUtil.ZERO for any other type.
 */
package com.miroro.grocery.schema.model

import com.miroro.grocery.schema.MoneyUtil
import com.miroro.grocery.schema.model.cxo.PaymentType

import org.joda.money.Money

data class EbtBalance(val cashBalance: Money, val foodBalance: Money) {

    fun balanceForType(type: PaymentType): Money {
        return when (type) {
            PaymentType.EBTCASH -> cashBalance
            PaymentType.EBTSNAP -> foodBalance
            else -> MoneyUtil.ZERO
        }
    }
}
