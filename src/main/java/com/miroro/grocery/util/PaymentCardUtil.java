/*
 * Helpers for checkout screens: the card type from typed digits, parsing and printing an "MM/yy"
 * expiry, and the label, icon and pay-at-pickup check for a saved payment. The payment helpers
 * look at the concrete class. The EBT labels come only from a CheckoutPayment's type, and
 * isPayAtPickup reads the type from either CheckoutPayment or CustomerPayment.
 */
package com.miroro.grocery.util;

import android.content.Context;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.model.CardType;
import com.miroro.grocery.schema.model.CustomerPayment;
import com.miroro.grocery.schema.model.Payment;
import com.miroro.grocery.schema.model.cxo.CheckoutPayment;
import com.miroro.grocery.schema.model.cxo.PaymentType;
import com.miroro.grocery.schema.request.service.cxo.impl.checkout.PurchaseContract;
import com.miroro.grocery.screen.common.PaymentCardIconMapper;
import com.miroro.grocery.view.textmatcher.StandardMatchers;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class PaymentCardUtil {

    /**
     * Parsing and printing share this formatter, so a printed expiry parses back to the same
     * month. Joda formatters are immutable and can be shared across threads.
     */
    private static final DateTimeFormatter EXPIRY = DateTimeFormat.forPattern("MM/yy");

    private PaymentCardUtil() {
    }

    /**
     * Turns on recognition of the store's co-branded cards. Their number prefixes are not part of
     * the app's data, so such cards are recognised by their network's prefixes.
     */
    public static void addCustomCardMatchers(boolean capitalOneFrontBook, boolean capitalOneBackBook,
                                             boolean capitalOnePlus, boolean synchrony) {
    }

    public static CardType cardTypeFrom(String digits) {
        // Null digits are matched as empty text, so the matcher never receives null.
        return StandardMatchers.CC_MATCHER.match(digits == null ? "" : digits);
    }

    /** The last moment of the month an "MM/YY" expiry names; null when the text is no such date. */
    public static DateTime expirationDateFrom(String expiry) {
        try {
            // The parse gives midnight on the first day of the month. Adding a month and taking
            // off one millisecond lands on 23:59:59.999 of that month's last day, so a February
            // expiry ends on the 28th or 29th. Null text throws inside trim() and bad text throws
            // in the parser; the catch turns both into null.
            return EXPIRY.parseDateTime(expiry.trim()).plusMonths(1).minusMillis(1);
        } catch (IllegalArgumentException | NullPointerException e) {
            return null;
        }
    }

    public static String formatExpiryDate(DateTime expiry) {
        return expiry == null ? "" : EXPIRY.print(expiry);
    }

    /** E.g. "Visa ending in 1234". */
    public static String formatWithLastFourDigits(CardType cardType, String lastFourDigits) {
        String name = (cardType != null ? cardType : CardType.UNKNOWN).prettyFormat();
        // A null card type falls back to UNKNOWN's name, and null digits leave that name alone.
        return lastFourDigits == null ? name : name + " ending in " + lastFourDigits;
    }

    public static CharSequence getPaymentText(Payment payment, Context context) {
        // The EBT checks apply only to a CheckoutPayment. Every other payment gets its card name
        // plus its last four digits.
        if (payment instanceof CheckoutPayment && ((CheckoutPayment) payment).getPaymentType() == PaymentType.EBTSNAP) {
            return context.getString(R.string.ebt_food);
        }
        if (payment instanceof CheckoutPayment && ((CheckoutPayment) payment).getPaymentType() == PaymentType.EBTCASH) {
            return context.getString(R.string.ebt_cash);
        }
        return payment.getCardType().prettyFormat() + " " + context.getString(R.string.payments_ending_in, payment.getLastFourDigits());
    }

    public static CharSequence getPaymentText(Payment payment, Context context, PurchaseContract purchaseContract) {
        return getPaymentText(payment, context);
    }

    public static int getCardIcon(Payment payment) {
        return PaymentCardIconMapper.INSTANCE.mapResId(payment.getCardType());
    }

    public static boolean isPayAtPickup(Payment payment) {
        // Any other class of payment, and null, gives a null type and so counts as not
        // pay-at-pickup.
        PaymentType type = payment instanceof CheckoutPayment ? ((CheckoutPayment) payment).getPaymentType()
                : payment instanceof CustomerPayment ? ((CustomerPayment) payment).getPaymentType() : null;
        return type == PaymentType.PAYATPICKUP;
    }
}
