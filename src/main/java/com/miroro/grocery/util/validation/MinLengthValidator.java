/*
 * Accepts a string at least a set length long.
 */
package com.miroro.grocery.util.validation;

import androidx.annotation.StringRes;

public class MinLengthValidator extends Validator<String> {

    private final int mMinLength;

    public MinLengthValidator(int minLength, @StringRes int invalidError, Object... formatArgs) {
        super(invalidError, formatArgs);
        mMinLength = minLength;
    }

    @Override
    public boolean isValid(String value) {
        // The bound is inclusive: a minimum of 3 accepts "abc" and rejects "ab".
        return value.length() >= mMinLength;
    }
}
