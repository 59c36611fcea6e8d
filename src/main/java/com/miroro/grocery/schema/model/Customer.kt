package com.miroro.grocery.schema.model

import com.google.common.collect.ImmutableList
import com.miroro.grocery.schema.response.membership.MembershipDetails

/**
 * Customer details, payments and addresses.
 */
data class Customer(
    val id: String,
    val firstName: String,
    val lastName: String,
    val membershipDetails: MembershipDetails? = null,
    val optInDetails: MembershipOptIn? = null,
    val payments: ImmutableList<CustomerPayment>,
    val addresses: ImmutableList<Address>,
    val type: String?,
    val isGop: Boolean
)
