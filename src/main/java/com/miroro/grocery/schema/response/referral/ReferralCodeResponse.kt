/*
 * Pairs a trackable link, from JSON key trackable_link, with its campaign's incentive details.
 */
package com.miroro.grocery.schema.response.referral

import com.fasterxml.jackson.annotation.JsonProperty

data class ReferralCodeResponse(
    @JsonProperty("trackable_link")
    val trackableLink: String? = null,
    val campaign: CampaignResponse? = null,
)
