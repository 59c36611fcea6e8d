/*
 * Declares the membership API calls, each returning a Request typed by what the caller receives.
 * startMembership and updateMembership return the raw MembershipDetailsResponse for the caller to
 * convert, while the other calls yield converted models. Omitted fetch arguments default to null,
 * and autoRenew defaults to true.
 */
package com.miroro.grocery.service.membership

import com.miroro.grocery.schema.model.MembershipOptIn
import com.miroro.grocery.schema.response.membership.MembershipDetails
import com.miroro.grocery.schema.response.membership.MembershipDetailsResponse
import lanletra.electrode.net.Request

interface MembershipService {

    /**
     * In MembershipServiceImpl, null arguments send the basic response group and leave out the
     * limit.
     */
    fun fetchMembership(responseGroup: String? = null, transactionsLimit: Int? = null): Request<MembershipDetails>

    fun startMembership(
        planId: Int,
        storeId: String,
        tenureId: Int,
        paymentPreferenceId: String,
        addressPreferenceId: String,
        autoRenew: Boolean = true
    ): Request<MembershipDetailsResponse>

    fun updateMembership(
        planId: Int,
        storeId: String,
        tenureId: Int,
        paymentPreferenceId: String,
        addressPreferenceId: String,
        autoRenew: Boolean = true
    ): Request<MembershipDetailsResponse>

    fun updateMembershipPayments(paymentPreferenceId: String): Request<MembershipDetails>

    fun cancelMembership(): Request<Void>

    fun validateMembership(): Request<MembershipDetails>

    fun optInMembership(planId: Int, tenureId: Int, storeId: String): Request<MembershipOptIn>

    fun getOptInMembership(): Request<MembershipOptIn>
}
