/*
 * Holds a code, error text, message and status code, all of them required with no defaults.
 */
package com.miroro.grocery.schema.response

data class TipOrderResponse(
    val code: String,
    val error: String,
    val message: String,
    val statusCode: Int
)
