/*
 * Hosts the combined tipping screen inside the Electrode shell. A caller builds it through
 * newInstance, which packs the mini-app bundle, the customer and order ids and a JSON meta string
 * into the fragment arguments. On creation it turns the host activity's toolbar into a close
 * button. Once its view exists, it sets the screen title and records through DriverTippingManager
 * that this order's tipping prompt was shown. Closing logs an explicit-dismiss tap before
 * finishing the host activity.
 */
package com.miroro.grocery.screen.tipping

import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.miroro.grocery.analytics.tipping.TippingAnalytics
import com.miroro.grocery.analytics.tipping.TippingButtonType
import com.miroro.grocery.dagger.component.ActivityComponent
import com.miroro.grocery.electrode.core.ElectrodeCoreFragment
import com.miroro.grocery.electrode.util.MiniApps
import com.miroro.grocery.impl.R
import com.miroro.grocery.service.account.AccountManager
import com.miroro.grocery.service.cxo.CartManager

import javax.inject.Inject

import org.json.JSONObject

class CombinedTippingFragment : ElectrodeCoreFragment() {

    @Inject
    lateinit var driverTippingManager: DriverTippingManager
    @Inject
    lateinit var tippingAnalytics: TippingAnalytics

    override fun injectComponent(activityComponent: ActivityComponent) {
        super.injectComponent(activityComponent)
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate, so the toolbar must already be in the host activity's layout. If
        // the activity or the toolbar is absent, nothing is changed.
        setupToolbar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.setTitle(resources.getString(R.string.feedback_tipping))
        // The prompt flag is set only when the arguments carry an order id, so a fragment built
        // without newInstance leaves the stored state untouched.
        arguments?.getString(ORDER_ID_EXTRA_PARAM)?.let {
            driverTippingManager.setPromptedOnHomeScreen(it, true)
        }
    }

    private fun setupToolbar() {
        activity?.let {
            it.findViewById<Toolbar>(R.id.toolbar)?.apply {
                setNavigationIcon(R.drawable.ic_clear_white_24dp)
                setNavigationContentDescription(R.string.nav_close)
                setNavigationOnClickListener {
                    tippingAnalytics.trackTippingButtonTapEvent(
                        "driverTip",
                        TippingButtonType.EXPLICIT_DISMISS.value,
                        null
                    )
                    activity!!.finish()
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(orderId: String, accountManager: AccountManager, cartManager: CartManager): Fragment {
            return CombinedTippingFragment().apply {
                val argsBundle = MiniApps.GroceryTippingFeedbackMiniApp.getBundle(MiniApps.GroceryTippingFeedbackMiniApp.Component.CombinedTipping)
                argsBundle.putString("CID", accountManager.customerId)
                argsBundle.putString(ORDER_ID_EXTRA_PARAM, orderId)

                // cartInfo must be non-null when newInstance runs, because its type is written
                // into the meta string passed to the mini app.
                val meta = JSONObject()
                    .put("customerId", accountManager.customerId)
                    .put("customerSegment", "")
                    .put("customerType", cartManager.cartInfo!!.type.toString())
                    .toString()

                argsBundle.putString("meta", meta)
                argsBundle.putString("entryType", "")

                arguments = argsBundle
            }
        }
    }
}
