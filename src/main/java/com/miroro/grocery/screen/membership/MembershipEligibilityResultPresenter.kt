/*
 * Handles the eligibility result screen's buttons. Continue sends anonymous users to sign-up.
 * Otherwise it saves the selected address if it is in the eligible list, or adds it as
 * non-eligible for eligible members. If neither applies, it reports an error and closes the
 * screen.
 */
package com.miroro.grocery.screen.membership

import com.miroro.grocery.service.customer.DeliverableAddress

class MembershipEligibilityResultPresenter(val view: MembershipEligibilityResultView, val viewModel: MembershipViewModel) :
    MembershipFaqTermsViewExtension {

    fun continueClicked() {
        val selectedAddress = viewModel.getAddress()
        when {
            view.isAnonymous() ->
                view.anonymousNagivateToSignUp()
            // Compares by address id. A null eligible list counts as zero matches.
            viewModel.getMembershipEligibleAddressList()?.filter { selectedAddress?.id == it.address.id }?.size ?: 0 > 0 && selectedAddress !=null ->
                viewModel.setCustomerFulfillmentAddress(selectedAddress)
            viewModel.isMemberEligible() && selectedAddress != null ->
                viewModel.setAndAddNonEligibleAddress(selectedAddress)
            else ->{
                view.setErrorResult()
                view.finish()
            }
        }
    }

    fun checkAnotherAddressClicked(){
        view.openCheckEligibilityScreen()
    }
}
