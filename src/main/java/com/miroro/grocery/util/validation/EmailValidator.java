/*
 * Accepts a string only when the whole of it matches Android's Patterns.EMAIL_ADDRESS. matches()
 * needs a full match, so leading or trailing spaces fail. The value must be non-null.
 */
package com.miroro.grocery.util.validation;

import android.util.Patterns;

import androidx.annotation.StringRes;

public class EmailValidator extends Validator<String> {

    public EmailValidator(@StringRes int invalidError) {
        super(invalidError);
    }

    @Override
    public boolean isValid(String value) {
        return Patterns.EMAIL_ADDRESS.matcher(value).matches();
    }

}
