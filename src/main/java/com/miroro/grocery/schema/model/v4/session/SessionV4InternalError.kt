/*
 * Records one session sub-failure by kind, optional message and status code, with equality by
 * value.
 */
package com.miroro.grocery.schema.model.v4.session

data class SessionV4InternalError(
    val errorType: ErrorType,
    val error: String?,
    val statusCode: Int
) {
    enum class ErrorType {
        NONE,
        SERVICE_AVAILABILITY_ERROR,
        FAVORITES_GET_ERROR,
        ORDER_ERROR,
        UNKNOWN
    }
}
