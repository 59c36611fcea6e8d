/*
 * Converts a raw tip string to `Money`, treating null, blank or "no_tip" as none.
 */
package com.miroro.grocery.screen.tipping

import com.miroro.grocery.schema.MoneyUtil

import org.joda.money.Money

fun parseTipAmount(rawAmount: String?): Money? {
    return if (rawAmount.isNullOrBlank() || "no_tip" == rawAmount) {
        null
    } else {
        MoneyUtil.of(rawAmount)
    }
}
