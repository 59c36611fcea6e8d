package com.miroro.grocery.navigation

import android.app.Activity

interface NavigationCreator {
  /**
   * Returns null when no screen handles the route.
   */
  fun createNavigator(context: Activity, route: Route): Navigator?
}
