/*
 * Holds a parsed membership response and derives display flags from it: membership and trial state
 * come from the status enum, in-home eligibility from the benefit codes, and the pre-auth error
 * flag from comparing payment preference ids.
 */
package com.miroro.grocery.schema.response.membership

import com.miroro.grocery.schema.model.Cancel
import com.miroro.grocery.schema.model.Plan
import com.miroro.grocery.schema.model.Renew
import com.miroro.grocery.schema.model.Transactions

/*
 * Optional properties that are not present in a response default to null.
 */
data class MembershipDetails(
    val status: MembershipState,
    val id: Int,
    val customerId: String?,
    val plan: Plan?,
    val renew: Renew?,
    val cancel: Cancel?,
    val transactions: List<Transactions>? = null,
    val paymentPreferenceId: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val enrolledStoreId: String? = null,
    val enrolledAddressPreferenceId: String? = null,
    val enrolledDate: String? = null,
    val freeTrialStartDate: String? = null,
    val freeTrialEndDate: String? = null,
    val enrolledStoreTimeZone: String? = null,
    val supportedBenefitsCodes: List<BenefitsCode>
) {
    /**
     * Both ACTIVE and TRIAL count as membership, so a trial member is also a member.
     */
    fun isMember(): Boolean = status == MembershipState.ACTIVE || status == MembershipState.TRIAL
    fun isTrial(): Boolean = status == MembershipState.TRIAL
    /**
     * Either benefit code alone is enough; an empty list yields false.
     */
    fun isInHome(): Boolean = supportedBenefitsCodes.contains(BenefitsCode.INHOME_FREE_DELIVERY) || supportedBenefitsCodes.contains(BenefitsCode.INHOME_ELIGIBLE)
    /**
     * The null checks stop two missing ids (null == null) from counting as a match; "p1" against
     * "p1" gives true.
     */
    val shouldShowPreAuthFailureError: Boolean
        get() = paymentPreferenceId != null && renew?.preAuthDetail != null && paymentPreferenceId == renew?.preAuthDetail?.paymentPreferenceId
}
