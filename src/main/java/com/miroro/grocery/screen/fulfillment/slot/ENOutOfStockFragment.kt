/*
 * Shows a full-screen dialog that hosts the OutOfStock mini app component and acts on the routes
 * the mini app sends back. newInstance builds the arguments from a route or from explicit values,
 * and onCreateView turns those arguments into one React view that is kept for the life of the
 * fragment. onStart and onStop attach and detach that view, while onResume and onStop notify the
 * host context through the two nested listener interfaces. navigate handles four routes: going
 * home, going back to checkout, dismissing, and opening another out-of-stock dialog. The first two
 * first rebuild the cart from the route payload through the injected CartManager.
 */
package com.miroro.grocery.screen.fulfillment.slot

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.facebook.react.ReactRootView
import com.miroro.grocery.dagger.component.ActivityComponent
import com.miroro.grocery.electrode.core.ElectrodeCoreDialogFragment
import com.miroro.grocery.electrode.util.MiniApps
import com.miroro.grocery.impl.R
import com.miroro.grocery.navigation.Route
import com.miroro.grocery.schema.model.ReservationError
import com.miroro.grocery.screen.base.activity.FullScreenDialog
import com.miroro.grocery.screen.checkout.CheckoutActivity
import com.miroro.grocery.service.cxo.CartManager
import com.miroro.grocery.service.cxo.CheckoutManager
import javax.inject.Inject
import lanletra.electrode.util.logging.ELog

class ENOutOfStockFragment : ElectrodeCoreDialogFragment() {
    /**
     * Both managers are filled by activityComponent.inject in injectComponent and can't be read
     * before that runs.
     */
    @Inject
    lateinit var cartManager: CartManager

    @Inject
    lateinit var checkoutManager: CheckoutManager

    private var miniAppView: ReactRootView? = null
    private var parentView: FrameLayout? = null

    /**
     * Set by the route-based newInstance on the instance itself, not stored in the arguments
     * bundle.
     */
    var reservationError: ReservationError? = null

    override fun injectComponent(activityComponent: ActivityComponent) {
        super.injectComponent(activityComponent)
        activityComponent.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = context
        return c?.let {
            FullScreenDialog.Builder(it, R.style.FullScreenDialogTheme)
                    .setOnDiscardListener {
                        dismiss()
                    }
                    .setTitle(arguments?.get(TITLE).toString())
                    .setShowMenuConfirmButton(false)
                    .setShowMenuDeleteButton(false, null)
                    .build()
        } ?: super.onCreateDialog(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_electrode_core_container, container, false)
        // The layout root is cast, so fragment_electrode_core_container must have a FrameLayout at
        // its root.
        parentView = view as FrameLayout
        val bundles = arguments ?: Bundle()
        // The React view is made only once, so a later onCreateView reuses it and only the parent
        // frame is replaced.
        if (miniAppView == null) {
            miniAppView = mElectrodeActivityDelegate.createReactNativeView(bundles)
        }
        return parentView
    }

    override fun onStop() {
        super.onStop()
        val c = context
        // Runs before the view is detached, so the host learns of the stop while the view is still
        // in place.
        if (c is OnOutOfStockStoppedListener) {
            c.onOutOfStockDestroyed()
        }
        removeMiniAppView()
    }

    override fun onStart() {
        super.onStart()
        addMiniAppView()
    }

    override fun onResume() {
        super.onResume()
        val c = context
        // Runs on every resume, so the host can be told it opened more than once.
        if (c is OnOutOfStockOpenedListener) {
            c.onOutOfStockOpened()
        }
    }

    private fun addMiniAppView() {
        miniAppView?.let { view ->
            parentView?.addView(view)
        }
    }

    private fun removeMiniAppView() {
        miniAppView?.let { view ->
            parentView?.removeView(view)
        }
    }

    interface OnOutOfStockStoppedListener {
        fun onOutOfStockDestroyed()
    }

    interface OnOutOfStockOpenedListener {
        fun onOutOfStockOpened()
    }

    override fun navigate(route: Route): Boolean {
        ELog.d(this, "Enter ENOutOfStockFragment.navigate handling route ${route.page.name}")
        // Each handled page returns true, and any other page is passed to the base fragment.
        when (route.page) {
            Route.Page.ENBookSlotBackToHome -> {
                enBookSlotBackToHome(route)
                return true
            }
            Route.Page.ENBookSlotBackToCheckOut -> {
                enBookSlotBackToCheckOut(route)
                return true
            }
            Route.Page.EnOutOfStockDismiss -> {
                enOutOfStockDismiss(route)
                return true
            }
            Route.Page.ENOutOfStock -> {
                enOutOfStock(route)
                return true
            }
            else -> {
                // Other routes are handled by the base fragment
            }
        }

        ELog.d(this, "ENOutOfStockFragment.navigate not handling for route ${route.page.name}")
        return super.navigate(route)
    }

    internal fun enBookSlotBackToHome(route: Route) {
        // The cart is updated before the dismiss, so the screen shown next reads the new cart.
        updateSlotsBeforeTransaction(route)
        dismiss()
        showMainActivity()
    }

    internal fun enBookSlotBackToCheckOut(route: Route) {
        updateSlotsBeforeTransaction(route)
        dismiss()
        (activity as? CheckoutActivity)?.createPurchaseContract()
    }

    internal fun enOutOfStockDismiss(route: Route) {
        dismiss()
        (activity as? CheckoutActivity)?.showSlotFragment(false)
    }

    internal fun enOutOfStock(route: Route) {
        // The new dialog is shown on top of this one, which stays open.
        if (null != fragmentManager) {
            val fragment = newInstance(route)
            fragment.show(fragmentManager!!, fragment::class.java.simpleName)
        }
    }

    private fun updateSlotsBeforeTransaction(route: Route) {
        // With no ERN route or no JSON payload, the cart is left unchanged.
        route.ernRoute?.jsonPayload?.let {
            val payloadJson = SlotUtil.routePayloadAsJSONObject(route)

            // If the payload has a sourcePage key, the cart is built from the payload itself.
            // Otherwise toCartOrNull is used, and a null result only logs.
            val cart = if (SlotUtil.hasKey(payloadJson!!, SOURCE_PAGE)) {
                SlotUtil.toCartFromPayLoad(route)
            } else {
                SlotUtil.toCartOrNull(route)
            }

            if (null != cart) {
                cartManager.initializeCart(cart)
            } else {
                ELog.i(this, "ENOutOfStockFragment.updateSlotsBeforeTransaction Cart is not initialized")
            }
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(route: Route): ENOutOfStockFragment {
            val fragment = ENOutOfStockFragment()
            fragment.reservationError = route.toReservationError()
            val bundles = MiniApps.DiscoveryMiniApp.getBundle(MiniApps.DiscoveryMiniApp.Component.OutOfStock).apply {
                // These three values are always written. When the route has no ERN route, each is
                // the text "null", from toCustomPayload.
                putString(TITLE, route.toCustomPayload(TITLE) )
                putString(RESERVATION_ERROR, route.toCustomPayload(RESERVATION_ERROR))
                // The contract id is written only when the payload has it, so the mini app can
                // tell it is absent.
                if (route.hasPayloadKey(PURCHASE_CONTRACT_ID)) {
                    putString(PURCHASE_CONTRACT_ID, route.toCustomPayload(PURCHASE_CONTRACT_ID))
                }
                putString(SOURCE_PAGE, route.toCustomPayload(SOURCE_PAGE))
            }
            fragment.arguments = bundles
            return fragment
        }

        @JvmStatic
        fun newInstance(title: String, purchaseContractId: String?, reservationError: String?, sourcePage: String): ENOutOfStockFragment {
            val fragment = ENOutOfStockFragment()
            val bundle = MiniApps.DiscoveryMiniApp.getBundle(MiniApps.DiscoveryMiniApp.Component.OutOfStock).apply {
                putString(TITLE, title)
                putString(RESERVATION_ERROR, reservationError)
                putString(PURCHASE_CONTRACT_ID, purchaseContractId)
                putString(SOURCE_PAGE, sourcePage)
            }
            fragment.arguments = bundle
            return fragment
        }

        private const val TITLE = "title"
        private const val SOURCE_PAGE = "sourcePage"
        private const val RESERVATION_ERROR = "reservationError"
        private const val PURCHASE_CONTRACT_ID = "purchaseContractId"
        const val CHECKOUT_SOURCE_PAGE = "checkout"
        const val POST_CONTRACT_PAGE = "postContractFlow"
        const val INELIGIBLE_ITEMS_TITLE = "Ineligible Items"
    }
}
