/*
 * Prepares EBT balance display text, visibility flags and an optional info message from an
 * EbtBalance and store eligibility, all computed once at construction.
 */
package com.miroro.grocery.screen.payment

import android.content.Context
import com.miroro.grocery.impl.R
import com.miroro.grocery.schema.MoneyUtil
import com.miroro.grocery.schema.model.EbtBalance
import com.miroro.grocery.screen.BaseViewModel

class EbtBalanceViewModel(
    context: Context,
    val ebtBalance: EbtBalance,
    isEbtEligible: Boolean
) : BaseViewModel(context) {

    data class Info(
        val title: String,
        val subtitle: String
    )

    val foodBalanceFormatted: String = getString(
        R.string.ebt_balance,
        MoneyUtil.formatWithCurrencyAndAmount(ebtBalance.foodBalance)
    )
    val cashBalanceFormatted: String = getString(
        R.string.ebt_balance,
        MoneyUtil.formatWithCurrencyAndAmount(ebtBalance.cashBalance)
    )

    /**
     * A balance row shows only when the store accepts EBT and that amount is nonzero.
     */
    val foodBalanceVisible: Boolean = isEbtEligible && !ebtBalance.foodBalance.isZero

    val cashBalanceVisible: Boolean = isEbtEligible && !ebtBalance.cashBalance.isZero

    /**
     * Cases are checked in order: an ineligible store gets the no-support message, any visible
     * balance gets no message, and an eligible store with both balances zero gets the no-balance
     * message.
     */
    val info: Info? = when {
        !isEbtEligible -> Info(
            title = getString(R.string.ebt_no_store_support_title),
            subtitle = getString(R.string.ebt_no_store_support_subtitle)
        )
        // Relies on the visibility flags being declared above, since Kotlin initializes properties
        // in declaration order.
        foodBalanceVisible || cashBalanceVisible -> null
        else -> Info(
            title = getString(R.string.ebt_no_balance_title),
            subtitle = getString(R.string.ebt_error_something_went_wrong)
        )
    }
}
