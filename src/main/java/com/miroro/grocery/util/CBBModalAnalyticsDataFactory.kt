package com.miroro.grocery.util

import com.miroro.grocery.util.CBBModalType.*

/**
 * Factory responsible analytics factory which creates proper analytics for approrpriate modal type
 */
class CBBModalAnalyticsDataFactory {

    // Returns null for NO_MODAL, so callers must handle null; the when is exhaustive, so a new
    // type needs a branch here.
    fun create(modalType: CBBModalType): CBBModalAnalyticsData? {
        return when (modalType) {
            RETURN_USER -> CBBModalAnalyticsDataReturnUser()
            NEW_USER -> CBBModalAnalyticsDataNewUser()
            GUEST_USER -> CBBModalAnalyticsDataGuestUser()
            NO_MODAL -> null
        }
    }
}
