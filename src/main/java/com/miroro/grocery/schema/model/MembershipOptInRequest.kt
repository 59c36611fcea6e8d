/*
 * Unlike MembershipOptIn, all three fields here are required and non-null.
 */
package com.miroro.grocery.schema.model

data class MembershipOptInRequest(
    val planId: Int,
    val tenureId: Int,
    val storeId: String
)
