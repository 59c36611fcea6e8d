/*
 * Holds a campaign's referral incentive, read from the JSON key referral_incentive.
 */
package com.miroro.grocery.schema.response.referral

import com.fasterxml.jackson.annotation.JsonProperty

data class CampaignResponse(
    @JsonProperty("referral_incentive")
    val incentive: ReferralIncentiveResponse? = null,
)
