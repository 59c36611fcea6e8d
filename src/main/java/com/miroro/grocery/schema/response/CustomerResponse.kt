/*
 * Gathers a customer's identity, membership, opt-in details, payments and addresses into one
 * response, and every field except isGOP may be null.
 */
package com.miroro.grocery.schema.response

import com.miroro.grocery.schema.model.MembershipOptIn
import com.miroro.grocery.schema.response.membership.MembershipDetailsResponse

data class CustomerResponse(
    val id: String? = null,
    val type: String? = null,
    val basic: Basic? = null,
    val membership: MembershipDetailsResponse? = null,
    val optInDetails: MembershipOptIn? = null,
    val payments: List<PaymentResponse>? = null,
    val addresses: List<ShippingAddressResponse>? = null,
    val isGOP: Boolean = false
) {
    /**
     * As a nested data class, Basic gets value equality and copy like the outer class.
     */
    data class Basic(
        val firstName: String? = null,
        val lastName: String? = null,
        val emailAddress: String? = null
    )
}
