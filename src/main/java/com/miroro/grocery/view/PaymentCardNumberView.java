/*
 * Lets a payment card number field react as a text matcher recognizes the card type from the
 * digits typed. The EditText comes from inflating a fixed layout into this layout. setMatcher
 * attaches the matcher as that field's text watcher and hands it a listener that reaches back to
 * this view through a weak reference. On each recognized type, internalOnTypeRecognized swaps the
 * end icon and content description, caps the input length, then forwards the type to any outside
 * listener.
 */
package com.miroro.grocery.view;

import android.content.Context;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.model.CardType;
import com.miroro.grocery.screen.common.PaymentCardIconMapper;
import com.miroro.grocery.util.ViewUtil;
import com.miroro.grocery.view.textmatcher.PaymentCardTextMatcher;

import java.lang.ref.WeakReference;

import lanletra.electrode.util.logging.ELog;

/**
 * A TextInputLayout that shows the icon payment card type in the EditText
 */
public class PaymentCardNumberView extends TextInputLayout {

    /**
     * Implementors of this interface provide a method to map the type to the resource id for the icon
     * <p/>
     * e.g.
     * setIconMapper(new PaymentCardNumberView.IconResMapper() {
     * public int mapResId(CardType cardType) {
     * return  PaymentCardIconMapper.INSTANCE.mapResId(type);
     * }
     * });
     */
    public interface IconResMapper {
        int mapResId(CardType cardType);
    }

    /**
     * Outside callback, notified only after the icon and length cap have already been updated for
     * the new type.
     */
    public interface OnTypeRecognizedListener {
        void onRecognized(com.miroro.grocery.schema.model.CardType cardType);
    }

    /**
     * Fallback used whenever no mapper or a null one is set, so setCardIcon always has a mapper,
     * here one that yields the unknown-card icon.
     */
    private IconResMapper sEmptyMapper = (type) -> {
        return R.drawable.ic_cc_unknown;
    };

    private IconResMapper mMapper = sEmptyMapper;
    private PaymentCardTextMatcher mPaymentCardTextMatcher;
    private EditText mEditText;
    private OnTypeRecognizedListener mOnTypeRecognizedListener;


    public PaymentCardNumberView(Context context) {
        super(context);
        init(context);
    }

    public PaymentCardNumberView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PaymentCardNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Runs from every constructor; mEditText is whatever getEditText() returns after inflation,
     * and the other methods use it without a null check.
     */
    private void init(Context context) {
        inflate(context, R.layout.card_number_layout_default, this);
        this.mEditText = getEditText();
    }

    /**
     * Detaches the previous matcher before storing the new one so two matchers never watch the
     * field at once; passing null just detaches.
     */
    public void setMatcher(PaymentCardTextMatcher paymentCardTextMatcher) {
        if (mPaymentCardTextMatcher != null) {
            mEditText.removeTextChangedListener(mPaymentCardTextMatcher);
        }
        mPaymentCardTextMatcher = paymentCardTextMatcher;
        if (mPaymentCardTextMatcher != null) {
            // The matcher gets a listener that holds this view only weakly, so the matcher keeping
            // its listener does not keep the view alive.
            mPaymentCardTextMatcher.setOnTypeRecognizedListener(new OnTypeRecognizedListenerImpl(this));
            mEditText.addTextChangedListener(mPaymentCardTextMatcher);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        mEditText.setEnabled(enabled);
    }

    public void setPaymentCardRecognitionEnabled(boolean paymentCardRecognitionEnabled) {
        ELog.d(this, "setPaymentCardRecognitionEnabled=" + paymentCardRecognitionEnabled);
        // Always removes first so that enabling twice does not register the same watcher twice;
        // re-adds only when a matcher is set.
        mEditText.removeTextChangedListener(mPaymentCardTextMatcher);
        if (paymentCardRecognitionEnabled && mPaymentCardTextMatcher != null) {
            mEditText.addTextChangedListener(mPaymentCardTextMatcher);
        }
    }

    static class OnTypeRecognizedListenerImpl implements PaymentCardTextMatcher.OnTypeRecognizedListener {
        WeakReference<PaymentCardNumberView> weakPaymentCardNumberView;

        OnTypeRecognizedListenerImpl(PaymentCardNumberView paymentCardNumberView) {
            weakPaymentCardNumberView = new WeakReference<>(paymentCardNumberView);
        }

        @Override
        public void onNewType(CardType cardType) {
            // If the view has been collected, the type is dropped with a warning instead of being
            // applied.
            PaymentCardNumberView paymentCardNumberView = weakPaymentCardNumberView.get();
            if (paymentCardNumberView != null) {
                paymentCardNumberView.internalOnTypeRecognized(cardType);
            } else {
                ELog.w(this, "PaymentCardNumberView in weak ref is null");
            }
        }
    }

    /**
     * cardType must be non-null here: setCardIcon copes with null, but the digit and grouping
     * lookups below do not.
     */
    void internalOnTypeRecognized(CardType cardType) {
        setCardIcon(cardType);

        int maxDigits = cardType.getMaxDigitCount();
        int groupingCount = cardType.getGroupingCount();
        // Counts the spaces between groups: 16 digits in groups of 4 give 16/4 = 4, minus 1
        // because the last group is full, so 3 and a cap of 19; 15 digits give 15/4 = 3 with a
        // partial last group, so 3 and a cap of 18. A grouping count of zero makes this division
        // throw.
        int addtionalCharacters = (maxDigits / groupingCount) - (maxDigits % groupingCount == 0 ? 1 : 0);

        mEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxDigits + addtionalCharacters)}); //to account for +1 space in groupings

        if (mOnTypeRecognizedListener != null) {
            mOnTypeRecognizedListener.onRecognized(cardType);
        }
    }

    public void setIconMapper(IconResMapper iconResMapper) {
        mMapper = iconResMapper != null ? iconResMapper : sEmptyMapper;
    }

    public void setOnTypeRecognizedListener(OnTypeRecognizedListener onTypeRecognizedListener) {
        mOnTypeRecognizedListener = onTypeRecognizedListener;
    }

    public void setCardIcon(com.miroro.grocery.schema.model.CardType cardType) {
        if (cardType == null) {
            cardType = CardType.UNKNOWN;
        }
        mEditText.setCompoundDrawablesWithIntrinsicBounds(0, 0, mMapper.mapResId(cardType), 0);


        String requiredCCFieldText = getResources().getString(R.string.payment_card_number_required_field);
        String contentDescription;

        // Known types prefix the spoken description with the card name, as name followed by the
        // required-field text; UNKNOWN gets only the required-field text.
        if (cardType != CardType.UNKNOWN) {
            String cardTypeStr = ViewUtil.formatForContentDescription(cardType.prettyFormat());
            contentDescription = String.format("%s %s", cardTypeStr, requiredCCFieldText);
        } else {
            contentDescription = requiredCCFieldText;
        }

        mEditText.setContentDescription(contentDescription);
    }

    public void setCardNumber(String paymentNumber) {
        mEditText.setText(paymentNumber);
    }
}
