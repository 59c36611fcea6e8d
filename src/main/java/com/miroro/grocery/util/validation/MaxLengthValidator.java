/*
 * Accepts a string no longer than a set length.
 */
package com.miroro.grocery.util.validation;

import androidx.annotation.StringRes;

public class MaxLengthValidator extends Validator<String> {

    private final int mMaxLength;

    public MaxLengthValidator(int maxLength, @StringRes int invalidError, Object... formatArgs) {
        super(invalidError, formatArgs);
        mMaxLength = maxLength;
    }

    @Override
    public boolean isValid(String value) {
        // The bound is inclusive: a maximum of 4 accepts "1234" and rejects "12345".
        return value.length() <= mMaxLength;
    }
}
