/*
 * Accepts a string only when the supplied pattern matches all of it, since Matcher.matches anchors
 * at both ends. With the pattern \d+, "123" passes but "a123" fails.
 */
package com.miroro.grocery.util.validation;

import androidx.annotation.StringRes;

import java.util.regex.Pattern;

public class PatternValidator extends Validator<String> {

    private final Pattern mPattern;

    public PatternValidator(@StringRes int invalidError, Pattern pattern) {
        super(invalidError);
        mPattern = pattern;
    }

    @Override
    public boolean isValid(String value) {
        return mPattern.matcher(value).matches();
    }

}
