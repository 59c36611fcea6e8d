/*
 * Accepts a string whose length lies in the inclusive range from minLength to maxLength.
 */
package com.miroro.grocery.util.validation;

import androidx.annotation.StringRes;

public class LengthValidator extends Validator<String> {

    private final int mMinLength;
    private final int mMaxLength;

    public LengthValidator(int minLength, int maxLength, @StringRes int invalidError) {
        super(invalidError);
        mMinLength = minLength;
        mMaxLength = maxLength;
    }

    @Override
    public boolean isValid(String value) {
        // Both ends are inclusive: with min 2 and max 4, "ab" and "abcd" pass, while "a" and
        // "abcde" fail. If min is greater than max, every value fails.
        return mMinLength <= value.length() && value.length() <= mMaxLength;
    }

}
