/*
 * Shows the call-customer-care step of the refund mini-app. When attached, it sets the host title
 * and tells a LastScreenConfigurator host that the final screen was reached.
 */
package com.miroro.grocery.screen.refund

import android.content.Context

import com.miroro.grocery.electrode.core.ElectrodeCoreFragment
import com.miroro.grocery.electrode.util.MiniApps
import com.miroro.grocery.impl.R

class CallCustomerCareFragment : ElectrodeCoreFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): CallCustomerCareFragment = CallCustomerCareFragment().apply {
            arguments = MiniApps.GrocerySelfServiceRefundMiniApp.getBundle(
                MiniApps.GrocerySelfServiceRefundMiniApp.Component.CallCustomerCare
            )
        }
    }

    override fun onAttach(context: Context) {
        activity?.apply {
            setTitle(resources.getString(R.string.please_call_us))
            if (this is LastScreenConfigurator) {
                // Called with no route, so the host keeps the title set above instead of taking
                // one from a route.
                onLastScreenReached()
            }
        }
        super.onAttach(context)
    }
}
