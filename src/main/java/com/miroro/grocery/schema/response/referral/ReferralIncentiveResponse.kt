/*
 * Carries a referral incentive's type and value, both as nullable strings.
 */
package com.miroro.grocery.schema.response.referral

data class ReferralIncentiveResponse(
    val type: String? = null,
    val value: String? = null,
)
