package com.miroro.grocery.util

import com.miroro.grocery.screen.common.cbb.CBBModalDialog

/**
 * This is the core utility that decides if the CBB modal should be presented to the
 * user.  The logic it performs is as follows
 *
 * if the modal is allowed to be shown
 * and the user has a modal type
 * and the CID is still marked to show the modal
 * then show the modal to the user.
 *
 * Once shown the CID is marked in [CBBModalPreferences] so that the user is not prompted a second time.
 *
 * The logic is restated at [isShowModal]
 */
class CBBModalController(
    private val isAbleToShowModal: Boolean,
    private val preferences: CBBModalPreferences,
    private val selector: CBBModalSelector,
    private val factory: CBBModalFactory) {

    /**
     * The CID is marked before the dialog is created, so the modal is offered at most once per CID
     * even if creating or showing it fails. Returns null when any check fails.
     */
    fun getModalDialog(): CBBModalDialog? {

        val modalDialog: CBBModalDialog?

        if (isShowModal()) {

            // set this CID as one that has been shown
            preferences.markCidAsNotShowModalAgain()

            // get modal based on which one user should be seeing
            modalDialog = factory.create(selector.getModalType())
        } else {
            modalDialog = null
        }

        return modalDialog
    }

    /**
     * Returns true if the modal is allowed to be shown, the user has a modal type
     * and the CID has not yet been marked as having seen the modal.
     */
    private fun isShowModal(): Boolean {
        // The preference read comes last, so it is skipped when an earlier check fails.
        return isAbleToShowModal &&
            selector.hasUserModalType() &&
            preferences.isCidMarkedAsShowModal()
    }
}
