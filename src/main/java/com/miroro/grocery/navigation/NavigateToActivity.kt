/*
 * Navigates by starting the held intent as an activity from the held context.
 */
package com.miroro.grocery.navigation

import android.content.Context
import android.content.Intent

class NavigateToActivity(private val context: Context, private val intent: Intent) : Navigator {
  override fun navigate() {
    context.startActivity(intent)
  }
}
