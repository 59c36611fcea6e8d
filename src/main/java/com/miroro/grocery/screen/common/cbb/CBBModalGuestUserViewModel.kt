/*
 * Handles the guest-user dialog actions by starting AccountActivity in a mode that fits the
 * action. Each action does nothing unless the fragment is added and has a context.
 */
package com.miroro.grocery.screen.common.cbb

import com.miroro.grocery.screen.account.AccountActivity
import com.miroro.grocery.screen.account.Mode
import com.miroro.grocery.screen.base.fragment.GroceryFragment

class CBBModalGuestUserViewModel(
    private val fragment: GroceryFragment,
    private val dialog: CBBModalDialog
) {

    fun showSignInScreen() {
        if (!isFragmentReady()) {
            return
        }

        // The readiness check guarantees a non-null context here. Sign-in uses request code 1 and
        // dismisses the dialog afterwards.
        fragment.startActivityForResult(AccountActivity.createIntent(fragment.context!!, null, Mode.REGISTER_GUEST, false), 1)
        dialog.dismiss()
    }

    fun showCreateAccountScreen() {
        if (!isFragmentReady()) {
            return
        }

        // Unlike sign-in, this leaves the dialog showing.
        fragment.startActivityForResult(AccountActivity.createIntent(fragment.context!!, null, Mode.CREATE_ACCOUNT, true), 1)
    }

    private fun isFragmentReady() = fragment.isAdded && fragment.context != null
}
