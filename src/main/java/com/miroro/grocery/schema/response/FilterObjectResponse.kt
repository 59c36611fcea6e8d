/*
 * Splits filter groups into categories and others, each list nullable and null by default.
 */
package com.miroro.grocery.schema.response

data class FilterObjectResponse(
    val categories: List<FilterResponse>? = null,
    val others: List<FilterResponse>? = null
)
