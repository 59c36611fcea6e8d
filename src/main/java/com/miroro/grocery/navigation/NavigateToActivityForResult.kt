/*
 * Starts the intent for a result, which is delivered to the activity's onActivityResult with
 * requestCode.
 */
package com.miroro.grocery.navigation

import android.app.Activity
import android.content.Intent

class NavigateToActivityForResult(private val context: Activity, private val intent: Intent, private val requestCode: Int) : Navigator {
  override fun navigate() {
    context.startActivityForResult(intent, requestCode)
  }
}
