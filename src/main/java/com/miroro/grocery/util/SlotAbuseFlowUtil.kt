/*
 * Launches the payment screen for a result, with a boolean extra set under SLOT_ABUSE_FLOW.
 * startSlotAbuseFlow builds the intent, wraps it through createNavigator and passes it to
 * navigate, and callers share the companion instance.
 */
package com.miroro.grocery.util

import android.app.Activity
import android.content.Intent

import com.miroro.grocery.navigation.NavigateToActivityForResult
import com.miroro.grocery.screen.checkout.CheckoutActivity
import com.miroro.grocery.screen.payment.PaymentActivity

class SlotAbuseFlowUtil {
    private val SLOT_ABUSE_FLOW = "SLOT_ABUSE_FLOW"

    fun startSlotAbuseFlow (activity: Activity) {
        val intent = PaymentActivity.createIntent(activity)
        intent.putExtra(SLOT_ABUSE_FLOW, true)
        val navigator = createNavigator(activity, intent)
        navigate(navigator)
    }

    /**
     * The request code lets the caller match the returned result to this launch.
     */
    fun createNavigator (activity: Activity, intent: Intent) = NavigateToActivityForResult(activity, intent, CheckoutActivity.WITHIN_CHECKOUT_SLOT_ABUSE_REQUEST)

    fun navigate (navigator: NavigateToActivityForResult) {
        navigator.navigate()
    }

    companion object {
        val instanceUtil = SlotAbuseFlowUtil()
    }
}
