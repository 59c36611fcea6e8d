/*
 * Represents one tip option: either a suggested Money amount or a NONE or CUSTOM choice. A type's
 * label and buttonName take priority. Otherwise the label is the formatted amount, and the event
 * name falls back to the given buttonName, then "none". Equality over type, money and label drives
 * the adapter's selection matching.
 */
package com.miroro.grocery.screen.tipping

import androidx.lifecycle.ViewModel

import com.miroro.grocery.schema.MoneyUtil

import java.math.BigDecimal

import org.joda.money.Money

class TipAmountViewModel(
    var money: Money? = null,
    val tipType: TipAmountViewModel.TipType? = null,
    val index: String? = null,
    buttonName: String? = null,
    val enabled: Boolean
) : ViewModel() {
    var isSelected = false

    val label: String?
    val buttonEventName: String
    private val ZERO_DECIMAL = ".00"

    init {
        buttonEventName = tipType?.buttonName ?: buttonName ?: "none"
        // Formatted amounts lose ".00", so 5.00 shows as 5 while 5.50 keeps its cents.
        label = tipType?.label ?: money?.let { MoneyUtil.formatWithCurrencyAndAmount(it)?.replace(ZERO_DECIMAL, "") }
    }

    enum class TipType constructor(val label: String, val buttonName: String) {
        NONE("No tip", "no_tip"),
        CUSTOM("Custom amount", "customtip")
    }

    fun tipAmount(): BigDecimal {
        return money?.amount ?: BigDecimal.ZERO
    }

    fun tipAmountAsText(): String {
        // A null, zero or negative amount is reported as "no_tip".
        return if (money?.isPositive == true) money!!.amount.toString() else "no_tip"
    }

    override fun equals(other: Any?): Boolean {
        if (other !is TipAmountViewModel) return false

        // The tip type is compared by identity, which is sufficient for enum constants.
        return tipType === other.tipType && money == other.money && label == other.label
    }
}
