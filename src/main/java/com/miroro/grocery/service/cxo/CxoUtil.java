/*
 * Turns checkout payments and checkout error strings into text for display. Two getTotalPayments
 * overloads split a purchase contract or a placed order into SNAP, EBT cash and card amounts, and
 * return null when no EBT payment exists. A static block fills a shared map from error codes and
 * error names to CxoErrorMessage entries. CxoErrorFormatter reads that map and picks one of four
 * string resources by its amend flag and an EBT flag. isEbtError can supply that flag from the
 * payment named in the error.
 */
package com.miroro.grocery.service.cxo;

import android.content.Context;

import com.google.common.collect.ImmutableList;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.MoneyUtil;
import com.miroro.grocery.schema.model.CardType;
import com.miroro.grocery.schema.model.CustomerPayment;
import com.miroro.grocery.schema.model.Order;
import com.miroro.grocery.schema.model.cxo.CheckoutPayment;
import com.miroro.grocery.schema.model.cxo.CxoError;
import com.miroro.grocery.schema.model.cxo.PaymentType;
import com.miroro.grocery.schema.model.service.environment.ServiceConfig;
import com.miroro.grocery.schema.request.service.cxo.impl.checkout.PurchaseContract;
import com.miroro.grocery.screen.checkout.PaymentUtil;
import com.miroro.grocery.screen.orderhistory.OrderTotalPayments;
import com.miroro.grocery.util.PaymentCardUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.joda.money.Money;

public class CxoUtil {

    public static final String TAG_CXO_SNAP = "cxo_snap: ";

    private static final boolean debug = false;

    private static final String TAG = CxoUtil.class.getSimpleName();

    private static final String PATH_ACCULYNK_REVIEW = "/checkout/review/accu";
    private static final String PATH_ACCULYNK_RETURN = "/checkout/review";
    public static final String CXO_ERROR_payment_service_authorization_decline = "payment_service_authorization_decline";
    public static final String CXO_ERROR_400_CHECKOUT_SERVICE_509 = "400.CHECKOUT_SERVICE.509";

    /**
     * Each entry is stored under both a code and a name. HashMap accepts the null keys that map
     * passes, and a key registered twice keeps the later message.
     */
    private static final Map<String, CxoErrorMessage> cxoErrorMappings = new HashMap<>();

    static {
        // Runs once when the class is initialised, so the map is filled before any static method
        // or formatter can read it.
        mapCxoErrorMessages();
    }

    /**
     * Filters the contract's payments three times by type and returns null unless at least one
     * SNAP or EBT cash payment exists. The card share is not summed from card payments. It is the
     * grand total minus all SNAP and all EBT cash when a card payment exists, and zero otherwise.
     * Example: a total of 50.00 with SNAP 20.00, cash 5.00 and one card payment gives 25.00 on
     * card.
     */
    public static OrderTotalPayments getTotalPayments(PurchaseContract purchaseContract, Context context) {

        final List<CheckoutPayment> checkoutSnapPayments = PaymentUtil.filterCxoByType(purchaseContract.getPayments(), PaymentType.EBTSNAP);
        final List<CheckoutPayment> checkoutEBTPayments = PaymentUtil.filterCxoByType(purchaseContract.getPayments(), PaymentType.EBTCASH);
        final List<CheckoutPayment> checkoutCCPayments = PaymentUtil.filterCxoByType(purchaseContract.getPayments(), PaymentType.CREDITCARD);

        OrderTotalPayments orderTotalPayments = null;

        if (checkoutSnapPayments.size() > 0 || checkoutEBTPayments.size() > 0) {
            final Money snapAmount = PaymentUtil.sumAmountPaid(checkoutSnapPayments);
            final Money cashAmount = PaymentUtil.sumAmountPaid(checkoutEBTPayments);
            Money creditCardTotal;
            if (!checkoutCCPayments.isEmpty()) {
                creditCardTotal = purchaseContract.getTotal().getGrandTotal().minus(snapAmount).minus(cashAmount);
            } else {
                creditCardTotal = MoneyUtil.ZERO;
            }

            // Each amount becomes formatted text only when it is above zero; otherwise it stays
            // null, so zero or negative parts produce no text.
            final String snapAmountDisplay = (snapAmount.isPositive()) ? MoneyUtil.formatWithCurrencyAndAmount(snapAmount) : null;
            final String cashAmountDisplay = (cashAmount.isPositive()) ? MoneyUtil.formatWithCurrencyAndAmount(cashAmount) : null;
            final String creditCardAmount = (creditCardTotal.isPositive()) ? MoneyUtil.formatWithCurrencyAndAmount(creditCardTotal) : null;
            // A positive card total arises only when the card list is non-empty, so get(0) always
            // has an element here.
            final String creditCardName = (creditCardTotal.isPositive()) ? PaymentCardUtil.getPaymentText(checkoutCCPayments.get(0), context).toString() : null;

            orderTotalPayments = new OrderTotalPayments(
                    snapAmountDisplay,
                    cashAmountDisplay,
                    creditCardAmount,
                    creditCardName);
        }

        return orderTotalPayments;
    }

    /**
     * Works like the contract version, but each EBT amount is the single payment that
     * PaymentUtil.firstByDate picks rather than a sum over that type. The card name comes from the
     * first non-EBT payment.
     */
    public static OrderTotalPayments getTotalPayments(Order order, Context context) {
        ImmutableList<CustomerPayment> payments = order.getPayments();
        CustomerPayment ebtSnapPayment = PaymentUtil.firstByDate(PaymentUtil.filterByType(payments, PaymentType.EBTSNAP));
        CustomerPayment ebtCashPayment = PaymentUtil.firstByDate(PaymentUtil.filterByType(payments, PaymentType.EBTCASH));
        CustomerPayment nonEbtCcPayment = (CustomerPayment) PaymentUtil.firstNonEbtPayment(payments);

        if (ebtSnapPayment != null || ebtCashPayment != null) {
            // either EBT payment may be missing; a missing one counts as zero
            Money snapAmount = ebtSnapPayment != null ? ebtSnapPayment.getAmountPaid() : MoneyUtil.ZERO;
            Money cashAmount = ebtCashPayment != null ? ebtCashPayment.getAmountPaid() : MoneyUtil.ZERO;
            Money creditCardTotal;
            if (nonEbtCcPayment != null) {
                // The card amount is again the remainder. Example: a grand total of 40.00 with
                // SNAP 30.00 and no cash payment, which counts as zero, leaves 10.00.
                creditCardTotal = order.getTotal().getGrandTotal().minus(snapAmount).minus(cashAmount);
            } else {
                creditCardTotal = MoneyUtil.ZERO;
            }

            final String snapAmountDisplay = (snapAmount.isPositive()) ? MoneyUtil.formatWithCurrencyAndAmount(snapAmount) : null;
            final String cashAmountDisplay = (cashAmount.isPositive()) ? MoneyUtil.formatWithCurrencyAndAmount(cashAmount) : null;
            final String creditCardAmount = (creditCardTotal.isPositive()) ? MoneyUtil.formatWithCurrencyAndAmount(creditCardTotal) : null;
            // nonEbtCcPayment is non-null here, because a positive card total only comes from the
            // branch where it was found.
            final String creditCardName = (creditCardTotal.isPositive()) ? PaymentCardUtil.getPaymentText(nonEbtCcPayment, context).toString() : null;

            return new OrderTotalPayments(
                    snapAmountDisplay,
                    cashAmountDisplay,
                    creditCardAmount,
                    creditCardName);
        }
        // With no EBT payment of either type, callers get null rather than an object of empty
        // fields.
        return null;
    }

    /**
     * Order matters here. 500.CHECKOUT_SERVICE.399, declined_invalid_bin,
     * declined_lost_stolen_card and payment_service_invalid_account_no are registered again
     * further down, and each later call replaces the earlier entry for that key.
     */
    private static void mapCxoErrorMessages() {
        // Uses the public constants so callers can compare against the same strings. The two-ID
        // overload reuses the card and EBT IDs for the amend flow.
        map(CXO_ERROR_400_CHECKOUT_SERVICE_509, CXO_ERROR_payment_service_authorization_decline, R.string.cxo_error_payment_auth_failed, R.string.cxo_error_payment_auth_failed_ebt);

        // CXO Errors
        map("400.CHECKOUT_SERVICE.506", "invalid_billing_address_in_auth_info", R.string.cxo_error_invalid_billing_address_in_auth_info);
        map("400.CHECKOUT_SERVICE.507", "payment_service_auth_decline", R.string.cxo_error_payment_service_auth_decline_cc, R.string.cxo_error_payment_service_auth_decline_ebt, R.string.cxo_error_payment_service_auth_decline_amend_cc, R.string.cxo_error_payment_service_auth_decline_ebt);
        // A zero ID makes the formatter return an empty string. For this code, EBT errors
        // therefore yield empty text in both flows, while card errors get a message.
        map("400.CHECKOUT_SERVICE.398", "payment_auth_failed", R.string.cxo_error_payment_auth_failed, 0, R.string.cxo_error_payment_auth_failed_amend, 0);
        map("400.CHECKOUT_SERVICE.510", "payment_service_insufficient_funds", R.string.cxo_error_payment_service_insufficient_funds_cc, R.string.cxo_error_payment_service_insufficient_funds_ebt);
        map("400.CHECKOUT_SERVICE.3029", "payment_service_insufficient_funds", R.string.cxo_error_payment_service_insufficient_funds_cc, R.string.cxo_error_payment_service_insufficient_funds_ebt);
        map("400.CHECKOUT_SERVICE.511", "payment_service_incorrect_account_no", R.string.cxo_error_payment_incorrect, R.string.cxo_error_payment_incorrect_ebt);
        map("400.CHECKOUT_SERVICE.513", "payment_service_invalid_account_no", R.string.cxo_error_payment_incorrect, R.string.cxo_error_payment_incorrect_ebt);
        map("400.CHECKOUT_SERVICE.512", "payment_service_invalid_expiration_date", R.string.cxo_error_payment_expired);
        map("500.CHECKOUT_SERVICE.399", null, R.string.cxo_error_payment_service_invalid_lifecycle);
        map("400.CHECKOUT_SERVICE.505", "invalid_credit_card_auth_info_input", R.string.cxo_error_payment_service_invalid_lifecycle);
        map("400.CHECKOUT_SERVICE.407", "payment_credential_mismatch", R.string.cxo_error_payment_invalid_input, R.string.cxo_error_payment_invalid_input_ebt);
        map("500.CHECKOUT_SERVICE.399", null, R.string.cxo_error_payment_service_invalid_lifecycle, R.string.cxo_error_payment_unknown_ebt);
        // Zero for all four cases, so format returns an empty string, which differs from the null
        // it returns for an unmapped error.
        map("400.CHECKOUT_SERVICE.647", "payment_auth_pin_authentication_is_required", 0);
        map("400.CHECKOUT_SERVICE.648", "payment_service_invalid_lifecycle", R.string.cxo_error_payment_service_invalid_lifecycle);

        // A null first key stores the entry under the map's single null key. Each such call
        // replaces the previous one, and format never looks up null.
        map(null, "declined_invalid_bin", R.string.cxo_error_payment_service_invalid_lifecycle);
        map(null, "declined_max_transaction_reached", R.string.cxo_error_payment_max_transaction_reached);

        map(null, "declined_credential_tries_exceeded", R.string.cxo_error_declined_credential_tries_exceeded_cc, R.string.cxo_error_declined_credential_tries_exceeded_ebt, R.string.cxo_error_declined_credential_tries_exceeded_amend_cc, R.string.cxo_error_declined_credential_tries_exceeded_ebt);
        map(null, "declined_lost_stolen_card", R.string.cxo_error_declined_lost_stolen_card_cc, R.string.cxo_error_declined_lost_stolen_card_ebt, R.string.cxo_error_declined_lost_stolen_card_amend_cc, R.string.cxo_error_declined_lost_stolen_card_ebt);
        map("400.CHECKOUT_SERVICE.406", "declined_inactive_card", R.string.cxo_error_declined_inactive_card_cc, R.string.cxo_error_declined_inactive_card_ebt, R.string.cxo_error_declined_inactive_card_amend_cc, R.string.cxo_error_declined_inactive_card_ebt);

        map(null, "invalidInputErrorCodes", R.string.cxo_error_payment_declined);
        map(null, "invalidPaymentAuthReqErrorCodes", R.string.cxo_error_payment_declined);
        map(null, "declined_invalid_bin", R.string.cxo_error_payment_declined);
        map(null, "declined_network_fraud", R.string.cxo_error_payment_declined);
        map(null, "declined_lost_stolen_card", R.string.cxo_error_payment_declined);
        map(null, "payment_service_invalid_account_no", R.string.cxo_error_payment_declined);
        map(null, "declined_lost_stolen_card", R.string.cxo_error_payment_declined);

        map(null, "declined_card_acceptor", R.string.cxo_error_payment_declined);

        // ACCU000 and ACCU200 resolve to empty strings rather than null; the other codes here are
        // keyed only by code.
        map("ACCU000", null, 0);
        map("ACCU200", null, 0);
        map("ACCU400", null, R.string.cxo_error_acculynk_timeout);
        map("ACCU600", null, R.string.cxo_error_acculynk_invalid_pin);
        map("ACCU710", null, R.string.cxo_error_acculynk_terminal_security_error);
        map("ACCU720", null, R.string.cxo_error_acculynk_no_pin_validation);
        map("ACCU730", null, R.string.cxo_error_acculynk_no_pin_validation);
        map("ACCU800", null, R.string.cxo_error_acculynk_no_pin_validation);
    }

    /**
     * One resource ID serves all four cases: card or EBT, checkout or amend.
     */
    private static void map(String key1, String key2, int cxoMessageResId) {
        CxoErrorMessage errorMessage = new CxoErrorMessage(cxoMessageResId);
        cxoErrorMappings.put(key1, errorMessage);
        cxoErrorMappings.put(key2, errorMessage);
    }

    /**
     * The card and EBT IDs are reused unchanged for the amend flow.
     */
    private static void map(String key1, String key2, int cxoCCMessageResId, int cxoEBTMessageResId) {
        CxoErrorMessage errorMessage = new CxoErrorMessage(cxoCCMessageResId, cxoEBTMessageResId, cxoCCMessageResId, cxoEBTMessageResId);
        cxoErrorMappings.put(key1, errorMessage);
        cxoErrorMappings.put(key2, errorMessage);
    }

    /**
     * The IDs come in this order: checkout card, checkout EBT, amend card, amend EBT.
     */
    private static void map(String key1, String key2, int cxoCCMessageResId, int cxoEBTMessageResId, int amendCCMessageResId, int amendEBTMessageResId) {
        CxoErrorMessage errorMessage = new CxoErrorMessage(cxoCCMessageResId, cxoEBTMessageResId, amendCCMessageResId, amendEBTMessageResId);
        cxoErrorMappings.put(key1, errorMessage);
        cxoErrorMappings.put(key2, errorMessage);
    }

    /**
     * Returns true only when the error's affected payment ID matches a payment in the set whose
     * card type is EBT. An ID with no match gives false. The result suits the isEbt argument of
     * CxoErrorFormatter.format.
     */
    public static boolean isEbtError(CxoError cxoError, Set<CheckoutPayment> paymentSet) {
        final String id = cxoError.getAffectedPaymentId();
        final CheckoutPayment payment = PaymentUtil.findPaymentByPaymentId(paymentSet, id);
        return (payment != null) && (payment.getCardType() == CardType.EBT);
    }

    /**
     * Builds the review URL from the config; the return URL uses the shorter /checkout/review
     * path.
     */
    public static String getAcculynkReviewUrl(final ServiceConfig config) {
        return config.url(PATH_ACCULYNK_REVIEW);
    }

    public static String getAcculynkReturnUrl(final ServiceConfig config) {
        return config.url(PATH_ACCULYNK_RETURN);
    }

    /**
     * The amend flag is fixed per instance, so one formatter yields either checkout or amend
     * messages.
     */
    public static class CxoErrorFormatter {
        private boolean amendFlow;
        private Context context;

        public CxoErrorFormatter(boolean amendFlow, Context context) {
            this.amendFlow = amendFlow;
            this.context = context;
        }

        public String format(CxoError cxoError) {
            // Treats the error as a card error; use the two-argument form when the payment may be
            // EBT.
            return format(cxoError, false);
        }

        public String format(CxoError cxoError, boolean isEbtError) {
            return format(cxoError.getError(), isEbtError);
        }

        /**
         * The error string may be a code or a name, since both are keys. Returns null for a null
         * or unknown string, an empty string when the chosen ID is zero, and the resource text
         * otherwise. Example: payment_auth_failed with amendFlow false and isEbt true picks ID 0
         * and returns an empty string.
         */
        public String format(String error, boolean isEbt) {
            CxoErrorMessage errorMessage = (error != null) ? cxoErrorMappings.get(error) : null;
            if (errorMessage != null) {
                if (!amendFlow && !isEbt) {
                    return getString(errorMessage.cxoCCMessageResId);
                } else if (!amendFlow && isEbt) {
                    return getString(errorMessage.cxoEBTMessageResId);
                } else if (amendFlow && !isEbt) {
                    return getString(errorMessage.amendCCMessageResId);
                } else {
                    return getString(errorMessage.amendEBTMessageResId);
                }
            }
            return null;
        }

        /**
         * Zero is the map's marker for no message; returning empty text avoids asking Android for
         * resource ID 0, which does not exist.
         */
        private String getString(int resId) {
            if (resId == 0) return "";
            return context.getString(resId);
        }
    }

    /**
     * Holds one resource ID for each combination of flow and payment kind. The fields are
     * package-private and read directly by the formatter.
     */
    public static class CxoErrorMessage {
        int cxoCCMessageResId;
        int cxoEBTMessageResId;
        int amendCCMessageResId;
        int amendEBTMessageResId;

        /**
         * Uses the same ID for every combination.
         */
        public CxoErrorMessage(int defaultMessageResId) {
            this(defaultMessageResId, defaultMessageResId, defaultMessageResId, defaultMessageResId);
        }

        public CxoErrorMessage(int cxoCCMessageResId, int cxoEBTMessageResId, int amendCCMessageResId, int amendEBTMessageResId) {
            this.cxoCCMessageResId = cxoCCMessageResId;
            this.cxoEBTMessageResId = cxoEBTMessageResId;
            this.amendCCMessageResId = amendCCMessageResId;
            this.amendEBTMessageResId = amendEBTMessageResId;
        }
    }
}
