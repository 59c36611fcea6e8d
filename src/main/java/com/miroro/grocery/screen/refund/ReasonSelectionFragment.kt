/*
 * Shows the reason-selection step of the refund mini-app, picked by the component in its argument
 * bundle.
 */
package com.miroro.grocery.screen.refund

import com.miroro.grocery.electrode.core.ElectrodeCoreFragment
import com.miroro.grocery.electrode.util.MiniApps
import com.miroro.grocery.impl.R

class ReasonSelectionFragment : ElectrodeCoreFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): ReasonSelectionFragment = ReasonSelectionFragment().apply {
            arguments = MiniApps.GrocerySelfServiceRefundMiniApp.getBundle(
                MiniApps.GrocerySelfServiceRefundMiniApp.Component.ReasonSelection
            )
        }
    }

    /**
     * The title is set on every resume, not once on attach, so popping back from a later step
     * restores this step's title.
     */
    override fun onResume() {
        activity?.setTitle(resources.getString(R.string.ssr_step_2))
        super.onResume()
    }
}
