/*
 * Carries express SLA time and price as optional strings, null by default.
 */
package com.miroro.grocery.schema.response.availability.v4

data class ExpressOptionV4Response(
    val slaTime: String? = null,
    val price: String? = null
)
