/*
 * Names the error categories a membership operation can report, from address and payment failures
 * to lookup and server errors.
 */
package com.miroro.grocery.schema.response.membership

/**
 * errorType falls back to UNKNOWN when no type is given.
 */
data class MembershipError(val errorType: Type = Type.UNKNOWN) {
    enum class Type {
        ACTIVE_MEMBERSHIP,
        BAD_REQUEST,
        ADDRESS_NOT_ELIGIBLE,
        CLARIFY_ADDRESS,
        ADD_ADDRESS_ERROR,
        FETCH_ADDRESS_ERROR,
        UPDATE_ACCESS_POINT_ERROR,
        MEMBERSHIP_NOT_FOUND,
        CUSTOMER_NOT_FOUND,
        DB_ERROR,
        /**
         * Payment authorization failures come in three kinds: generic, bank-side and no-retry.
         */
        PAYMENT_AUTH_FAILED,
        PAYMENT_AUTH_FAILED_BANK,
        PAYMENT_AUTH_FAILED_NO_RETRY,
        PAYMENT_NOT_FOUND,
        SERVICE_ERROR,
        INTERNAL_SERVER_ERROR,
        UNABLE_TO_VALIDATE_ADDRESS,
        UNKNOWN
    }
}
