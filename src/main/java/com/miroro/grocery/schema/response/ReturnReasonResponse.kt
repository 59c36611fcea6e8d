/*
 * Pairs a numeric reason code with display text; both nullable, neither defaulted.
 */
package com.miroro.grocery.schema.response

data class ReturnReasonResponse(
    val code: Int?,
    val display: String?,
)
