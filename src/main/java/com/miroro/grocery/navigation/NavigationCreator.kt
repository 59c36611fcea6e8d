package com.miroro.grocery.navigation

import android.app.Activity

interface NavigationCreator {
  /**
   * The route may be null, but a Navigator must still be returned.
   */
  fun createNavigator(context: Activity, route: Route?): Navigator
}
