/*
 * Session subclasses supply an error value, and hasError reports whether that value is anything
 * other than NONE.
 */
package com.miroro.grocery.schema.model

abstract class Session(){
    abstract val error: ErrorType
    fun hasError(): Boolean {
        // Identity comparison is enough here, because each enum constant is a single instance.
        return error !== ErrorType.NONE
    }

    enum class ErrorType {
        NONE,
        INVALID_CREDENTIALS,
        ACCOUNT_LOCKED,
        ACCOUNT_SUSPENDED,
        STRICT_AUTH,
        POTENTIAL_BOT,
        NOT_ALLOWED,
        CUSTOMER_EXISTS,
        UNKNOWN //this is an error we don't recognize
    }
}
