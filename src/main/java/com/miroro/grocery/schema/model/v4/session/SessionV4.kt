/*
 * Base for session results: subclasses report an ErrorType, and hasError is true for every value
 * except NONE, including UNKNOWN.
 */
package com.miroro.grocery.schema.model.v4.session

abstract class SessionV4 {
    enum class ErrorType {
        NONE,
        SERVICE_AVAILABILITY_ERROR,
        CART_UPDATE_ERROR,
        LOCAL_SERVICE_UNAVAILABLE,
        CART_GUEST_RETRIEVAL_ERROR,
        CART_CREATION_ERROR,
        CONNECTIVITY_ERROR,
        CART_RETRIEVAL_ERROR,
        UNKNOWN
    }

    abstract val error:ErrorType

    fun hasError(): Boolean = error != ErrorType.NONE
}
