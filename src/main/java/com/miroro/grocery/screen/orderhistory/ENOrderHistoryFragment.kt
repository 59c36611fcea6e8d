/*
 * Opens the discovery mini app's order page. newInstance builds the bundle for the OrderPage
 * component, adds the cart id, email and cid strings, and sets it as the fragment's arguments,
 * while the class itself only supplies its injection hook.
 */
package com.miroro.grocery.screen.orderhistory

import androidx.fragment.app.Fragment
import com.miroro.grocery.FeaturesManager
import com.miroro.grocery.dagger.component.ActivityComponent
import com.miroro.grocery.electrode.util.MiniApps

/**
 * Fragment for Order History, hosting the order page of the discovery mini app.
 */
class ENOrderHistoryFragment : CheckInBinderFragment() {
    override fun injectDIComponent(activityComponent: ActivityComponent) {
        // Fills this fragment's injected fields from the activity component.
        activityComponent.inject(this)
    }

    companion object {
        @JvmStatic
        fun newInstance(featuresManager: FeaturesManager, cartId: String, email: String, cid: String): Fragment {
            val fragment = ENOrderHistoryFragment()
            val bundle = MiniApps.DiscoveryMiniApp.getBundle(MiniApps.DiscoveryMiniApp.Component.OrderPage)
            bundle.putString("cartId", cartId)
            bundle.putString("email", email)
            bundle.putString("cid", cid)
            fragment.arguments = bundle
            return fragment
        }
    }
}
