/*
 * Accepts a phone value only when the string TextUtil.extractDigitsFrom returns for it is exactly
 * ten characters long. Any shorter or longer result fails.
 */
package com.miroro.grocery.util.validation;

import androidx.annotation.StringRes;

import com.miroro.grocery.util.TextUtil;

public class PhoneNumberValidator extends Validator<String> {

    public PhoneNumberValidator(@StringRes int invalidError) {
        super(invalidError);
    }

    @Override
    public boolean isValid(String phone) {
        return TextUtil.extractDigitsFrom(phone).length() == 10;
    }

}
