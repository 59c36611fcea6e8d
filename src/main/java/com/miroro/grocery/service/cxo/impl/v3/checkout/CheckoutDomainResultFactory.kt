/*
 * Turns checkout responses into either a purchase contract or a CxoError for the shared
 * DomainResult factory. Successes pass through transformSuccess, which keeps the raw response on
 * the contract. Failures go through transformFailure, which collects the payment id, message, code
 * and details and asks determineErrorType for a category. determineErrorType is open, so a
 * subclass can change the mapping and still reuse the error assembly.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

import com.miroro.grocery.schema.model.cxo.Cart
import com.miroro.grocery.schema.model.cxo.CxoError
import com.miroro.grocery.schema.request.service.cxo.impl.checkout.PurchaseContract
import com.miroro.grocery.service.common.domain.DomainResult
import lanletra.electrode.net.Result

open class CheckoutDomainResultFactory : DomainResult.SimpleFactory<CheckoutResponse, Cart, CxoError>() {

    /**
     * Yields null when the response doesn't convert; otherwise the contract also carries the whole
     * response as rawPayload.
     */
    override fun transformSuccess(response: CheckoutResponse): PurchaseContract? =
        response.toPurchaseContractOrNull()?.apply { rawPayload = response }

    override fun transformFailure(
        failedResp: CheckoutResponse?,
        error: Result.Error?,
        statusCode: Int,
    ): CxoError {
        // Every lookup is null-safe, so with a null failedResp (a transport failure with no body)
        // only the error type ends up set.
        val responseDetails = failedResp?.toResponseErrorDetailsOrNull()
        val cxoErrorType = determineErrorType(failedResp, error, statusCode)
        val paymentId = failedResp?.details?.paymentId
        val errorMessage = failedResp?.details?.description
        // Code precedence is errorCode, then the first pangaeaErrors entry, then details.code;
        // e.g. errorCode null with pangaeaErrors ["400.CHECKOUT_SERVICE.904"] yields that string.
        val errorCode = failedResp?.errorCode
            ?: failedResp?.pangaeaErrors?.firstOrNull()
            ?: failedResp?.details?.code
        return CxoError(cxoErrorType, paymentId, errorMessage, errorCode, responseDetails)
    }

    @Suppress("CyclomaticComplexMethod")
    open fun determineErrorType(failedResp: CheckoutResponse?, error: Result.Error?, statusCode: Int): CxoError.Type {
        // 401 outranks everything, even a body errorCode such as "out_of_stock".
        if (401 == statusCode) return CxoError.Type.UNAUTHORIZED

        // A transport error outranks body codes, so ERROR_TIMEOUT with errorCode "out_of_stock"
        // gives TIMEOUT; an Error not listed maps to null and falls through to the body checks.
        error?.let {
            when (it) {
                Result.Error.ERROR_OUT_OF_MEMORY,
                Result.Error.ERROR_UNEXPECTED_RESPONSE,
                Result.Error.ERROR_UNKNOWN -> CxoError.Type.SERVER_ERROR
                Result.Error.ERROR_NOT_CONNECTED -> CxoError.Type.NO_NETWORK
                Result.Error.ERROR_CONNECT_UNCLASSIFIED,
                Result.Error.ERROR_CONNECT_OTHER,
                Result.Error.ERROR_TIMEOUT -> CxoError.Type.TIMEOUT
                else -> null
            }?.run { return this }
        }

        // Only exact, case-sensitive matches count; an unknown or null errorCode moves on to the
        // pangaeaErrors check.
        when (failedResp?.errorCode) {
            "out_of_stock" -> CxoError.Type.CHECKOUT_OUT_OF_STOCK
            "slot_not_available" -> CxoError.Type.SLOT_OCCUPIED
            "min_threshold_not_match" -> CxoError.Type.MINIMUM_AMOUNT
            "partial_data_from_promotions_service",
            "error_while_processing_promotions_data",
            "error_while_apply_promotions" -> CxoError.Type.PROMOTION_ORDER_ERROR
            "nomatch_status_from_promotions_service" -> CxoError.Type.PROMO_CODE_ERROR
            "max_amend_reservation_reached" -> CxoError.Type.MAX_AMEND_RESERVATION
            "max_quantity_limit" -> CxoError.Type.CHECKOUT_QUANTITY_LIMIT
            "alcohol_items_not_supported" -> CxoError.Type.ALCOHOL_NOT_ALLOWED
            "age_restriction_items_not_supported" -> CxoError.Type.AGE_RESTRICTION_ERROR
            "slot_time_restricted_for_alcohol_item" -> CxoError.Type.ALCOHOL_RESTRICTION_ERROR
            "declined_lost_stolen_card",
            "declined_network_fraud" -> CxoError.Type.SUBMIT_PAYMENT_DECLINE
            "creditcard_expired" -> CxoError.Type.CREDITCARD_EXPIRED
            "declined_max_transaction_reached",
            "declined_credential_tries_exceeded" -> CxoError.Type.SUBMIT_PAYMENT_TEMP_DECLINE
            "invalid_payment_cvv_for_auth_success" -> CxoError.Type.SUBMIT_CVV_ERROR
            "membership_abuse_address_not_eligible" -> CxoError.Type.MEMBERSHIP_ABUSE
            "access_point_not_supported" -> CxoError.Type.UNSUPPORTED_ACCESS_POINT
            else -> null
        }?.run { return this }

        // Only the first pangaeaErrors entry is examined; later entries never affect the type.
        when (failedResp?.pangaeaErrors?.firstOrNull()) {
            "400.CHECKOUT_SERVICE.908",
            "400.CHECKOUT_SERVICE.904" -> CxoError.Type.PROMOTION_INVALID
            else -> null
        }?.run { return this }

        // Reached with a non-401 status, no mapped transport error and no recognised code.
        return CxoError.Type.SERVER_ERROR
    }

    /**
     * Fallback error carrying only the SERVER_ERROR type.
     */
    override fun getDefaultError() = CxoError(CxoError.Type.SERVER_ERROR)
}
