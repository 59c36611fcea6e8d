/*
 * Holds a variant's value and name, plus a fractional rank that defaults to zero.
 */
package com.miroro.grocery.schema.response

data class VariantResponse(
    val value: String? = null,
    val name: String? = null,
    val rank: Double = 0.0
)
