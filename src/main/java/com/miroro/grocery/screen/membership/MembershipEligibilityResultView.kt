/*
 * Lists the actions the eligibility result screen supports: progress, anonymity check, navigation,
 * success or error result, and closing.
 */
package com.miroro.grocery.screen.membership

import com.miroro.grocery.schema.model.Address

interface MembershipEligibilityResultView {

    fun showProgress()

    fun hideProgress()

    fun isAnonymous(): Boolean

    fun openCheckEligibilityScreen()

    fun setSuccessResult(address: Address)

    fun setErrorResult()

    fun anonymousNagivateToSignUp()

    fun finish()
}
