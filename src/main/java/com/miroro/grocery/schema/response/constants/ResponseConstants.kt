/*
 * String constants for responses: fixed messages for when a response's error code, message or
 * error object is null, and error code strings from the API.
 */
package com.miroro.grocery.schema.response.constants

object ResponseConstants {
    // Error messages
    const val ERROR_CODE_NULL = "Error code was null from response"
    /**
     * Because these are const vals, Kotlin inlines their values into callers at compile time, so a
     * changed value needs every using module rebuilt.
     */
    const val ERROR_MESSAGE_NULL = "Error message was null from response"
    const val ERROR_NULL = "Error was null from response"

    // API constants
    const val INSUFFICIENT_GEO_DATA = "insufficient_geo_data"
    const val INVALID_ADDRESS = "invalid_address"
    const val INVALID_ADDRESS_APT = "invalid_address_apt"
    const val GEO_SERVICE_UNAVAILABLE = "geo_service_unavailable"
    const val LOCAL_SERVICE_UNAVAILABLE = "local_service_unavailable"
    const val CASPR_SERVICE_UNAVAILABLE = "caspr_service_unavailable"
    const val CLARIFY_ADDRESS = "clarify_address"
}
