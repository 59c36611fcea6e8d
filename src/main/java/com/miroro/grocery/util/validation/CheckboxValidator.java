/*
 * Accepts a CompoundButton only while it is checked. The error string resource id goes unchanged
 * to the base Validator.
 */
package com.miroro.grocery.util.validation;

import android.widget.CompoundButton;

import androidx.annotation.StringRes;

public class CheckboxValidator extends Validator<CompoundButton> {

    public CheckboxValidator(@StringRes int invalidError) {
        super(invalidError);
    }

    @Override
    public boolean isValid(CompoundButton cb) {
        return cb.isChecked();
    }

}
