/*
 * Shows an order's details through the discovery mini app's OrderDetails component and adds the
 * native work around it. While its view exists, the fragment listens for React Native actions; an
 * "add all to cart" action puts the order's items into the cart and reports the result in a
 * Snackbar. navigate maps book-slot, amend, accept-substitutions and additional-details routes to
 * native fragments or a slot dialog, and passes other routes to the superclass. A cart overview
 * controller is created with the view, attached to the cart menu icon, and stopped and dropped in
 * onDestroyView.
 */
package com.miroro.grocery.screen.orderhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.google.common.base.Strings
import com.torlator.ern.api.GroceryNotifierApi
import com.torlator.ern.api.OnActionData
import com.miroro.grocery.FeaturesManager
import com.miroro.grocery.analytics.Origin
import com.miroro.grocery.dagger.component.ActivityComponent
import com.miroro.grocery.electrode.util.ErnRouteUtil
import com.miroro.grocery.electrode.util.MiniApps
import com.miroro.grocery.impl.R
import com.miroro.grocery.navigation.Route
import com.miroro.grocery.schema.model.cxo.OrderInfo
import com.miroro.grocery.screen.cart.CartActivity
import com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragment
import com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragmentFactory
import com.miroro.grocery.service.cxo.FulfillmentManager
import com.miroro.grocery.service.cxo.getAccumulatedQuantity
import com.miroro.grocery.view.cart.CartOverviewController
import java.util.UUID
import javax.inject.Inject

class ENOrderDetailsFragment : CheckInBinderFragment() {
    /**
     * Holds the id returned on registration, so that onDestroyView removes exactly this fragment's
     * listener.
     */
    private var addAllEventListener: UUID? = null
    /**
     * This is null in test mode and after onDestroyView, so every use goes through a safe call.
     */
    var cartOverviewController: CartOverviewController? = null

    @Inject
    lateinit var fulfillmentManager: FulfillmentManager

    @Inject
    lateinit var slotSelectionFragmentFactory: SlotSelectionFragmentFactory

    override fun injectDIComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call onCreateOptionsMenu is never invoked and the cart icon does not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // In test mode no controller is created, so the start, stop, setView and forceUpdate calls
        // do nothing.
        if (!isTestMode) {
            cartOverviewController =
                CartOverviewController.create(activityComponentProvider.component)
        }
        cartOverviewController?.start()
        // A new listener is registered each time the view is created and removed in onDestroyView,
        // so events are only handled while a view exists.
        addAllEventListener = GroceryNotifierApi.events().addOnActionEventListener { onEvent: OnActionData?->
            handleRNEvents(onEvent)
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        addAllEventListener?.let {
            GroceryNotifierApi.events().removeOnActionEventListener(it)
        }
        // Stopping and then nulling the controller means the next onCreateView builds a fresh one
        // instead of reusing a stopped one.
        cartOverviewController?.stop()
        cartOverviewController = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Reports the ORDERDETAILS page key on every resume, for example after coming back from
        // CartActivity.
        notifyPageChangeToRN(ORDERDETAILS)
    }

    // Reacts to actions sent from the React Native order details page.
    private fun handleRNEvents(onEvent: OnActionData?) {
        onEvent?.let {
            // Only "ADDED_ALL_ITEMS_TO_CART" is acted on; a null event or any other action name is
            // ignored.
            when (it.getactionName()) {
                "ADDED_ALL_ITEMS_TO_CART" -> {
                    addAllItemsToCart(it.getjsonPayload())
                }
            }
        }
    }

    private fun addAllItemsToCart(jsonPayload: String) {
        val orderItems = jsonPayload.toOrderItems()
        val anItemHasBeenLimited = updateItemsInCart(orderItems, mCartManager)
        // With two parsed items of quantity 2 and 3, the message reports 5, unless
        // updateItemsInCart reported a limited item.
        showMessage(orderItems.getAccumulatedQuantity(), anItemHasBeenLimited)
    }

    private fun showMessage(itemCount: Int, anItemHasBeenLimited: Boolean) {
        // The event can arrive after the fragment has been detached, and getString and resources
        // need an attached fragment.
        if (!isAdded) return
        val message =
            if (anItemHasBeenLimited) {
                getString(R.string.order_details_add_all_over_quantity)
            } else {
                // itemCount both picks the plural form and fills in the number.
                resources.getQuantityString(R.plurals.order_details_items_added, itemCount, itemCount)
            }
        if (view != null) {
            val snackbar = Snackbar.make(view!!, message, Snackbar.LENGTH_LONG)
            // The Review action, which opens the cart, is offered only when a quantity was
            // limited.
            if (anItemHasBeenLimited) {
                snackbar.setAction(getString(R.string.review)) { showCart() }
            }
            snackbar.show()
        }
    }

    private fun showCart() {
        context?.let {
            startActivity(CartActivity.createIntent(it))
        }
    }

    override fun navigate(route: Route): Boolean {
        when (route.page) {
            Route.Page.BookSlot -> {
                // A BookSlot route with a null or empty payload is not handled here and falls
                // through to super.navigate.
                if (!Strings.isNullOrEmpty(route.ernRoute?.jsonPayload)) {
                    showBookSlot(route)
                    return true
                }
            }
            Route.Page.AmendItems -> {
                showAmendItems(route)
                return true
            }
            Route.Page.AcceptSubs -> {
                handleAcceptSubsNavigation(route)
                return true
            }
            Route.Page.AdditionalItemsDetails -> {
                showAdditionalDetails(route.ernRoute?.navBar?.title)
                return true
            }
            else -> {
            }
        }
        return super.navigate(route)
    }

    private fun showAdditionalDetails(title: String?) {
        switchFragment(ENAdditionalDetailsFragment.newInstance(featuresManager, title))
    }

    private fun showAmendItems(route: Route) {
        val order = route.toOrder()
        // If the route yields no order, nothing is shown, but navigate has already committed to
        // returning true.
        if (order != null) {
            val fragment = ENAmendItemsFragment.newInstance(
                featuresManager,
                order,
                order.id,
                ENAmendItemsFragment.AmendOrigin.ORDER_DETAILS
            ).apply {
                // The origin is set only when the returned fragment is an AmendItemsFragment.
                if (this is AmendItemsFragment) {
                    setOrigin(AmendItemsFragment.Origin.ORDER_DETAILS)
                }
            }
            switchFragment(fragment)
        }
    }

    private fun handleAcceptSubsNavigation(route: Route) {
        if (route.hasElectrodeNativeRoute()) {
            val ernRoute = route.ernRoute
            // Without an "orderId" string on the route nothing opens, yet navigate still returns
            // true.
            if (ernRoute != null && ErnRouteUtil.hasString(ernRoute, "orderId")) {
                val orderId = ErnRouteUtil.getString(ernRoute, "orderId")
                switchFragment(ENAcceptSubsFragment.newInstance(orderId))
            }
        }
    }

    private fun switchFragment(fragment: Fragment) {
        // The fragment is added over R.id.content rather than replacing it, and the back stack
        // entry is named after its class, so Back returns to the details page; with no activity,
        // nothing happens.
        activity?.let {
            it.supportFragmentManager
                .beginTransaction()
                .add(R.id.content, fragment)
                .addToBackStack(fragment.javaClass.simpleName)
                .commit()
        }
    }

    private fun showBookSlot(route: Route) {
        route.toOrder()?.let {
            // An order with no fulfillment opens no dialog.
            it.fulfillment?.let { fulfillment ->
                fulfillmentManager.order.value = it
                val orderInfo = OrderInfo(it.id, OrderInfo.Status.PLACED)
                val dialog = slotSelectionFragmentFactory.createSlotSelectionFragment(featuresManager,
                    SlotSelectionFragment.Mode.AMEND,
                    fulfillment,
                    it.reservation,
                    orderInfo,
                    Origin.OTHER,
                    ORDERDETAILS,
                    it.version,
                    false,
                    false,
                    null,
                    null,
                    null,
                    it.hasAlcohol,
                    it)
                // This throws if the fragment is no longer attached to an activity.
                dialog.show(activity!!.supportFragmentManager, dialog.javaClass.simpleName)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first removes items added by others, so only the cart menu remains.
        menu.clear()
        inflater.inflate(R.menu.cart, menu)
        val item = menu.findItem(R.id.action_cart)
        val view = item.actionView
        cartOverviewController?.setView(view)
        // forceUpdate fills the icon right away instead of waiting for the next cart change.
        cartOverviewController?.forceUpdate()
        // The custom action view takes the clicks itself, so they are forwarded to the same
        // handler as a menu selection.
        view.setOnClickListener { onOptionsItemSelected(item) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_cart -> {
                // With no context, the cart click falls through to the superclass.
                context?.apply {
                    startActivity(CartActivity.createIntent(this))
                    return true
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * This page key is sent to notifyPageChangeToRN and passed to the slot selection dialog.
         */
        const val ORDERDETAILS = "orderDetails"

        @JvmStatic
        fun newInstance(featuresManager: FeaturesManager, orderId: String): Fragment {
            val fragment = ENOrderDetailsFragment()
            val bundle = MiniApps.DiscoveryMiniApp.getBundle(MiniApps.DiscoveryMiniApp.Component.OrderDetails)
            // The order id goes into the mini app bundle next to the component selection.
            bundle.putString("orderId", orderId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
