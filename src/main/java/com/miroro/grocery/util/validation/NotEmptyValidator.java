/*
 * Rejects null and zero-length strings through TextUtils.isEmpty. A string made only of spaces
 * counts as not empty and passes.
 */
package com.miroro.grocery.util.validation;

import android.text.TextUtils;

import androidx.annotation.StringRes;

public class NotEmptyValidator extends Validator<String> {

    public NotEmptyValidator(@StringRes int invalidError) {
        super(invalidError);
    }

    @Override
    public boolean isValid(String value) {
        return !TextUtils.isEmpty(value);
    }

}
