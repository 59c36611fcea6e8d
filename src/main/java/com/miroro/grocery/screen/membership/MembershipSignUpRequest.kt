/*
 * Groups the plan, tenure, store, payment and address ids for a sign-up. autoRenew defaults to
 * true.
 */
package com.miroro.grocery.screen.membership

data class MembershipSignUpRequest(
    val planId: Int,
    val tenureId: Int,
    val storeId: String,
    val paymentPreferenceId: String,
    val addressPreferenceId: String,
    var autoRenew: Boolean = true
)
