/*
 * Accepts a string only if every character is a digit, using TextUtils.isDigitsOnly. An empty
 * string has no non-digit characters, so it passes.
 */
package com.miroro.grocery.util.validation;

import android.text.TextUtils;

import androidx.annotation.StringRes;

public class DigitsOnlyValidator extends Validator<String> {

    public DigitsOnlyValidator(@StringRes int invalidError) {
        super(invalidError);
    }

    @Override
    public boolean isValid(String value) {
        return TextUtils.isDigitsOnly(value);
    }

}
