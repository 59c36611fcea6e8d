/*
 * Formats money amounts for the totals shown on screen.
 */
package com.miroro.grocery.util;

import android.content.Context;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.MoneyUtil;

import org.joda.money.Money;

public final class TotalsUtil {

    private TotalsUtil() {
    }

    public static String formatCurrencyAndAmount(Money money) {
        // A null amount shows as empty text.
        return money == null ? "" : MoneyUtil.formatWithCurrencyAndAmount(money);
    }

    /** "Free" when there is no fee to pay, else the amount. */
    public static String formatFulfillmentFee(Context context, Money fee) {
        // A zero or missing fee shows the localized "free" text instead of an amount.
        return fee == null || fee.isZero() ? context.getString(R.string.free) : MoneyUtil.formatWithCurrencyAndAmount(fee);
    }
}
