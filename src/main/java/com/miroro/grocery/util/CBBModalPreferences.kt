package com.miroro.grocery.util

import android.content.Context
import com.miroro.grocery.util.settings.Settings

/**
 *  CBBModalPreferences are preferences used to hold CID related logic that determines
 *  if a user has seen the CBB modal pop up or not.  To see more information on why this is necessary
 *  see doc for [CBBModalController]
 */
class CBBModalPreferences(context: Context, private val cid: String?) : Settings(context, "cbb_modal_preferences") {

    /**
     * Sets current CID in shared preferences as having seen the CBB modal
     */
    fun markCidAsNotShowModalAgain() {
        // Stores false under the CID key, so later reads no longer fall back to the default true.
        putBoolean(cid, false)
    }

    /**
     * Gets shared preferences key by checking CID and getting what the value for the CID.
     * If no value is set for CID then returns default of true.
     *
     * @return true if the modal should still be shown for the CID, false otherwise or if there is no CID
     */
    fun isCidMarkedAsShowModal(): Boolean {
        // A null CID always reads as false, so a user without a CID never gets the modal.
        return cid != null && getBoolean(cid, true)
    }

    override fun isPreferencesEncrypted(): Boolean = false
}
