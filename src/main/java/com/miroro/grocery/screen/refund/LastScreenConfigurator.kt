/*
 * Lets a host switch to its final-screen look; the route is optional.
 */
package com.miroro.grocery.screen.refund

import com.miroro.grocery.navigation.Route

interface LastScreenConfigurator {

    fun onLastScreenReached(route: Route? = null)
}
