/*
 * Bundles return counts, a line total and a reason; all nullable, none defaulted.
 */
package com.miroro.grocery.schema.response

data class ReturnDetailsResponse(
    val requested: Int?,
    val received: Int?,
    val refunded: Int?,
    val returnLineTotal: String?,
    val reason: ReturnReasonResponse?,
)
