/*
 * Shows the refund-details step of the refund mini-app and sets the host title on attach. Its
 * navigate override claims only RefundDetails routes and hands them to a LastScreenConfigurator
 * host, which can take its title from the route. Other pages return false and are left unhandled
 * here.
 */
package com.miroro.grocery.screen.refund

import android.content.Context

import com.miroro.grocery.electrode.core.ElectrodeCoreFragment
import com.miroro.grocery.electrode.util.MiniApps
import com.miroro.grocery.impl.R
import com.miroro.grocery.navigation.Route

class RefundDetailsFragment : ElectrodeCoreFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): RefundDetailsFragment = RefundDetailsFragment().apply {
            arguments = MiniApps.GrocerySelfServiceRefundMiniApp.getBundle(
                MiniApps.GrocerySelfServiceRefundMiniApp.Component.RefundDetails
            )
        }
    }

    override fun onAttach(context: Context) {
        activity?.setTitle(resources.getString(R.string.ssr_step_3))
        super.onAttach(context)
    }

    override fun navigate(route: Route): Boolean {
        return when (route.page) {
            Route.Page.RefundDetails -> {
                val activity = activity
                if (activity is LastScreenConfigurator) {
                    activity.onLastScreenReached(route)
                }
                // Returns true even when the host is not a LastScreenConfigurator, so the route
                // counts as handled either way.
                true
            }
            else -> {
                false
            }
        }
    }
}
