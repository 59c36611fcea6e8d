/*
 * Backs the membership banner on the slot-booking screen with data-bound text and flags drawn from
 * the membership repository. Title wording depends on tab and state through a static helper usable
 * without an instance, and updateMembershipState refreshes every binding at once.
 */
package com.miroro.grocery.screen.fulfillment.slot.view

import android.content.Context

import androidx.annotation.StringRes
import androidx.databinding.Bindable

import com.miroro.grocery.data.membership.MembershipRepository
import com.miroro.grocery.impl.BR
import com.miroro.grocery.impl.R
import com.miroro.grocery.schema.response.membership.MembershipState
import com.miroro.grocery.screen.BaseViewModel
import com.miroro.grocery.util.getRemainingDaysOfMembershipTrial

import kotlin.jvm.JvmStatic

class BookSlotMembershipViewModel(
  context: Context,
  private val isDeliveryTab: Boolean,
  val isCheckout: Boolean,
  val membershipRepository: MembershipRepository
) : BaseViewModel(context) {

  @get:Bindable
  var promotionDetailExpanded: Boolean = false
    set(value) {
      field = value
      // Only this property is re-bound, so toggling the promotion detail leaves other views
      // untouched.
      notifyPropertyChanged(BR.promotionDetailExpanded)
    }

  /**
   * Starts from the repository's state; plain assignment fires no change event, unlike
   * updateMembershipState.
   */
  @get:Bindable
  var membershipState: MembershipState = membershipRepository.membershipState

  val membershipTitle: String get() = getMembershipBannerTitle(isDeliveryTab, membershipState, membershipRepository, context)

  @get:StringRes
  val membershipPromotionTitle: Int
    get() = R.string.want_free_delivery

  /**
   * With a 14-day free trial on the default tenure this yields the trial wording with 14;
   * otherwise it uses the price wording, whose text is empty when no plans exist.
   */
  val membershipPromotionDetail: String
    get() = if (freeTrialDays != null) {
      getString(R.string.membership_promotion_info_expanded, freeTrialDays)
    } else {
      getString(R.string.membership_promotion_info_expanded_no_trial, planPriceText)
    }

  @get:Bindable
  val isMembershipPromotion
    get() = (membershipState == MembershipState.NOT_A_MEMBER)

  @get:Bindable
  val isMembershipEligible get() = !membershipRepository.isSnapCustomer()

  fun updateMembershipState(membershipState: MembershipState) {
    this.membershipState = membershipState
    notifyChange()
  }

  /**
   * Null if plans, default tenure, trial or duration is missing, which selects the no-trial
   * wording.
   */
  val freeTrialDays: Int?
    get() = membershipRepository.availablePlans
      ?.defaultTenureOrNull()
      ?.freeTrial
      ?.duration

  val planPriceText: String
    get() = membershipRepository.availablePlans
      ?.defaultTenureOrNull()
      ?.let { "${it.price}/${it.displayName}" } ?: ""

  companion object{
    /**
     * Trial and active titles show only on the delivery tab; every other case gets the opt-in
     * title. The remaining-day count is both the plural selector and the argument, so 1 picks the
     * singular form.
     */
    @JvmStatic
    fun getMembershipBannerTitle(
      isDeliveryTab: Boolean,
      membershipState: MembershipState,
      membershipRepository: MembershipRepository,
      context: Context
    ): String = if (isDeliveryTab && membershipState == MembershipState.TRIAL) {
      val remainingDays = getRemainingDaysOfMembershipTrial(membershipRepository.membership)
      context.resources.getQuantityString(R.plurals.membership_enjoy_trial_day, remainingDays, remainingDays)
    } else if (isDeliveryTab && membershipState == MembershipState.ACTIVE){
      context.getString(R.string.membership_you_have_unlimited_delivery)
    } else {
      context.getString(R.string.slot_selection_membership_opt_in_title)
    }
  }
}
