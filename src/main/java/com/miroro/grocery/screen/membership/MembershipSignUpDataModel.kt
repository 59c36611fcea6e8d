/*
 * Supplies the text, images, colour and flags that a membership sign-up screen binds to. Each
 * value is chosen from a fixed sign-up state, a feature flag that is read through mFeaturesManager
 * on every call, the plan's tenures and an optional saved payment card. Instances can only be
 * built through the nested Factory. The Factory resolves the payment card from a preference id and
 * supplies the analytics call behind trackTermsClicked. setSelectedTenure changes the index that
 * freeTrialDays reads and then notifies tenureUpdated, so bound views re-read their values. The
 * getters cache nothing.
 */
package com.miroro.grocery.screen.membership

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.miroro.grocery.FeaturesManager
import com.miroro.grocery.analytics.membership.MembershipAnalytics
import com.miroro.grocery.impl.BR
import com.miroro.grocery.impl.R
import com.miroro.grocery.schema.model.CustomerPayment
import com.miroro.grocery.schema.model.Plan
import com.miroro.grocery.schema.model.Tenure
import com.miroro.grocery.screen.common.PaymentCardIconMapper
import com.miroro.grocery.screen.membership.MembershipCreationActivity.SignUpState
import com.miroro.grocery.service.customer.CustomerManager

import lanletra.electrode.util.logging.ELog

/**
 * The constructor is private, so the nested Factory's anonymous subclass is the only way to create
 * an instance.
 */
abstract class MembershipSignUpDataModel private constructor(
  private val signUpState: MembershipCreationActivity.SignUpState,
  plan: Plan,
  private var payment: CustomerPayment?,
  @get:Bindable var mFeaturesManager: FeaturesManager,
  var selectedTenurePosition: Int
) : BaseObservable() {

  /**
   * This is null when the plan has no tenures, and freeTrialDays then falls back to its default.
   */
  private val tenures: List<Tenure>? = plan.tenures

  @get:Bindable
  var paymentChanged = true

  /**
   * This is a bindable flag that setSelectedTenure notifies, so bindings that depend on it are
   * evaluated again after the tenure changes.
   */
  @get:Bindable
  var tenureUpdated = true

  /**
   * With the flag on, the last-step background is used for TRIAL_ELIGIBLE and
   * DELIVERY_UNLIMITED_ELIGIBLE_HAPPY_PATH. With the flag off, only TRIAL_ELIGIBLE gets it. Every
   * other state gets the general background.
   */
  fun getBannerImage(context: Context): Drawable = if (isWPlusEnabled) {
    if (signUpState == SignUpState.TRIAL_ELIGIBLE ||
        signUpState == SignUpState.DELIVERY_UNLIMITED_ELIGIBLE_HAPPY_PATH) {
      context.getDrawable(R.drawable.w_plus_membership_signup_last_step_bg)
    } else {
      context.getDrawable(R.drawable.w_plus_membership_signup_bg)
    }
  } else {
    if (signUpState == SignUpState.TRIAL_ELIGIBLE) {
      context.getDrawable(R.drawable.membership_signup_last_step_bg)
    } else {
      context.getDrawable(R.drawable.membership_signup_bg)
    }
  }

  /**
   * States not listed, in either branch, fall back to the general sign-up banner title.
   */
  fun getBannerTitleLineTwo(context: Context): String {
    return if(isWPlusEnabled) {
      when (signUpState) {
        SignUpState.TRIAL_ELIGIBLE ->  context.getString(R.string.walmart_plus_membership_trial_last_step_banner_title_line2)
        SignUpState.TRIAL_REQUIRE_INFO -> context.getString(R.string.walmart_plus_walamrt_plus_line2)
        SignUpState.TRIAL_ELIGIBLE_HAPPY_PATH -> context.getString(R.string.walmart_plus)
        SignUpState.DELIVERY_UNLIMITED_ELIGIBLE_HAPPY_PATH -> context.getString(R.string.walmart_plus_membership_trial_last_step_banner_title_line2)
        else -> context.getString(R.string.membership_sign_up_banner_title)
      }
    } else {
      when(signUpState) {
        SignUpState.TRIAL_ELIGIBLE -> context.getString(R.string.membership_trial_last_step_banner_title)
        SignUpState.TRIAL_REQUIRE_INFO -> context.getString(R.string.membership_delivery_unlimited)
        SignUpState.TRIAL_ELIGIBLE_HAPPY_PATH -> context.getString(R.string.membership_delivery_unlimited)
        SignUpState.DELIVERY_UNLIMITED_ELIGIBLE_HAPPY_PATH -> context.getString(R.string.membership_sign_up_banner_title)
        else -> context.getString(R.string.membership_sign_up_banner_title)
      }
    }
  }

  fun getBannerTitle(context: Context): String {
    return if(isWPlusEnabled) {
      when (signUpState) {
        SignUpState.TRIAL_ELIGIBLE ->  context.getString(R.string.walmart_plus_membership_trial_last_step_banner_title_line1)
        SignUpState.TRIAL_REQUIRE_INFO -> context.getString(R.string.walmart_plus_introducing_line1)
        SignUpState.TRIAL_ELIGIBLE_HAPPY_PATH -> context.getString(R.string.walmart_plus)
        SignUpState.DELIVERY_UNLIMITED_ELIGIBLE_HAPPY_PATH -> context.getString(R.string.walmart_plus_membership_trial_last_step_banner_title_line1)
        else -> context.getString(R.string.membership_sign_up_banner_title)
      }
    } else {
      when(signUpState) {
        SignUpState.TRIAL_ELIGIBLE -> context.getString(R.string.membership_trial_last_step_banner_title)
        SignUpState.TRIAL_REQUIRE_INFO -> context.getString(R.string.membership_delivery_unlimited)
        SignUpState.TRIAL_ELIGIBLE_HAPPY_PATH -> context.getString(R.string.membership_delivery_unlimited)
        SignUpState.DELIVERY_UNLIMITED_ELIGIBLE_HAPPY_PATH -> context.getString(R.string.membership_sign_up_banner_title)
        else -> context.getString(R.string.membership_sign_up_banner_title)
      }
    }
  }

  /**
   * This is evaluated on each access, so a flag change shows up on the next binding pass.
   */
  private val isWPlusEnabled: Boolean
    get() = mFeaturesManager.isFeatureEnabled(FeaturesManager.Feature.WALMART_PLUS)

  /**
   * This is false only when the flag is on and the state is
   * DELIVERY_UNLIMITED_ELIGIBLE_HAPPY_PATH. Every other combination shows the subtitle.
   */
  fun getShowSubTitle(): Boolean {
    return signUpState == SignUpState.TRIAL_REQUIRE_INFO || signUpState == SignUpState.TRIAL_ELIGIBLE_HAPPY_PATH || !isWPlusEnabled || signUpState != SignUpState.DELIVERY_UNLIMITED_ELIGIBLE_HAPPY_PATH
  }

  fun isTrial(): Boolean {
    // DELIVERY_UNLIMITED_ELIGIBLE_HAPPY_PATH counts as a trial only while the flag is on.
    return signUpState == SignUpState.TRIAL_REQUIRE_INFO || signUpState == SignUpState.TRIAL_ELIGIBLE || signUpState == SignUpState.TRIAL_ELIGIBLE_HAPPY_PATH || (isWPlusEnabled && signUpState == SignUpState.DELIVERY_UNLIMITED_ELIGIBLE_HAPPY_PATH)
  }

  fun getTextColor(): Int = if (isWPlusEnabled) Color.WHITE else Color.BLACK

  fun getBannerSubTitle(context: Context): String {
    return when (signUpState) {
      SignUpState.TRIAL_ELIGIBLE -> if (isWPlusEnabled) context.getString(R.string.walmart_plus_membership_trial_last_step_banner_sub_title)
      else context.getString(R.string.membership_trial_last_step__banner_subtitle)
      SignUpState.DELIVERY_UNLIMITED_ELIGIBLE_HAPPY_PATH ->
        if (isWPlusEnabled) context.getString(R.string.walmart_plus_membership_sign_up_banner_title)
        else context.getString(R.string.membership_trial_banner_subtitle)
      else -> (if (isWPlusEnabled) context.getString(R.string.walmart_plus_membership_trial_banner_subtitle)
      else context.getString(R.string.membership_trial_banner_subtitle))
    }
  }

  fun getTitle(context: Context): String {
    return when (signUpState) {
      // The string takes the free-trial day count as a format argument, so it follows the selected
      // tenure.
      SignUpState.TRIAL_REQUIRE_INFO, SignUpState.TRIAL_ELIGIBLE_HAPPY_PATH -> context.getString(if (isWPlusEnabled) R.string.walmart_plus_want_a_free_trial else R.string.want_a_free_trial,
        freeTrialDays)
      SignUpState.TRIAL_ELIGIBLE -> context.getString(R.string.membership_selected_plan_confirm_title)
      else -> context.getString(R.string.membership_choose_plan)
    }
  }

  fun setSelectedTenure(index: Int) {
    selectedTenurePosition = index
    // Views bound to tenureUpdated refresh here. Without this call, text such as the trial length
    // would keep showing the old tenure.
    notifyPropertyChanged(BR.tenureUpdated)
  }

  /**
   * This reads the selected tenure's free-trial duration, which requires selectedTenurePosition to
   * be in range whenever tenures is non-null. For example, if tenure 1 has a 30-day trial and the
   * index is 1, the result is 30. If tenures is null, or the tenure has no trial or duration, the
   * result is 15.
   */
  val freeTrialDays: Int
    get() = tenures?.get(selectedTenurePosition)?.freeTrial?.duration
        ?: 15

  /**
   * Only TRIAL_ELIGIBLE and TRIAL_ELIGIBLE_HAPPY_PATH get the trial wording with the day count.
   * All other states get the delivery-unlimited wording.
   */
  fun getTermAndConditionText(context: Context) =
      if (isTrialEligibleState) context.getString(R.string.confirm_trial_term_condition_pre_text,
          freeTrialDays) else context.getString(R.string.confirm_delivery_unlimited_term_condition_pre_text)

  fun handleTermsClick(context: Context) {
    try {
      // Tracking runs before the launch, so the click is recorded even when no activity can open
      // the link.
      trackTermsClicked()
      context.startActivity(Intent(Intent.ACTION_VIEW,
          Uri.parse(context.getString(R.string.url_terms_and_conditions))))
    } catch (e: ActivityNotFoundException) {
      // The missing handler is only logged, under MembershipFaqTermsViewExtension's simple name as
      // the tag, and no error reaches the user.
      ELog.d(MembershipFaqTermsViewExtension::class.java.simpleName, e.localizedMessage)
    }
  }

  abstract fun trackTermsClicked()

  /**
   * This builds the same strings as getTermAndConditionText, for accessibility.
   */
  fun getTermAndConditionContentDescription(context: Context): CharSequence =
      if (isTrialEligibleState) context.getString(R.string.confirm_trial_term_condition_pre_text,
          freeTrialDays) else context.getString(R.string.confirm_delivery_unlimited_term_condition_pre_text)

  private fun getPaymentCardType() = payment?.cardType?.prettyFormat()

  /**
   * This returns null when no payment card was resolved.
   */
  fun getCardLogo(context: Context) = payment?.let {
    context.getDrawable(PaymentCardIconMapper.INSTANCE.mapResId(it.cardType))
  }

  /**
   * This returns an empty string when there is no card. Otherwise it formats the pretty-printed
   * card type and the last four digits.
   */
  fun getCardDetail(context: Context) = payment?.let {
    context.getString(R.string.confirm_trial_payment_card_detail,
        getPaymentCardType(),
        it.lastFourDigits)
  } ?: ""

  private val isTrialEligibleState: Boolean
    get() = signUpState == SignUpState.TRIAL_ELIGIBLE || signUpState == SignUpState.TRIAL_ELIGIBLE_HAPPY_PATH

  /**
   * This is true for the two required-info states, which also switches the button label to
   * continue.
   */
  val membershipRequireInfoState: Boolean
    get() = signUpState == SignUpState.TRIAL_REQUIRE_INFO || signUpState == SignUpState.DELIVERY_UNLIMITED_REQUIRED_INFO

  fun getSignUpButtonText(context: Context) = if (membershipRequireInfoState) {
    context.getString(R.string._continue)
  } else {
    context.getString(R.string.sign_up)
  }

  class Factory(private val customerManager: CustomerManager, private val membershipAnalytics: MembershipAnalytics) {

    /**
     * This builds an anonymous subclass that routes trackTermsClicked to membershipAnalytics. The
     * tenure index defaults to 0.
     */
    fun create(signUpState: SignUpState, plan: Plan, paymentPreferenceId: String?, selectedTenurePosition: Int = 0, featuresManager: FeaturesManager) =
        object: MembershipSignUpDataModel(signUpState, plan, paymentPreferenceId?.let { id ->
          val payments = customerManager.payments
          // A null preference id, or an empty payment list, leaves payment null.
          if (payments.isNotEmpty()) {
            // first throws NoSuchElementException when the list is non-empty but no payment
            // matches the id.
            payments.first { it.id == id }
          } else null
        }, featuresManager, selectedTenurePosition) {
          override fun trackTermsClicked() {
            membershipAnalytics.trackTermsClicked()
          }
        }
  }
}
