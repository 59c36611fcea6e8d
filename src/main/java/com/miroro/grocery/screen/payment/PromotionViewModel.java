/*
 * Turns a Promotion and an already computed discount Money into display strings: the formatted
 * discount, the code, a headline, the terms and a total-savings sentence. Only the headline has
 * logic, adding an expiry line while the expiry date is still ahead.
 */
package com.miroro.grocery.screen.payment;

import android.content.Context;

import androidx.annotation.NonNull;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.MoneyUtil;
import com.miroro.grocery.schema.model.cxo.Promotion;
import com.miroro.grocery.screen.BaseViewModel;

import org.joda.money.Money;
import org.joda.time.LocalDate;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * View model for promotion view in list of payment methods.
 */
public class PromotionViewModel extends BaseViewModel {

    final private Promotion mPromotion;
    final private Money mPromoCodeDiscount;

    public PromotionViewModel(@NonNull Context context, @NonNull Promotion promotion, @NonNull Money promoCodeDiscount) {
        super(context);
        mPromotion = promotion;
        mPromoCodeDiscount = promoCodeDiscount;
    }

    @NonNull
    public String getPromocodeAmount() {
        return MoneyUtil.Companion.formatWithCurrencyAndAmount(mPromoCodeDiscount);
    }

    @NonNull
    public String getPromoCode() {
        return mPromotion.getCode();
    }

    @NonNull
    public String getHeadline() {
        String headLine = mPromotion.getLabel();
        LocalDate expireDate = mPromotion.getExpires();
        // isAfter is strict, so a promotion expiring today or already expired shows only its
        // label, while one expiring tomorrow gets the extra line. A null expiry also yields the
        // label alone.
        if (expireDate != null && expireDate.isAfter(LocalDate.now())) {
            // Month and day as two digits each, then the year, all separated by slashes.
            DateTimeFormatter fmt = DateTimeFormat.forPattern("MM/dd/YYYY");
            // The formatted date is passed as the argument of the promo_expiration_date string
            // resource and placed on a new line below the label.
            headLine += "\n" + getString(R.string.promo_expiration_date, mPromotion.getExpires().toString(fmt));
        }
        return headLine;
    }

    @NonNull
    public String getTerms() {
        return mPromotion.getDescription();
    }

    @NonNull
    public String getTotalSavings() {
        // Reuses getPromocodeAmount, so the savings sentence always shows the same formatted
        // discount as the amount line.
        return getString(R.string.review_total_savings, getPromocodeAmount());
    }
}
