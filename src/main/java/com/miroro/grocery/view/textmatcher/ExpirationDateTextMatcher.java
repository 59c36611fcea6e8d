/*
 * Rewrites the field on every edit from its digits alone. The separator goes after the first
 * monthDigits digits, but only once at least one more digit follows.
 */
package com.miroro.grocery.view.textmatcher;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps an expiry date field as month, separator, year: the separator is put in after the
 * month's digits and taken out with them.
 */
public class ExpirationDateTextMatcher implements TextWatcher {

    private final String mSeparator;
    private final int mMonthDigits;
    /**
     * This is set while the field is rewritten, because replace() calls afterTextChanged again.
     */
    private boolean mSelfChange;

    public ExpirationDateTextMatcher(String separator, int monthDigits) {
        mSeparator = separator;
        mMonthDigits = monthDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mSelfChange) {
            return;
        }
        // The separator is stripped along with any other non-digit. With "/" and 2 month digits,
        // "123" becomes "12/3", "12" stays "12", and deleting the "3" from "12/3" leaves "12", so
        // the separator goes too.
        String digits = s.toString().replaceAll("\\D", "");
        String formatted = digits.length() > mMonthDigits
                ? digits.substring(0, mMonthDigits) + mSeparator + digits.substring(mMonthDigits)
                : digits;
        // The text is replaced only when it differs, which ends the cycle and leaves the cursor
        // alone on edits that are already formatted.
        if (!formatted.equals(s.toString())) {
            mSelfChange = true;
            s.replace(0, s.length(), formatted);
            mSelfChange = false;
        }
    }
}
