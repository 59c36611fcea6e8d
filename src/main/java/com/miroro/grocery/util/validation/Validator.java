/*
 * Base for field validators. A subclass decides validity in isValid, and the base keeps an error
 * string resource id plus format arguments that callers read to build the failure message.
 */
package com.miroro.grocery.util.validation;

import androidx.annotation.StringRes;

public abstract class Validator<T> {

    private final int mErrorMessage;
    private final Object[] mFormatArgs;

    /**
     * A call with only the resource id binds to this constructor rather than the varargs one,
     * because Java prefers the fixed-arity match. It stores an empty array, so getFormatArgs
     * returns a non-null value.
     */
    public Validator(@StringRes int errorMessage) {
        mErrorMessage = errorMessage;
        mFormatArgs = new Object[]{};
    }

    public Validator(@StringRes int errorMessage, Object... formatArgs) {
        mErrorMessage = errorMessage;
        // The varargs array is stored as passed, not copied.
        mFormatArgs = formatArgs;
    }

    @StringRes
    public int getErrorStringResId() {
        return mErrorMessage;
    }

    public Object[] getFormatArgs() {
        return mFormatArgs;
    }

    public abstract boolean isValid(T value);

}
