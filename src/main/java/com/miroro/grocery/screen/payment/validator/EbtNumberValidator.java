/*
 * Accepts an EBT card number when the count of digits pulled from the input lies within the EBT
 * card type's minimum and maximum digit counts, both inclusive.
 */
package com.miroro.grocery.screen.payment.validator;

import androidx.annotation.StringRes;

import com.miroro.grocery.schema.model.CardType;
import com.miroro.grocery.util.TextUtil;
import com.miroro.grocery.util.validation.Validator;

public class EbtNumberValidator extends Validator<String> {
    /**
     * Both bounds are read once from CardType.EBT when the class loads.
     */
    public static final int MIN_DIGIT_COUNT = CardType.EBT.getMinDigitCount();
    public static final int MAX_DIGIT_COUNT = CardType.EBT.getMaxDigitCount();

    public EbtNumberValidator(@StringRes int errorMessageResourceId) {
        super(errorMessageResourceId);
    }

    @Override
    public boolean isValid(String item) {
        // Only the extracted digits are counted, so any other characters in the item do not affect
        // the length check.
        final String extractedDigits = TextUtil.extractDigitsFrom(item);
        int currentDigitCount = extractedDigits.length();

        return MIN_DIGIT_COUNT <= currentDigitCount && currentDigitCount <= MAX_DIGIT_COUNT;
    }
}
