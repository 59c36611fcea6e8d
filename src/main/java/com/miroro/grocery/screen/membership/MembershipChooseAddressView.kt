package com.miroro.grocery.screen.membership

import com.miroro.grocery.service.customer.DeliverableAddress

/**
 * Interface abstracting view interactions between the actual Fragment and MembershipChooseAddressPresenter.
 */
interface MembershipChooseAddressView {

    /**
     * The address currently selected in the list.
     */
    fun getSelectedDeliveryAddress(): DeliverableAddress
    fun showProgress()
    fun hideProgress()

    /**
     * Notify the parent activity that a new address was successfully chosen.
     */
    fun setResult(address: DeliverableAddress)

    /**
     * Send user to check eligibility screen
     */
    fun openCheckEligibilityScreen()

    /**
     * Closes the host screen; any result must be set before this is called.
     */
    fun finish()
}
