/*
 * Converts an order totals response, whose amounts arrive as nullable strings, into the Total
 * model through MoneyUtil; since the extension accepts a null receiver, callers need no null check
 * first.
 */
package com.miroro.grocery.schema.response.order

import com.miroro.grocery.schema.MoneyUtil
import com.miroro.grocery.schema.model.cxo.Total

/**
 * Every field is a nullable String except bagFeePending, which must be supplied whenever the class
 * is built.
 */
data class TotalsResponse(
        val subTotal: String?,
        val shipping: String?,
        val taxes: String?,
        val fees: String?,
        val promotions: String?,
        val bagFee: String?,
        val bagFeePending: String,
        val weightHold: String?,
        val grandTotal: String?,
        val driverTip: String?
)

fun TotalsResponse?.toTotalOrDefault(): Total {
    /**
     * A null receiver skips the let block, and the elvis then returns Total() built from its
     * defaults.
     */
    return this?.let {
        // bagFee alone goes through toMoneyOrNull; the rest use toMoneyOrZero. bagFeePending is
        // never mapped.
        Total(
                subTotal = MoneyUtil.toMoneyOrZero(subTotal),
                shippingCharges = MoneyUtil.toMoneyOrZero(shipping),
                totalTaxAmount = MoneyUtil.toMoneyOrZero(taxes),
                bagFee = MoneyUtil.toMoneyOrNull(bagFee),
                fees = MoneyUtil.toMoneyOrZero(fees),
                promotions = MoneyUtil.toMoneyOrZero(promotions),
                weightHoldTotal = MoneyUtil.toMoneyOrZero(weightHold),
                grandTotal = MoneyUtil.toMoneyOrZero(grandTotal),
                driverTip = MoneyUtil.toMoneyOrZero(driverTip)
        )
    } ?: Total()
}
