package com.miroro.grocery.view.textmatcher;

import android.text.Editable;
import android.text.TextWatcher;

import com.miroro.grocery.schema.model.CardType;

import java.util.ArrayList;
import java.util.List;

/**
 * Watches a card number field: recognises the card type from the leading digits and groups the
 * digits with spaces in that type's group size (fours, threes for AMEX).
 */
public class PaymentCardTextMatcher implements TextWatcher {

    public interface OnTypeRecognizedListener {
        void onNewType(CardType cardType);
    }

    /** Card numbers that start with one of the prefixes, or with a prefix in a range, are of the type. */
    public static class Rule {
        final CardType mCardType;
        final long mLow;
        final long mHigh;
        final int mDigits;

        public Rule(CardType cardType, long low, long high) {
            mCardType = cardType;
            mLow = low;
            mHigh = high;
            mDigits = String.valueOf(low).length();
        }

        boolean matches(String digits) {
            if (digits.length() < mDigits) {
                return false;
            }
            long prefix = Long.parseLong(digits.substring(0, mDigits));
            return prefix >= mLow && prefix <= mHigh;
        }
    }

    private final List<Rule> mRules = new ArrayList<>();
    private final CardType mFallback;
    private OnTypeRecognizedListener mListener;
    private CardType mCurrentType;
    private boolean mSelfChange;

    public PaymentCardTextMatcher(CardType fallback, List<Rule> rules) {
        mFallback = fallback;
        mRules.addAll(rules);
    }

    public void addRule(Rule rule) {
        mRules.add(0, rule);
    }

    public void setOnTypeRecognizedListener(OnTypeRecognizedListener listener) {
        mListener = listener;
    }

    /** The type whose rule the digits match, else the fallback type. */
    public CardType match(String digits) {
        for (Rule rule : mRules) {
            if (rule.matches(digits)) {
                return rule.mCardType;
            }
        }
        return mFallback;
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
        String digits = s.toString().replaceAll("\\D", "");
        CardType type = match(digits);
        if (type != mCurrentType) {
            mCurrentType = type;
            if (mListener != null) {
                mListener.onNewType(type);
            }
        }
        String grouped = group(digits, type);
        if (!grouped.equals(s.toString())) {
            mSelfChange = true;
            s.replace(0, s.length(), grouped);
            mSelfChange = false;
        }
    }

    private static String group(String digits, CardType type) {
        int size = type.getGroupingCount() > 0 ? type.getGroupingCount() : 4;
        StringBuilder builder = new StringBuilder();
        for (int start = 0; start < digits.length(); start += size) {
            if (start > 0) {
                builder.append(' ');
            }
            builder.append(digits, start, Math.min(start + size, digits.length()));
        }
        return builder.toString();
    }
}
