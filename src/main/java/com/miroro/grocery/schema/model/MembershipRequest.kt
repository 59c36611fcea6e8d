/*
 * Carries the plan, store, tenure, payment and address choices and the auto-renewal flag for a
 * membership request.
 */
package com.miroro.grocery.schema.model

data class MembershipRequest(
        val planId: Int,
        val storeId: String,
        val tenureId: Int,
        val paymentPreferenceId: String,
        val addressPreferenceId: String,
        val autoRenew: Boolean
)
