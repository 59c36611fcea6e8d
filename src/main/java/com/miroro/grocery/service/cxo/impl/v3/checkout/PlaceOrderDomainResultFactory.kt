/*
 * Turns place-order checkout responses into a purchase contract or a CxoError, and keeps
 * membership data from the last response on the instance. transformSuccess stores the membership
 * errors and membership details, while transformFailure stores only the errors, and both then hand
 * off to the parent. getDefaultError reads what the most recent transform call stored, so its
 * result depends on that earlier call on the same instance.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

import com.miroro.grocery.schema.model.cxo.CxoError
import com.miroro.grocery.schema.request.service.cxo.impl.checkout.CheckoutMembershipError
import com.miroro.grocery.schema.request.service.cxo.impl.checkout.PurchaseContract
import com.miroro.grocery.schema.response.membership.MembershipDetails
import lanletra.electrode.net.Result

internal class PlaceOrderDomainResultFactory: CheckoutDomainResultFactory() {

    /**
     * Overwritten by each transform call. When the response or its error list is null, this is
     * null and getDefaultError returns the parent's default.
     */
    private var membershipErrors: List<CheckoutMembershipError>? = null
    private var membershipDetails: MembershipDetails? = null

    override fun transformSuccess(
        response: CheckoutResponse
    ): PurchaseContract? {
        membershipErrors = response.errors
        membershipDetails = response.toMembershipDetailsOrNull()
        return super.transformSuccess(response)
    }

    override fun transformFailure(
        response: CheckoutResponse?,
        error: Result.Error?,
        statusCode: Int
    ): CxoError {
        membershipErrors = response?.errors
        return super.transformFailure(response, error, statusCode)
    }

    override fun getDefaultError(): CxoError {
        // Only the first membership error is used. A null or empty list falls back to the default error.
        return if (!membershipErrors.isNullOrEmpty()) {
            val errorCode = membershipErrors?.first()?.errorCode
            val contextCode = membershipErrors?.first()?.details?.code
            val pangaeaError = membershipErrors?.first()?.pangaeaErrors?.firstOrNull()
            // Classifies using the first membership error's code, detail code and first pangaea
            // error, and assumes status 200 when that error has no status code.
            val type = determineErrorType(
                errorCode = errorCode,
                detailsCode = contextCode,
                pangaeaErrors = pangaeaError,
                error = null,
                statusCode = membershipErrors?.first()?.statusCode ?: 200
            )

            CxoError(
                type = type,
                description = membershipErrors?.first()?.message,
                error = membershipErrors?.first()?.pangaeaErrors?.firstOrNull(),
                errorDetails = membershipErrors?.first()?.details,
                isMembershipError = true
            ).apply {
                // Membership details from the last successful transform are attached as payload.
                // They stay null if no success was recorded, and a failure call does not reset
                // them.
                payload = membershipDetails
            }
        } else {
            super.getDefaultError()
        }
    }

    /**
     * Takes the same three fields from the top-level response rather than from a membership error,
     * and passes the real error and status code to the shared classifier.
     */
    override fun determineErrorType(
        response: CheckoutResponse?,
        error: Result.Error?,
        statusCode: Int
    ): CxoError.Type {
        val errorCode = response?.errorCode
        val contextCode = response?.details?.code
        val pangaeaError = response?.pangaeaErrors?.firstOrNull()
        return determineErrorType(errorCode, contextCode, pangaeaError, error, statusCode)
    }
}
