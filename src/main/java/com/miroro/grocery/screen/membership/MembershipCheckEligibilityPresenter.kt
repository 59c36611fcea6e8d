/*
 * Handles the eligibility button: only after every field validates does it store the entered
 * address, start an availability check with its parts and clear the error. The keyboard is hidden
 * either way.
 */
package com.miroro.grocery.screen.membership

import com.miroro.grocery.schema.model.Address

class MembershipCheckEligibilityPresenter(
  val view: MembershipCheckEligibilityView,
  val viewModel: MembershipViewModel
): MembershipFaqTermsViewExtension {

  fun checkEligibilityClicked() {
    if (view.validateAll()) {
      val address: Address = view.getAddress()
      viewModel.setAddress(address)
      viewModel.checkAvailability(
        address.postalCode,
        address.lineOne,
        address.lineTwo,
        address.phoneNumber.toString()
      )
      view.hideEligibilityError()
    }

    view.hideKeyboard()
  }
}
