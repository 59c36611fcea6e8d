/*
 * Wraps returnable quantity and adjusted total around nested ReturnDetailsResponse; every argument
 * required.
 */
package com.miroro.grocery.schema.response

data class ReturnResponse(
    val returnableQuantity: Int?,
    val adjustedLineTotal: String?,
    val details: ReturnDetailsResponse?,
)
