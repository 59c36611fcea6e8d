/*
 * Checks a CVV string against the card type given at construction: it passes only when every
 * character is a digit and the length equals that card type's CVV count.
 */
package com.miroro.grocery.screen.payment.validator;

import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.miroro.grocery.schema.model.CardType;
import com.miroro.grocery.util.validation.Validator;

public class CvvValidator extends Validator<String> {

    private final CardType mPaymentCardType;

    public CvvValidator(CardType paymentCardType, @StringRes int errorMessageResourceId) {
        super(errorMessageResourceId);
        mPaymentCardType = paymentCardType;
    }

    @Override
    public boolean isValid(String item) {
        // Example: if the card type's CVV count is 3, "123" passes, while "12a" and "1234" fail.
        return TextUtils.isDigitsOnly(item) && mPaymentCardType.getCvvCount() == item.length();
    }
}
