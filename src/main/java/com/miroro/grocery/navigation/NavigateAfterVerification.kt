/*
 * Starts the intent only when Google Play services report SUCCESS. Otherwise it logs the status
 * and shows the Play services error dialog on the calling activity.
 */
package com.miroro.grocery.navigation

import android.content.Context
import android.content.Intent

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.miroro.grocery.screen.base.activity.GroceryActivity

import lanletra.electrode.util.logging.ELog

class NavigateAfterVerification(private val context: Context, private val intent: Intent) : Navigator {

  override fun navigate() {
    val googleApi = GoogleApiAvailability.getInstance()
    val status = googleApi.isGooglePlayServicesAvailable(context)
    if (status == ConnectionResult.SUCCESS) {
      context.startActivity(intent)
    } else {
      ELog.i(this, "Google play service is not available or not enabled, availability status:$status")
      (context as GroceryActivity).let {
        googleApi.showErrorDialogFragment(it, status, 0)
      }
    }
  }
}
