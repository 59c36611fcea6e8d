package com.miroro.grocery.screen.payment.validator;

import androidx.annotation.StringRes;

import com.miroro.grocery.schema.model.CardType;
import com.miroro.grocery.util.PaymentCardUtil;
import com.miroro.grocery.util.TextUtil;
import com.miroro.grocery.util.validation.Validator;

public class PaymentCardNumberValidator extends Validator<String> {

    /**
     * Minimum number of digits to collect before running determined validation
     */
    private static final int MIN_DIGITS_CHECK_LENGTH = 8;

    public PaymentCardNumberValidator(@StringRes int errorMessageResourceId) {
        super(errorMessageResourceId);
    }

    @Override
    public boolean isValid(String item) {
        final String extractedDigits = TextUtil.extractDigitsFrom(item);
        int currentDigitCount = extractedDigits.length();
        // The card type is derived from the extracted digits alone, and its own min and max digit
        // counts set the allowed length.
        CardType paymentCardType = PaymentCardUtil.cardTypeFrom(extractedDigits);

        // A number whose type resolves to UNKNOWN always fails, whatever its length.
        return paymentCardType != CardType.UNKNOWN &&
                paymentCardType.getMinDigitCount() <= currentDigitCount &&
                currentDigitCount <= paymentCardType.getMaxDigitCount();
    }

    /**
     * Not all cardtypes have a distinct prefix and so we cannot automatically determine their validity until enough characters have been entered.
     * As such, we provide a way to supress showing an invalid error for these 'nondeterministic' cardtypes.
     * @return if prefix will cause a nondeterminsitic validation
     */
    public static boolean isNondeterminsitic(CardType paymentCardType, String itemNumbers) {
        // Only these four types can be reported as nondeterministic, and only while itemNumbers
        // has fewer than eight characters; at eight or more this returns false.
        return (paymentCardType == CardType.MASTERCARD || paymentCardType == CardType.DISCOVER || paymentCardType == CardType.WALMART_STORECARD || paymentCardType == CardType.WALMART_MASTERCARD) && itemNumbers.length() < MIN_DIGITS_CHECK_LENGTH;
    }
}
