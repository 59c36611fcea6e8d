/*
 * Describes a promo code or e-voucher on an order, including the discount awards that can reduce
 * shipping.
 */
package com.miroro.grocery.schema.model.cxo

import com.miroro.grocery.schema.MoneyUtil
import org.joda.money.Money
import org.joda.time.LocalDate

data class Promotion(
        val id: String,
        val label: String?,
        val code: String,
        val type: Type,
        val amount: Money,
        val description: String?,
        val expires: LocalDate?,
        val discountsAward: List<DiscountAward>?) {

    /**
     * Recomputed on every read, and only awards whose applicableTo.shipPrice is true count.
     * PERCENT_OFF awards (matched in any case) add their integer value to the percent, and all
     * other awards add their numeric value to the money. Values that fail to parse are skipped:
     * PERCENT_OFF "10" and "10.5" plus another type with "2" give (2, 10).
     */
    val shippingValueOff: Pair<Money, Int>
        get() {
            var shippingValueOffMoney = MoneyUtil.ZERO
            var shippingValueOffPercent = 0

            discountsAward?.let {
                it.filter { discountAward ->
                    discountAward.applicableTo?.shipPrice == true
                }.forEach { discountAward ->
                    if ("PERCENT_OFF".equals(discountAward.type, true)) {
                        discountAward.value?.toIntOrNull()?.let {
                            shippingValueOffPercent += it
                        }
                    } else {
                        discountAward.value?.toDoubleOrNull()?.let {
                            shippingValueOffMoney = shippingValueOffMoney.plus(it)
                        }
                    }
                }
            }

            return Pair(shippingValueOffMoney, shippingValueOffPercent)
        }

    enum class Type {
        PROMOCODE,
        EVOUCHER
    }
}
