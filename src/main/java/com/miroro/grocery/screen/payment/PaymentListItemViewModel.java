/*
 * Wraps one Payment as a row model for a payment list, turning it into a logo, masked digits, a
 * name, expiry text and an optional pre-authorization error. Two states disable a row: the card
 * has expired, or the membership renewal's pre-authorization failed for this payment's id.
 * isEnabled() combines the two, and both the logo dimming and the selected state read it. The
 * membership details are given only by the five-argument constructor, so rows built with the other
 * constructors never report a pre-authorization failure.
 */
package com.miroro.grocery.screen.payment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.model.CustomerPayment;
import com.miroro.grocery.schema.model.Payment;
import com.miroro.grocery.schema.model.PreAuthDetail;
import com.miroro.grocery.schema.model.Renew;
import com.miroro.grocery.schema.response.membership.MembershipDetails;
import com.miroro.grocery.screen.common.PaymentCardIconMapper;

public class PaymentListItemViewModel {
    /**
     * Alpha values on the 0–255 drawable scale: 100 dims the logo of a disabled card, and 255
     * leaves it fully opaque.
     */
    private static final int CC_GRAY_OUT = 100;
    private static final int CC_NO_GRAY_OUT = 255;
    private final Context mContext;
    private final Payment mPayment;
    /**
     * Stays null when one of the shorter constructors is used, and hasPreauthFailed() then returns
     * false at its first check.
     */
    private MembershipDetails mMembershipDetails;
    private final boolean mIsSelected;
    /**
     * Only the two-argument constructor sets this to true; in the other constructors it keeps its
     * default of false.
     */
    private boolean mShowPayments;
    private boolean mEbtEnabled;

    public PaymentListItemViewModel(Context context, Payment payment, MembershipDetails membershipDetails, boolean isSelected, boolean ebtEnabled) {
        mContext = context;
        mPayment = payment;
        mMembershipDetails = membershipDetails;
        mIsSelected = isSelected;
        mEbtEnabled = ebtEnabled;
    }
    public PaymentListItemViewModel(Context context, Payment payment, boolean isSelected, boolean ebtEnabled) {
        mContext = context;
        mPayment = payment;
        mIsSelected = isSelected;
        mEbtEnabled = ebtEnabled;
    }

    /**
     * Used when the list only displays payments: the row is never selected, EBT stays false and
     * there are no membership details.
     */
    public PaymentListItemViewModel(Context context, Payment payment) {
        mContext = context;
        mPayment = payment;
        mIsSelected = false;
        mShowPayments = true;
    }

    public Drawable getCardLogo() {
        // mutate() gives this drawable its own state, so the alpha set below does not dim other
        // users of the same icon resource.
        Drawable drawable = mContext.getResources().getDrawable(PaymentCardIconMapper.INSTANCE.mapResId(mPayment.getCardType())).mutate();
        drawable.setAlpha(isEnabled() ? CC_NO_GRAY_OUT : CC_GRAY_OUT);
        return drawable;
    }

    public String getLastFourDigits() {
        return mPayment.getLastFourDigits();
    }

    public String getCardContentDescription() {
        // Gives the last four digits, a space, then the card type's pretty form, for example
        // "1234" followed by the formatted type.
        return String.format("%s %s", mPayment.getLastFourDigits(), mPayment.getCardType().prettyFormat());
    }

    public String getNameOnCard() {
        // Only CustomerPayment carries a name; any other Payment gives an empty string, and trim()
        // drops the joining space when a name part is empty.
        return mPayment instanceof CustomerPayment ? (((CustomerPayment) mPayment).getFirstName() + " " + ((CustomerPayment) mPayment).getLastName()).trim() : "";
    }

    public CharSequence getFormattedExpiryText() {
        // Stays empty when the payment has no expiry date, so the expired or expires message is
        // formatted with an empty date.
        String expiryDate = "";
        if (mPayment.getCardExpiryDate() != null) {
            expiryDate = mPayment.getCardExpiryDate().toString("MM/yyyy");
        }

        if (mPayment.hasExpired()) {
            CharSequence formattedText = mContext.getString(R.string.payment_credit_card_expired, expiryDate);
            Spannable stringBuilderExpiry = new SpannableStringBuilder(formattedText);
            // On API 23 and above, the color lookup takes a theme argument (null here); older
            // versions use the call without a theme.
            int color = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? mContext.getResources().getColor(R.color.warning_red, null) : mContext.getResources().getColor(R.color.warning_red);
            // Colors the whole expired message red, from index 0 to its full length.
            stringBuilderExpiry.setSpan(new ForegroundColorSpan(color), 0, stringBuilderExpiry.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            return stringBuilderExpiry;
        } else {
            return mContext.getString(R.string.payment_credit_card_expires, expiryDate);
        }
    }

    public boolean hasPreauthFailed() {
        if (mMembershipDetails == null) {
            return false;
        }

        Renew renew = mMembershipDetails.getRenew();
        if (renew == null) {
            return false;
        }

        PreAuthDetail preAuthDetails = renew.getPreAuthDetail();
        if (preAuthDetails == null) {
            return false;
        }

        // The renew state is compared, ignoring case, with a string resource. Only on a match is
        // the pre-auth's payment preference id compared with this payment's id, so a failure
        // attached to another card leaves this row enabled.
        String state = renew.getRenewState();
        if (state != null && state.equalsIgnoreCase(mContext.getResources().getString(R.string.preAuthFailed))) {
            return preAuthDetails.getPaymentPreferenceId().equals(mPayment.getId());
        }

        return false;
    }

    public CharSequence getPreauthFailedErrorMessage() {

        // Needs a pre-auth failure for this same payment and a non-null reason; the text shown is
        // always the generic failure resource, colored red.
        if (hasPreauthFailed() && mMembershipDetails != null &&
            mMembershipDetails.getRenew() != null && mMembershipDetails.getRenew().getPreAuthDetail() != null && mMembershipDetails.getRenew().getPreAuthDetail().getReason() != null &&
            mPayment.getId().equals(mMembershipDetails.getRenew().getPreAuthDetail().getPaymentPreferenceId())) {

            String errorText = mContext.getResources().getString(R.string.payment_pre_auth_failed_generic);
            Spannable stringBuilderErrorMessage = new SpannableStringBuilder(errorText);
            int color = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? mContext.getResources().getColor(R.color.warning_red, null) : mContext.getResources().getColor(R.color.warning_red);
            stringBuilderErrorMessage.setSpan(new ForegroundColorSpan(color), 0, stringBuilderErrorMessage.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            return stringBuilderErrorMessage;
        } else {
            return "";
        }

    }

    public boolean isEnabled() {
        // Expired or pre-auth-failed cards count as disabled; getCardLogo and getIsSelected both
        // read this.
        return !getIsExpired() && !hasPreauthFailed();
    }

    public boolean getIsSelected() {
        // A disabled card never shows as selected, even when it was built with isSelected true.
        return mIsSelected && isEnabled();
    }

    public boolean getShowPayments() {
        return mShowPayments;
    }

    public boolean getIsExpired() {
        return mPayment.hasExpired();
    }

    public boolean isEbtEnabled() {
        return mEbtEnabled;
    }

}
