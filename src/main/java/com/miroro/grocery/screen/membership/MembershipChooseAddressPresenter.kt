/*
 * Turns the screen's two button clicks into calls on MembershipChooseAddressView, storing the
 * chosen address in MembershipViewModel before the result is set.
 */
package com.miroro.grocery.screen.membership

import com.miroro.grocery.service.customer.DeliverableAddress

/**
 * Handles address list selection for Membership Eligibility check
 */
class MembershipChooseAddressPresenter(
        val view: MembershipChooseAddressView,
        val viewModel: MembershipViewModel) : MembershipFaqTermsViewExtension {

    /**
     * setResult runs before finish, so the activity closes carrying the chosen address.
     */
    fun continueClicked() {
        view.showProgress()
        val selectedAddress: DeliverableAddress = view.getSelectedDeliveryAddress()
        viewModel.setCustomerFulfillmentAddress(selectedAddress.address)
        view.setResult(selectedAddress)
        view.hideProgress()
        view.finish()
    }

    fun checkAnotherAddressClicked() {
        view.openCheckEligibilityScreen()
        view.finish()
    }
}
