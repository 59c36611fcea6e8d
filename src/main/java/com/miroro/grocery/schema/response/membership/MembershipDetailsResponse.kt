/*
 * Holds one membership record as read from JSON by Jackson, with the plan, renewal, cancellation
 * and transaction details nested as model types.
 */
package com.miroro.grocery.schema.response.membership

import com.fasterxml.jackson.annotation.JsonProperty
import com.miroro.grocery.schema.model.Cancel
import com.miroro.grocery.schema.model.Plan
import com.miroro.grocery.schema.model.Renew
import com.miroro.grocery.schema.model.Transactions

/**
 * The JSON "code" field lands in errorType; id is the only non-null field, and only transactions,
 * enrolledStoreTimeZone and supportedBenefitsCodes may be left out of a Kotlin constructor call.
 */
data class MembershipDetailsResponse(
        @JsonProperty("code") val errorType: String?,
        val status: String?,
        val id: Int,
        val customerId: String?,
        val plan: Plan?,
        val renew: Renew?,
        val cancel: Cancel?,
        val transactions: List<Transactions>? = null,
        val paymentPreferenceId: String?,
        val startDate: String?,
        val endDate: String?,
        val enrolledStoreId: String?,
        val enrolledAddressPreferenceId: String?,
        val enrolledDate: String?,
        val freeTrialStartDate: String?,
        val freeTrialEndDate: String?,
        val enrolledStoreTimeZone: String? = null,
        val supportedBenefitsCodes: List<String>? = null
)
