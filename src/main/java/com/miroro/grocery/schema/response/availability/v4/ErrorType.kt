/*
 * Lists the error kinds an availability result can carry, covering geo, service, server and
 * address problems.
 */
package com.miroro.grocery.schema.response.availability.v4

enum class ErrorType {
    NONE,
    INSUFFICIENT_GEO_DATA,
    GEO_SERVICE_UNAVAILABLE,
    LOCAL_SERVICE_UNAVAILABLE,
    INTERNAL_SERVER_ERROR,
    INVALID_ADDRESS,
    ADDRESS_NEEDS_CLARIFICATION,
    UNKNOWN,
}
