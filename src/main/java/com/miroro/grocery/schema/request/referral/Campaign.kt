/*
 * Referral campaign reference that carries only a numeric identifier.
 */
package com.miroro.grocery.schema.request.referral

data class Campaign(
    val id: Int
)
