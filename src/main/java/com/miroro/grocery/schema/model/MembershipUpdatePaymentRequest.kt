package com.miroro.grocery.schema.model

/**
 * Body for the Update Membership Payment Request when switching to a different payment
 * @property paymentPreferenceId New payment id to switch membership
 */
data class MembershipUpdatePaymentRequest(
        val paymentPreferenceId: String
)
