/*
 * Turns a referral code response into a Referral. It requires a non-empty trackable link, a
 * campaign with an incentive, and a non-empty incentive value. A "percent_discount" incentive
 * becomes a Percentage fraction, and any other type becomes a Fixed money amount. toReferralOrNull
 * runs the strict conversion through tryTransform.
 */
package com.miroro.grocery.schema.transformer.referral

import com.miroro.grocery.schema.MoneyUtil.Companion.toMoneyOrZero
import com.miroro.grocery.schema.model.referral.Incentive
import com.miroro.grocery.schema.model.referral.Referral
import com.miroro.grocery.schema.requireNotEmpty
import com.miroro.grocery.schema.response.referral.ReferralCodeResponse
import com.miroro.grocery.schema.response.referral.ReferralIncentiveResponse
import com.miroro.grocery.schema.tryTransform
import java.math.BigDecimal

private fun ReferralIncentiveResponse.isPercentageAmount(): Boolean = type == "percent_discount"

internal fun ReferralCodeResponse.toReferral(): Referral {
    val trackableLink = requireNotEmpty(trackableLink) { "trackable_link cannot be empty or null" }
    val campaign = campaign ?: throw IllegalArgumentException("campaign cannot be null")
    val incentive =
        campaign.incentive ?: throw IllegalArgumentException("referral_incentive cannot be null")
    val incentiveValue = requireNotEmpty(incentive.value) { "referral_incentive.value cannot be empty ot null" }
    val referralCodeIncentive =
        if (incentive.isPercentageAmount()) {
            // Turns a whole-number percent into a fraction, so a value of "15" gives 0.15. A
            // non-numeric value makes BigDecimal throw NumberFormatException.
            val percent = BigDecimal(incentiveValue).divide(BigDecimal(100))
            Incentive.Percentage(percent)
        } else {
            Incentive.Fixed(incentiveValue.toMoneyOrZero())
        }

    return Referral(trackableLink, referralCodeIncentive)
}

fun ReferralCodeResponse.toReferralOrNull(): Referral? {
    return tryTransform(ReferralCodeResponse::toReferral)
}
