/*
 * Carries the identifiers returned once a customer opts in to membership, all non-null.
 */
package com.miroro.grocery.schema.response.membership

data class MembershipOptInResponse(
    val id: Int,
    val customerId: String,
    val planId: Int,
    val tenureId: Int,
    val enrolledStoreId: String
)
