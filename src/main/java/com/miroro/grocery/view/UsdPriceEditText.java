/*
 * A dollar-prefixed edit text for prices. An input filter rejects any edit that would leave text
 * not shaped like an optional "$", digits, an optional dot and at most two decimals. Text set
 * through setTextWithPrefix is parsed to Money and reprinted as a plain decimal amount. When the
 * parsed amount differs from the last one seen, the price listener is notified, and that listener
 * is also how two-way data binding learns of changes.
 */
package com.miroro.grocery.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.InverseBindingListener;

import com.google.common.base.Objects;
import com.miroro.grocery.schema.MoneyUtil;

import java.util.Locale;
import java.util.regex.Pattern;

import org.joda.money.Money;
import org.joda.money.format.MoneyAmountStyle;
import org.joda.money.format.MoneyFormatter;
import org.joda.money.format.MoneyFormatterBuilder;

public class UsdPriceEditText extends PrefixEditText {
    private static final String DOT = ".";
    private static final String PREFIX_USD = "$";

    private static final String ANY_BUT_DIGITS_AND_DOT = "[^0-9\\.]+";
    /**
     * Matches the whole candidate text, so "$12.3" and "12." pass while "12.345" and "1.2.3" fail;
     * every part is optional, so an empty field passes too.
     */
    private static final Pattern INPUT_FILTER_PATTERN = Pattern.compile("^(\\$)?[0-9]*\\.?([0-9]{0,2})?");

    private static final MoneyFormatter INPUT_MONEY_FORMAT = new MoneyFormatterBuilder()
            .appendAmount(MoneyAmountStyle.ASCII_DECIMAL_POINT_NO_GROUPING)
            .toFormatter(Locale.US);

    /**
     * Last amount handled by setTextWithPrefix; it starts at zero, so setting a zero amount first
     * does not call the listener.
     */
    private Money mOldMoney = MoneyUtil.ZERO;
    private OnPriceChangedListener mListener;

    public UsdPriceEditText(Context context) {
        super(context);
    }

    public UsdPriceEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UsdPriceEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        setPrefix(PREFIX_USD);
        setFilters(new InputFilter[]{ new UsdPriceInputFilter() });
        setLongClickable(false);
    }

    @Override
    protected void setTextWithPrefix(CharSequence text) {
        // Empty text returns early, so the listener is not called and mOldMoney keeps its value.
        if (isInEditMode() || TextUtils.isEmpty(text)) {
            return;
        }

        Money newMoney = getMoneyFromText(text);
        // The parent receives the amount without the "$", reprinted with a dot and no grouping.
        super.setTextWithPrefix(INPUT_MONEY_FORMAT.print(newMoney));

        // calling onChange listener if money amount changed
        if (!Objects.equal(newMoney, mOldMoney)) {
            mOldMoney = newMoney;
            if (mListener != null) {
                mListener.onChange(getPrice());
            }
        }
    }

    private Money getMoneyFromText(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            return MoneyUtil.ZERO;
        }

        // Keeps only digits and dots, e.g. "$ 1,234.50" becomes "1234.50".
        String s = text.toString().replaceAll(ANY_BUT_DIGITS_AND_DOT, "");

        // A lone dot or an empty remainder maps to zero instead of being parsed.
        return TextUtils.isEmpty(s) || DOT.equals(s) ? MoneyUtil.ZERO : MoneyUtil.of(s);
    }

    public void setPrice(Money money) {
        if (money == null) {
            setText("");
        } else if (!Objects.equal(money, getPrice())) {
            setTextWithPrefix(MoneyUtil.formatWithAmount(money));
        }
    }

    public Money getPrice() {
        return getMoneyFromText(getEditableText());
    }

    public void setOnPriceChangedListener(OnPriceChangedListener listener) {
        mListener = listener;
    }

    /**
     * Data binding hook that wraps an InverseBindingListener as the price listener, so each amount
     * change triggers the inverse binding; a null listener detaches it.
     */
    public static void setColorListener(UsdPriceEditText providerInput, InverseBindingListener price) {
        if (price == null) {
            providerInput.setOnPriceChangedListener(null);
        } else {
            providerInput.setOnPriceChangedListener((money) -> price.onChange());
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // take focus whenever the field becomes visible
        if (visibility == VISIBLE && !isFocused()) {
            requestFocus();
        }
    }

    public static class UsdPriceInputFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            return filter(source, start, end, (CharSequence) dest, dstart, dend);
        }

        /**
         * Builds the text as it would read after the edit (kept head, inserted source, kept tail),
         * then returns null to accept the edit or "" to drop the inserted characters; e.g. typing
         * "34" after "$1.2" gives "$1.234", which fails the pattern, so nothing is inserted.
         */
        public CharSequence filter(CharSequence source, int start, int end, CharSequence dest, int dstart, int dend) {
            String before = dest.subSequence(0, dstart).toString();
            String changed = source.subSequence(start, end).toString();
            String after = dest.subSequence(dend, dest.length()).toString();
            String whole = before + changed + after;

            return INPUT_FILTER_PATTERN.matcher(whole).matches() ? null : "";
        }
    }

    public interface OnPriceChangedListener {
        void onChange(Money money);
    }
}
