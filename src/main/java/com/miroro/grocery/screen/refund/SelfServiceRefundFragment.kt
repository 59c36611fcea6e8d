/*
 * Builds and titles the self-service refund screen: newInstance starts from the refund mini app's
 * item-selection bundle and adds the order id under "orderId", and onResume sets the host
 * activity's title again on every resume.
 */
package com.miroro.grocery.screen.refund

import android.os.Bundle
import com.miroro.grocery.electrode.core.ElectrodeCoreFragment
import com.miroro.grocery.electrode.util.MiniApps
import com.miroro.grocery.impl.R

class SelfServiceRefundFragment: ElectrodeCoreFragment() {

    override fun onResume() {
        // Skipped while detached, because activity is null then.
        activity?.title = resources.getString(R.string.ssr_step_1)
        super.onResume()
    }

    companion object {
        @JvmStatic
        fun newInstance(orderId: String): SelfServiceRefundFragment {
            val fragment = SelfServiceRefundFragment()
            val args: Bundle = MiniApps.GrocerySelfServiceRefundMiniApp.getBundle(MiniApps.GrocerySelfServiceRefundMiniApp.Component.ItemSelection)
            args.putString("orderId", orderId)
            fragment.arguments = args

            return fragment
        }
    }
}
