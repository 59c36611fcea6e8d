/*
 * Turns bag-fee data into display text, either a formatted Money amount or a string resource.
 * format reads the fee from an order Total, and formatMessage reads it from the purchase
 * contract's access point; both fall back to a resource string when no fee is known.
 */
package com.miroro.grocery.util;

import android.content.Context;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.MoneyUtil;
import com.miroro.grocery.schema.model.AccessPoint;
import com.miroro.grocery.schema.model.cxo.Total;
import com.miroro.grocery.schema.request.service.cxo.impl.checkout.PurchaseContract;

import org.joda.money.Money;

public class BagFeeFormatter {

    /**
     * A paid order after an upgrade shows the "free" string before total is read, so total is only
     * dereferenced in the other case.
     */
    public static CharSequence format(Context context, boolean isPaidAndAfterUpgrade, Total total, boolean isPickup) {
        if (isPaidAndAfterUpgrade) {
            return context.getString(R.string.free);
        }

        Money bagFee = total.getBagFee();

        return (bagFee != null) ?

            MoneyUtil.formatWithCurrencyAndAmount(bagFee) :

            context.getString(isPickup ? R.string.review_pending_pickup : R.string.review_pending_delivery);
    }

    /**
     * A null contract, access point or fee keeps the no-fee text; otherwise the formatted fee
     * becomes the format argument of textWithBagFeeId.
     */
    public static String formatMessage(Context context, int textWithBagFeeId, int textNoBagFeeIdId, PurchaseContract purchaseContract) {
        String text = context.getString(textNoBagFeeIdId);
        if (purchaseContract != null) {
            final AccessPoint accessPoint = purchaseContract.getAccessPoint();
            if (accessPoint != null) {
                final Money bagFee = accessPoint.getBagFeeValue();
                if (bagFee != null) {
                    text = context.getString(textWithBagFeeId, MoneyUtil.formatWithCurrencyAndAmount(bagFee));
                }
            }
        }
        return text;
    }
}
