package com.miroro.grocery.screen.membership

import android.content.Context

/**
 * Terms show only in the two info-required states, and FAQs keep the base default. Because the
 * state is a var, changing it changes the next read.
 */
class MembershipSignUpFaqTermsViewModel(context: Context, var membershipSignUpState: MembershipCreationActivity.SignUpState) : MembershipFaqTermsViewModel(context) {

    // Visibility follows the current sign-up state; the stored value is not read.
    override var showTermsAndConditions: Boolean = true
        get() = membershipSignUpState == MembershipCreationActivity.SignUpState.TRIAL_REQUIRE_INFO || membershipSignUpState == MembershipCreationActivity.SignUpState.DELIVERY_UNLIMITED_REQUIRED_INFO
}
