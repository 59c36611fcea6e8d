/*
 * Opens the amend-items screen and brings the user back to order details when it is dismissed.
 * newInstance returns the native AmendItemsFragment when the RN_AMENDITEMS feature is off and an
 * order is given; otherwise it returns this fragment with the origin and order id in its bundle. A
 * dismiss route returns origin and order id, and the origin decides the exit: ORDER_DETAILS pops,
 * HOME pops and then replaces the content with order details, and CART replaces it directly. The
 * same featuresManager is passed on to the order-details factory.
 */
package com.miroro.grocery.screen.orderhistory

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.miroro.grocery.FeaturesManager
import com.miroro.grocery.dagger.component.MonolithInjectHelper
import com.miroro.grocery.electrode.core.ElectrodeCoreFragment
import com.miroro.grocery.electrode.util.ErnRouteUtil
import com.miroro.grocery.electrode.util.MiniApps
import com.miroro.grocery.impl.R
import com.miroro.grocery.navigation.Route
import com.miroro.grocery.schema.model.Order

import javax.inject.Inject

class ENAmendItemsFragment @Inject constructor(
    // The default gives the no-argument constructor that the system uses to recreate this fragment.
    private val featuresManager: FeaturesManager = MonolithInjectHelper.provideMonolithComponent().featuresManager()
) : ElectrodeCoreFragment() {

    /**
     * Stored in the bundle by name and matched as a string when the dismiss route comes back.
     */
    enum class AmendOrigin {
        ORDER_DETAILS, HOME, CART
    }

    companion object {
        private const val ARG_ORDER_ID = "orderId"
        private const val ARG_ORIGIN = "origin"

        @JvmStatic fun newInstance(featuresManager: FeaturesManager, order: Order?, orderId: String, origin: AmendOrigin): Fragment {
            // The native fragment needs both the flag off and a non-null order; with the flag off
            // and a null order, this fragment is still used.
            if (!featuresManager.isFeatureEnabled(FeaturesManager.Feature.RN_AMENDITEMS) && order != null) {
                return AmendItemsFragment.newInstance(order)
            }
            return ENAmendItemsFragment(featuresManager).apply {
                arguments = MiniApps.DiscoveryMiniApp.getBundle(MiniApps.DiscoveryMiniApp.Component.AmendItems).apply {
                    putString(ARG_ORIGIN, origin.name)
                    putString(ARG_ORDER_ID, orderId)
                }
            }
        }
    }

    /**
     * Returns null when the route has no ernRoute or when getString throws
     * IllegalArgumentException, so a missing value never stops navigation.
     */
    private fun obtainValue(route: Route, name: String): String? {
        return try {
            route.ernRoute?.let { ErnRouteUtil.getString(it, name) }
        } catch (iae: IllegalArgumentException) {
            null
        }
    }

    override fun navigate(route: Route): Boolean {
        when (route.page) {
            Route.Page.ENAmendItemsDismiss -> {
                val orderId = obtainValue(route, ARG_ORDER_ID)
                val origin = obtainValue(route, ARG_ORIGIN)
                // A null or unknown origin matches no branch, yet the route is still reported as
                // handled.
                if (origin == AmendOrigin.ORDER_DETAILS.name) {
                    // Popping to the previous instance of ORder DEtails.
                    popBackStack()
                } else if (origin == AmendOrigin.HOME.name) {
                    // Popping to home so that order details can navigated to anew.
                    val host = activity
                    // The host is read before the pop, since popping removes this fragment and
                    // activity may then be null.
                    popBackStack()
                    // Without an order id, HOME only pops.
                    orderId?.let { id -> host?.let { showOrderDetails(it, id) } }
                } else if (origin == AmendOrigin.CART.name) {
                    // Nothing is popped here; the content view is replaced straight away.
                    orderId?.let { navigateToOrderDetails(it) }
                }
                return true
            }
            else -> {
            }
        }

        return super.navigate(route)
    }

    fun popBackStack() {
        activity?.supportFragmentManager?.popBackStackImmediate()
    }

    fun navigateToOrderDetails(orderId: String) {
        activity?.let { showOrderDetails(it, orderId) }
    }

    private fun showOrderDetails(host: FragmentActivity, orderId: String) {
        val details = OrdersFragmentFactory.createOrderDetailsFragment(featuresManager, orderId)
        host.apply {
            setTitle(getString(R.string.order_details_title, orderId))
            // Replaces the R.id.content container, tagged with the class's simple name, and is not
            // added to the back stack; commit is scheduled, unlike popBackStackImmediate.
            supportFragmentManager.beginTransaction().replace(R.id.content, details, details.javaClass.simpleName).commit()
        }

    }

    override fun onAttach(context: Context) {
        // The title is set before super.onAttach, like the other fragments in this package.
        activity?.setTitle("Change quantity")
        super.onAttach(context)
    }
}
