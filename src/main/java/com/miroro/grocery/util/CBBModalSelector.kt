package com.miroro.grocery.util

import com.miroro.grocery.util.CBBModalType.*

/**
 * Class to select correct CBB modal
 */
class CBBModalSelector(private val userModalType: String?) {

    // Only these exact, case-sensitive keys match; null or any other string maps to NO_MODAL.
    private val userModalTypeMap: Map<String, CBBModalType> = mapOf(
        "new_user" to NEW_USER,
        "return_user" to RETURN_USER,
        "guest_user" to GUEST_USER
    )

    /**
     * Checks if current flow is eligble for user modal type selection which comes from checking is getModalType
     * does not return to NO_MODAL
     */
    fun hasUserModalType(): Boolean {
        return getModalType() != NO_MODAL
    }

    /**
     * Determines the modal type from the user modal type string.
     * if none of strings match then defaults to NO_MODAL
     */
    fun getModalType(): CBBModalType {
        // For example "New_User" does not match and yields NO_MODAL.
        return userModalTypeMap[userModalType] ?: NO_MODAL
    }
}
