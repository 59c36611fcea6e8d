/*
 * Checks a string against state abbreviations, state names or either one, using the mode fixed at
 * construction. AddressUtil does the lookups.
 */
package com.miroro.grocery.util.validation;

import androidx.annotation.StringRes;

import com.miroro.grocery.util.AddressUtil;

public class StateValidator extends Validator<String> {

    private final StateValidatorMode mMode;

    public StateValidator(@StringRes int invalidError, StateValidatorMode mode) {
        super(invalidError);
        mMode = mode;
    }

    @Override
    public boolean isValid(String value) {
        // ABBREVIATION and NAME each use one AddressUtil check; BOTH reaches default and calls
        // AddressUtil.isState. A null mode makes this switch throw NullPointerException.
        switch(mMode) {
            case ABBREVIATION:
                return AddressUtil.isStateFromAbbreviation(value);
            case NAME:
                return AddressUtil.isStateFromName(value);
            default:
                return AddressUtil.isState(value);
        }
    }

    public enum StateValidatorMode {
        ABBREVIATION,
        NAME,
        BOTH
    }

}
