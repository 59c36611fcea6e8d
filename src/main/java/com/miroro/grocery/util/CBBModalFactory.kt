package com.miroro.grocery.util

import com.miroro.grocery.screen.base.fragment.GroceryFragment
import com.miroro.grocery.screen.common.cbb.CBBModalDialog
import com.miroro.grocery.screen.common.cbb.CBBModalDialogGuestUser
import com.miroro.grocery.screen.common.cbb.CBBModalDialogNewUser
import com.miroro.grocery.screen.common.cbb.CBBModalDialogReturnUser

/**
 * Creates the CBB modal dialog for a modal type, on the hosting fragment's context; NO_MODAL has
 * no dialog.
 */
class CBBModalFactory(private val fragment: GroceryFragment) {

    fun create(modalType: CBBModalType): CBBModalDialog? {
        val context = fragment.requireContext()
        return when (modalType) {
            CBBModalType.RETURN_USER -> CBBModalDialogReturnUser(context)
            CBBModalType.NEW_USER -> CBBModalDialogNewUser(context)
            CBBModalType.GUEST_USER -> CBBModalDialogGuestUser(context, fragment)
            CBBModalType.NO_MODAL -> null
        }
    }
}
