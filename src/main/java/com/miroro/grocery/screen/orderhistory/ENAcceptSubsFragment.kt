/*
 * Shows the accept-substitutions screen from the bundle that MiniApps builds for the AcceptSubs
 * component, with the order id added, and turns incoming routes into leaving the screen. An
 * AcceptSubs route with action "dismiss" and any OrderDetails route both go through popBackStack,
 * which sends "orderDetails" through notifyPageChangeToRN and then pops the fragment. A back press
 * records an analytics event and opens a confirmation dialog, and only its positive button leaves
 * the screen. onCreate sets a close icon on the host toolbar and onDestroy puts the back arrow
 * back, so the two calls must stay paired.
 */
package com.miroro.grocery.screen.orderhistory

import android.app.AlertDialog
import android.os.Bundle

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.google.android.material.appbar.AppBarLayout
import com.jalsanix.ern.model.ErnRoute
import com.miroro.grocery.analytics.OrderAnalytics
import com.miroro.grocery.dagger.component.ActivityComponent
import com.miroro.grocery.electrode.util.ErnRouteUtil
import com.miroro.grocery.electrode.util.MiniApps
import com.miroro.grocery.impl.R
import com.miroro.grocery.navigation.Route
import com.miroro.grocery.screen.base.OnBackPressHandler

import javax.inject.Inject

import lanletra.electrode.util.logging.ELog

class ENAcceptSubsFragment @Inject constructor() : CheckInBinderFragment(), OnBackPressHandler {

    /**
     * Filled by injectDIComponent; onBackPressed and both dialog buttons read it, so if it is not
     * injected first the lateinit access throws.
     */
    @Inject lateinit var orderAnalytics: OrderAnalytics

    companion object {
        const val ARG_ACTION = "action"
        const val PRESENT = "present"
        const val ACCEPTSUBS = "acceptSubs"
        const val DISMISS = "dismiss"
        const val ARG_ORDER_ID = "orderId"
        const val ARE_YOU_SURE = "are you sure?"
        const val GO_BACK = "go back"
        const val IM_SURE = "im sure"

        /**
         * Keeps the MiniApps component bundle and adds the order id under "orderId", so the screen
         * gets both the component and the order.
         */
        @JvmStatic fun newInstance(orderId: String): Fragment = ENAcceptSubsFragment().apply {
            arguments = MiniApps.DiscoveryMiniApp.getBundle(MiniApps.DiscoveryMiniApp.Component.AcceptSubs).apply {
                putString(ARG_ORDER_ID, orderId)
            }
        }
    }

    fun handleAcceptSubsNavigation(ernRoute: ErnRoute) {

        // The hasString check means getString is only called when the key exists; with no "action"
        // key the value is null and no branch below runs.
        val action = if (ErnRouteUtil.hasString(ernRoute, ARG_ACTION)) ErnRouteUtil.getString(ernRoute, ARG_ACTION) else null

        // "present" is accepted but does nothing, and any other value is ignored.
        when (action) {

            PRESENT -> {

            }
            DISMISS -> {
               popBackStack()
            }
        }
    }

    /**
     * Both handled pages return true even when ernRoute is missing, where only an error is logged;
     * every other page is passed to super.
     */
    override fun navigate(route: Route): Boolean {
        when (route.page) {
            Route.Page.AcceptSubs -> {
                route.ernRoute?.let {
                    handleAcceptSubsNavigation(it)
                } ?: run {
                    ELog.e(this@ENAcceptSubsFragment, "Navigation to AcceptSubsFragment does not contain ernRoute")
                }

                return true
            }
            Route.Page.OrderDetails -> {
                popBackStack()

                return true
            }
            else -> {
            }
        }

        return super.navigate(route)
    }

    /**
     * The page change is sent before the pop and is sent even when activity is null and nothing is
     * popped; popBackStackImmediate runs the pop at once rather than scheduling it.
     */
    fun popBackStack() {
        notifyPageChangeToRN("orderDetails")

        activity?.supportFragmentManager?.popBackStackImmediate()
    }

    // returns true if it handles the back press
    override fun onBackPressed(): Boolean {
        // Always returns true, so default back handling never runs and the screen stays open until
        // "im sure" is tapped.
        orderAnalytics.trackAcceptRejectSubsCancelButtonTapEvent()
        showCancelConfirmationDialog()
        return true
    }

    fun showCancelConfirmationDialog() {

        AlertDialog.Builder(activity)
                .setTitle(R.string.substitution_cancel_confirmation_title)
                .setMessage(R.string.substitution_cancel_confirmation_message)
                .setNegativeButton(R.string.go_back) { _, _ ->
                    trackButtonTapEvent(GO_BACK)
                }
                .setPositiveButton(R.string.im_sure) { _, _ ->
                    trackButtonTapEvent(IM_SURE)
                    // Only this button leaves the screen; "go back" just records its tap and
                    // closes the dialog.
                    popBackStack()
                }
                .show()
    }

    fun trackButtonTapEvent(buttonName: String) {
        // Each dialog tap is sent with the fixed values "buttonTap" and "account" plus the button
        // label.
        orderAnalytics.trackAcceptRejectSubsCancelConfirmationButtonTapEvent("buttonTap", buttonName, "account")
    }


    override fun injectDIComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activity?.setTitle("Your Substitutions")
        // The toolbar is looked up inside the host's app bar; if either view is missing, the icon
        // is left unchanged.
        val appBar = activity?.findViewById<AppBarLayout>(R.id.appbar)
        val toolbar = appBar?.findViewById<Toolbar>(R.id.toolbar)

        toolbar?.setNavigationIcon(R.drawable.ic_close_white_20dp)
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so the page is announced again whenever this fragment comes back
        // to the front.
        notifyPageChangeToRN(ACCEPTSUBS)
    }

    override fun onDestroy() {
        super.onDestroy()
        val appBar = activity?.findViewById<AppBarLayout>(R.id.appbar)
        val toolbar = appBar?.findViewById<Toolbar>(R.id.toolbar)

        toolbar?.setNavigationIcon(R.drawable.ic_arrow_back_24dp)
    }

}
