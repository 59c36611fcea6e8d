/*
 * Turns a failed checkout call into one CxoError.Type and wraps checkout request builders as
 * CxoRequest values. determineErrorType checks its inputs in a fixed order: the HTTP status, the
 * network library's error, the error code string, the details code, the Pangaea code, and finally
 * a late error-code check. The first match wins, and anything left over falls back to
 * SERVER_ERROR. paymentAuthErrors is a catch-all used in both the details-code and Pangaea steps.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

import com.miroro.grocery.schema.model.cxo.CxoError
import com.miroro.grocery.service.cxo.CxoRequest
import lanletra.electrode.net.Request
import lanletra.electrode.net.Result
import java.net.HttpURLConnection

/**
 * Catch-all list for payment authorization failures. Several codes here, such as 510, 512, 407,
 * 505 and 406, are matched by name first in determineErrorType. So they only reach
 * SUBMIT_NON_AUTHORIZED_PAYMENT through the Pangaea step.
 */
val paymentAuthErrors = listOf(
    "400.CHECKOUT_SERVICE.398",
    "500.CHECKOUT_SERVICE.399",
    "400.CHECKOUT_SERVICE.401",
    "400.CHECKOUT_SERVICE.403",
    "400.CHECKOUT_SERVICE.404",
    "400.CHECKOUT_SERVICE.405",
    "400.CHECKOUT_SERVICE.406",
    "400.CHECKOUT_SERVICE.407",
    "400.CHECKOUT_SERVICE.408",
    "400.CHECKOUT_SERVICE.439",
    "400.CHECKOUT_SERVICE.505",
    "400.CHECKOUT_SERVICE.506",
    "400.CHECKOUT_SERVICE.507",
    "400.CHECKOUT_SERVICE.508",
    "400.CHECKOUT_SERVICE.509",
    "400.CHECKOUT_SERVICE.510",
    "400.CHECKOUT_SERVICE.511",
    "400.CHECKOUT_SERVICE.512",
    "400.CHECKOUT_SERVICE.513",
    "400.CHECKOUT_SERVICE.648"
)

/**
 * The block runs right away, once, when the request is wrapped, and the default result mapping is
 * used.
 */
private fun wrapRequest(requestBlock: () -> Request<CheckoutResponse>): CxoRequest =
    CheckoutRequestImpl(requestBlock())

// place-order responses are mapped through their own domain result factory
private fun wrapPlaceOrderRequest(requestBlock: () -> Request<CheckoutResponse>): CxoRequest =
    CheckoutRequestImpl(requestBlock(), PlaceOrderDomainResultFactory())

/**
 * All string inputs may be null, and a null never matches any case here. For example, a 401 status
 * returns UNAUTHORIZED even if error is ERROR_TIMEOUT.
 */
internal fun determineErrorType(
    errorCode: String?,
    detailsCode: String?,
    pangaeaErrors: String?,
    error: Result.Error?,
    statusCode: Int
): CxoError.Type {
    // naive pattern match of error on status code
    when (statusCode) {
        HttpURLConnection.HTTP_UNAUTHORIZED -> return CxoError.Type.UNAUTHORIZED
    }
    // naive pattern match of the error provided by the lib first
    when (error) {
        // Connection problems are checked before any body codes, because a failed transport has no
        // useful error payload.
        Result.Error.ERROR_NOT_CONNECTED -> return CxoError.Type.NO_NETWORK
        Result.Error.ERROR_CONNECT_UNCLASSIFIED,
        Result.Error.ERROR_CONNECT_OTHER,
        Result.Error.ERROR_TIMEOUT -> return CxoError.Type.TIMEOUT
        Result.Error.ERROR_OUT_OF_MEMORY,
        Result.Error.ERROR_UNEXPECTED_RESPONSE,
        Result.Error.ERROR_UNKNOWN -> return CxoError.Type.SERVER_ERROR
        else -> {}
    }
    // Known error codes win over both details and Pangaea codes, since this block runs first.
    when (errorCode) {
        "payment_service_invalid_account_no" -> return CxoError.Type.SUBMIT_NON_AUTHORIZED_PAYMENT
        "invalid_phone" -> return CxoError.Type.INVALID_PHONE_NUMBER
        "out_of_stock" -> return CxoError.Type.CHECKOUT_OUT_OF_STOCK
        "alcohol_items_not_supported" -> return CxoError.Type.ALCOHOL_NOT_ALLOWED
        "min_threshold_not_match" -> return CxoError.Type.SUBMIT_MINIMUM_AMOUNT
        "slot_time_restricted_for_alcohol_item" -> return CxoError.Type.ALCOHOL_RESTRICTION_ERROR
        "age_restriction_items_not_supported" -> return CxoError.Type.AGE_RESTRICTION_ERROR
        "max_quantity_limit" -> return CxoError.Type.CHECKOUT_QUANTITY_LIMIT
        "membership_abuse_address_not_eligible" -> return CxoError.Type.MEMBERSHIP_ABUSE
        "invalid_payment_cvv_for_auth_success" -> return CxoError.Type.SUBMIT_CVV_ERROR
    }
    when {
        // Named details codes must come before the paymentAuthErrors check. Otherwise a code like
        // "400.CHECKOUT_SERVICE.510" would map to SUBMIT_NON_AUTHORIZED_PAYMENT instead of
        // SUBMIT_INSUFFICIENT_FUNDS.
        detailsCode.equals("400.CHECKOUT_SERVICE.3029") -> return CxoError.Type.SUBMIT_INSUFFICIENT_FUNDS
        detailsCode.equals("400.CHECKOUT_SERVICE.510") -> return CxoError.Type.SUBMIT_INSUFFICIENT_FUNDS
        detailsCode.equals("400.CHECKOUT_SERVICE.512") -> return CxoError.Type.SUBMIT_CVV_ERROR
        detailsCode.equals("400.CHECKOUT_SERVICE.407") -> return CxoError.Type.SUBMIT_PAYMENT_INPUT_ERROR
        detailsCode.equals("400.CHECKOUT_SERVICE.505") -> return CxoError.Type.SUBMIT_TRY_AGAIN
        detailsCode.equals("400.CHECKOUT_SERVICE.647") -> return CxoError.Type.SUBMIT_PIN_REQUIRED
        detailsCode.equals("400.CHECKOUT_SERVICE.406") -> return CxoError.Type.SUBMIT_PAYMENT_INACTIVE
        paymentAuthErrors.contains(detailsCode) -> return CxoError.Type.SUBMIT_NON_AUTHORIZED_PAYMENT
    }
    when {
        // Reached only when no details code matched. A details code from paymentAuthErrors
        // therefore always hides any Pangaea code.
        pangaeaErrors.equals("500.CHECKOUT_SERVICE.643") -> return CxoError.Type.SUBMIT_TAX_SERVICE_ERROR
        pangaeaErrors.equals("400.CHECKOUT_SERVICE.3013") -> return CxoError.Type.SUBMIT_RESERVATION_EXPIRED
        pangaeaErrors.equals("400.CHECKOUT_SERVICE.3008") -> return CxoError.Type.SUBMIT_SLOT_CAPACITY_FULL
        pangaeaErrors.equals("400.CHECKOUT_SERVICE.460") || pangaeaErrors.equals("400.CHECKOUT_SERVICE.411") -> return CxoError.Type.SUBMIT_NO_PAYMENT
        pangaeaErrors.equals("400.CHECKOUT_SERVICE.402") || pangaeaErrors.equals("400.CHECKOUT_SERVICE.409") -> return CxoError.Type.SUBMIT_CVV_ERROR
        pangaeaErrors.equals("400.CHECKOUT_SERVICE.4024") -> return CxoError.Type.AGE_RESTRICTION_ERROR
        pangaeaErrors.equals("400.CHECKOUT_SERVICE.3026") -> return CxoError.Type.ALCOHOL_NOT_ALLOWED
        pangaeaErrors.equals("400.CHECKOUT_SERVICE.4070") -> return CxoError.Type.MEMBERSHIP_ABUSE
        pangaeaErrors.equals("400.CHECKOUT_SERVICE.4080") -> return CxoError.Type.ALCOHOL_RESTRICTION_ERROR
        // The catch-all comes last, so the named codes 402 and 409 give SUBMIT_CVV_ERROR rather
        // than the general payment type.
        paymentAuthErrors.contains(pangaeaErrors) -> return CxoError.Type.SUBMIT_NON_AUTHORIZED_PAYMENT
    }
    // "slot_not_available" is checked after the details and Pangaea codes, so a more specific code
    // reported with it takes precedence.
    when (errorCode) {
        "slot_not_available" -> return CxoError.Type.SUBMIT_SLOT_CAPACITY_FULL
    }
    // this is all the errors not known or unclassified
    return CxoError.Type.SERVER_ERROR
}
