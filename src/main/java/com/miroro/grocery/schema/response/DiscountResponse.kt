/*
 * Holds a discount as three nullable strings, with value kept as text rather than a number.
 */
package com.miroro.grocery.schema.response

data class DiscountResponse(
    val type: String?,
    val value: String?,
    val currencyUnit: String?
)
