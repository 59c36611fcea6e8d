/*
 * Base for authentication results: each subclass supplies an AuthStatus, and isSuccess is true
 * only for SUCCESS.
 */
package com.miroro.grocery.schema.model.v4.auth

abstract class Authentication {
    enum class AuthStatus {
        SUCCESS,
        INVALID_CREDENTIALS,
        ACCOUNT_LOCKED,
        ACCOUNT_SUSPENDED,
        STRICT_AUTH,
        POTENTIAL_BOT,
        CUSTOMER_EXISTS,
        UNKNOWN,
    }
    
    abstract val authStatus: AuthStatus

    val isSuccess: Boolean
        get() = authStatus == AuthStatus.SUCCESS
}
