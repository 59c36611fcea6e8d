/*
 * Every field is nullable, so this can hold a partial opt-in record.
 */
package com.miroro.grocery.schema.model

data class MembershipOptIn(
    val id: Int?,
    val customerId: String?,
    val planId: Int?,
    val tenureId: Int?,
    val enrolledStoreId: String?
)
