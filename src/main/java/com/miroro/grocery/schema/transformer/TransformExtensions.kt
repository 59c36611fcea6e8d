/*
 * Maps membership, opt-in, plan and discount-award responses onto app models. The membership,
 * opt-in and plan conversions run inside tryTransform and return nullable models. The error and
 * discount-award mappers build their results directly. Membership state and benefit codes are
 * matched through valueOfOrNull; error types are matched through valueOf with UNKNOWN as the
 * fallback.
 */
package com.miroro.grocery.schema.transformer

import com.miroro.grocery.schema.model.MembershipOptIn
import com.miroro.grocery.schema.model.Plans
import com.miroro.grocery.schema.model.cxo.ApplicableTo
import com.miroro.grocery.schema.model.cxo.Discount
import com.miroro.grocery.schema.model.cxo.DiscountAward
import com.miroro.grocery.schema.response.DiscountAwardResponse
import com.miroro.grocery.schema.response.membership.BenefitsCode
import com.miroro.grocery.schema.response.membership.MembershipDetails
import com.miroro.grocery.schema.response.membership.MembershipDetailsResponse
import com.miroro.grocery.schema.response.membership.MembershipError
import com.miroro.grocery.schema.response.membership.MembershipOptInResponse
import com.miroro.grocery.schema.response.membership.MembershipState
import com.miroro.grocery.schema.response.membership.PlansResponse
import com.miroro.grocery.schema.tryTransform
import com.miroro.grocery.schema.valueOf
import com.miroro.grocery.schema.valueOfOrNull

/*
 * Membership, plan and promotion transforms.
 */

/**
 * Null when the response carries no known status; unknown benefit codes are dropped.
 */
fun MembershipDetailsResponse.toMembershipDetailsOrNull(): MembershipDetails? = tryTransform({
    // Status is the only checked field. A status that valueOfOrNull cannot match fails
    // requireNotNull, while benefit codes it cannot match are simply skipped.
    MembershipDetails(
        status = requireNotNull(MembershipState::class.valueOfOrNull(it.status)) { "MembershipDetails: unknown status ${it.status}" },
        id = it.id,
        customerId = it.customerId,
        plan = it.plan,
        renew = it.renew,
        cancel = it.cancel,
        transactions = it.transactions,
        paymentPreferenceId = it.paymentPreferenceId,
        startDate = it.startDate,
        endDate = it.endDate,
        enrolledStoreId = it.enrolledStoreId,
        enrolledAddressPreferenceId = it.enrolledAddressPreferenceId,
        enrolledDate = it.enrolledDate,
        freeTrialStartDate = it.freeTrialStartDate,
        freeTrialEndDate = it.freeTrialEndDate,
        enrolledStoreTimeZone = it.enrolledStoreTimeZone,
        supportedBenefitsCodes = it.supportedBenefitsCodes.orEmpty().mapNotNull { code -> BenefitsCode::class.valueOfOrNull(code) }
    )
})

/**
 * The error of a failed membership call, from its code; null when the response has no code.
 */
fun MembershipDetailsResponse.toMembershipsError(): MembershipError? =
    errorType?.let { MembershipError(MembershipError.Type::class.valueOf(it, MembershipError.Type.UNKNOWN)) }

/**
 * The five identifiers are copied straight across, and none of them is checked here.
 */
fun MembershipOptInResponse.toMembershipOptInOrNull(): MembershipOptIn? = tryTransform({
    MembershipOptIn(it.id, it.customerId, it.planId, it.tenureId, it.enrolledStoreId)
})

fun PlansResponse.toPlansOrNull(): Plans? = tryTransform({ Plans(it.plans) })

/**
 * The nested discount and applicableTo blocks are copied field by field; each stays null when
 * absent.
 */
fun DiscountAwardResponse.toDiscountAwards() = DiscountAward(
    type = type,
    value = value,
    applyTo = applyTo,
    actionType = actionType,
    name = name,
    awardType = awardType,
    description = description,
    discount = discount?.let { Discount(it.type, it.value, it.currencyUnit) },
    applicableTo = applicableTo?.let { ApplicableTo(it.itemTax, it.fee, it.shipPrice, it.itemPrice, it.shipTax) }
)
