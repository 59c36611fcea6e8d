/*
 * Wraps a single optional customer under a customer field.
 */
package com.miroro.grocery.schema.response

data class CustomerV4Response(
    val customer: CustomerResponse? = null
)
