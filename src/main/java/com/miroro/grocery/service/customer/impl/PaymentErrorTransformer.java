/*
 * Maps a failed payment service response to a PaymentError. A null response gives UNKNOWN and a
 * known code string gives its specific error; otherwise an HTTP 400 status gives CARD_ERROR and
 * anything else gives UNKNOWN.
 */
package com.miroro.grocery.service.customer.impl;

import com.miroro.grocery.service.customer.PaymentError;
import com.miroro.grocery.service.customer.PaymentResponseWithError;

import java.net.HttpURLConnection;

import lanletra.electrode.net.service.Transformer;

/**
 * Transform a {@link PaymentResponseWithError} into a {@link PaymentError}.
 */
class PaymentErrorTransformer implements Transformer<PaymentResponseWithError, PaymentError> {

    @Override
    public PaymentError transform(PaymentResponseWithError data) {
        if (data == null) {
            return PaymentError.UNKNOWN;
        }

        // The code takes priority over the status: code "invalid_address" with status 400 returns
        // INVALID_ADDRESS, not CARD_ERROR. Matching is exact and case-sensitive.
        if (data.code != null) {
            switch (data.code) {
                case "invalid_phone_number":
                    return PaymentError.INVALID_PHONE_NUMBER;
                case "invalid_address":
                    return PaymentError.INVALID_ADDRESS;
                case "invalid_address_apt":
                    return PaymentError.INVALID_ADDRESS_APARTMENT;
                case "clarify_address":
                    return PaymentError.ADDRESS_NEEDS_CLARIFICATION;
                case "invalid_pihash":
                    return PaymentError.INVALID_PI_HASH;
                case "payment_auth_failed_bank":
                    return PaymentError.AUTH_FAILED_BANK;
                case "payment_auth_failed_no_retry":
                    return PaymentError.AUTH_FAILED_NO_RETRY;
                default:
                    break;
            }
        }

        // Reached only when the code is null or not one of the cases above.
        if (data.statusCode == HttpURLConnection.HTTP_BAD_REQUEST) {
            return PaymentError.CARD_ERROR;
        }

        return PaymentError.UNKNOWN;
    }
}
