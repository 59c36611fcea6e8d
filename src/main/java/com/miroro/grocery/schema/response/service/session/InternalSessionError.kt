/*
 * Describes a session error; statusCode defaults to 0 when not supplied.
 */
package com.miroro.grocery.schema.response.service.session

data class InternalSessionError(
    val code: String? = null,
    val error: String? = null,
    val statusCode: Int = 0
)
