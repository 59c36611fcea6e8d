/*
 * Kinds of address validation failure, including an unavailable service and an unknown fallback.
 */
package com.miroro.grocery.service.customer

enum class AddressErrorType {
    INVALID_PHONE_NUMBER,
    INVALID_ADDRESS,
    INVALID_ADDRESS_APARTMENT,
    ADDRESS_NEEDS_CLARIFICATION,
    SERVICE_UNAVAILABLE,
    UNKNOWN
}
