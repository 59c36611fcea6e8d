/*
 * Screen operations the eligibility presenter drives: reading and validating the address form,
 * keyboard, errors, progress and navigation.
 */
package com.miroro.grocery.screen.membership

import com.miroro.grocery.schema.model.Address

interface MembershipCheckEligibilityView {

  fun getAddress(): Address
  fun hideKeyboard()
  fun hideEligibilityError()
  fun showEligibilityError()
  fun showSaveAddressError()
  fun openEligibilityResult()
  fun finish()

  fun validateAll(): Boolean
  fun showProgress()
  fun hideProgress()
}
