/*
 * Opens an order-amend screen directly from an intent whose data URI ends in the order id, with an
 * optional extra naming the kind of amend. onCreate checks the session and cart, binds the layout,
 * reads the id and amend type, sets the title and calls fetchOrder. fetchOrder either skips the
 * network for non-reschedule amends when RN_AMENDITEMS is enabled, or loads the order through
 * OrderService and stores it here and in fulfillmentManager.order. Either way showFragment then
 * places the amend-items or slot-selection fragment in R.id.content. The pending request is kept
 * in orderRequest so onDestroy can cancel it, and a failed load finishes the activity.
 */
package com.miroro.grocery.screen.orderhistory

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.miroro.grocery.FeaturesManager
import com.miroro.grocery.analytics.Origin
import com.miroro.grocery.dagger.component.ActivityComponent
import com.miroro.grocery.electrode.core.ElectrodeCoreActivity
import com.miroro.grocery.impl.R
import com.miroro.grocery.impl.databinding.ActivityOrderAmendsBinding
import com.miroro.grocery.navigation.Route
import com.miroro.grocery.schema.model.Order
import com.miroro.grocery.schema.model.cxo.OrderInfo
import com.miroro.grocery.screen.base.fragment.GroceryDialogFragment
import com.miroro.grocery.screen.fulfillment.slot.ENOutOfStockFragment
import com.miroro.grocery.screen.fulfillment.slot.ENSlotSelectionFragment
import com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragment
import com.miroro.grocery.screen.fulfillment.slot.SlotSelectionFragmentFactory
import com.miroro.grocery.service.cxo.FulfillmentManager
import com.miroro.grocery.service.order.OrderService
import com.miroro.grocery.util.ErrorUtils
import com.miroro.grocery.util.NavUtil
import javax.inject.Inject
import lanletra.electrode.net.CallbackSameThread
import lanletra.electrode.net.Request
import lanletra.electrode.net.Result
import lanletra.electrode.util.logging.ELog

class OrderDirectAmendsActivity : ElectrodeCoreActivity(),
    ENSlotSelectionFragment.OnSlotSelectionOpenedListener,
    ENOutOfStockFragment.OnOutOfStockOpenedListener {

    companion object {

        //region Domain Types
        private const val ARG_AMEND_TYPE = "arg:amend"

        /**
         * Builds a URI of the form <internal scheme>://store.example/orders/<orderId>, and
         * onCreate reads the id back as its last path segment. No amend extra is added, so
         * amendTypeName stays "" and showFragment finishes the activity, either at once or after
         * the order loads.
         */
        @JvmStatic
        fun createIntent(context: Context, orderId: String): Intent {
            val orderDetailsUri = Uri.Builder()
                .scheme(context.getString(R.string.internal_scheme))
                .authority("store.example")
                .appendPath("orders")
                .appendPath(orderId)
                .build()

            return Intent(context, OrderDirectAmendsActivity::class.java).setData(orderDetailsUri)
        }

        /**
         * Stores the enum's name rather than the enum, and setTitle and showFragment compare
         * against these names.
         */
        @JvmStatic
        fun createIntent(
            context: Context,
            orderId: String,
            amendType: AmendType
        ): Intent {
            return createIntent(context, orderId).apply {
                putExtra(ARG_AMEND_TYPE, amendType.name)
            }
        }
    }

    /**
     * The slot-selection and out-of-stock fragments call back here, and each callback passes a
     * fixed page name to notifyPageChangeToRN.
     */
    override fun onSlotSelectionOpened() {
        notifyPageChangeToRN("bookSlot")
    }

    override fun onOutOfStockOpened() {
        notifyPageChangeToRN("OutOfStock")
    }
    //endregion

    //region Inject
    @Suppress("unused")
    @Inject
    lateinit var orderService: OrderService

    @Suppress("unused")
    @Inject
    lateinit var fulfillmentManager: FulfillmentManager

    @Suppress("unused")
    @Inject
    lateinit var slotSelectionFragmentFactory: SlotSelectionFragmentFactory

    @Suppress("unused")
    @Inject
    lateinit var featuresManager: FeaturesManager
    //endregion

    //region Fields
    lateinit var binding: ActivityOrderAmendsBinding
    /**
     * Set in onCreate from the intent URI, so reading it before then throws.
     */
    lateinit var orderId: String
    /**
     * Stays null when fetchOrder skips the request, and is non-null after a successful fetch.
     */
    var order: Order? = null
    /**
     * Holds an AmendType name, or "" when the intent carries no extras.
     */
    var amendTypeName: String = ""
    /**
     * Non-null only while the order request is in flight.
     */
    var orderRequest: Request<Order>? = null

    //endregion

    //region Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Returning here leaves binding and orderId uninitialised, so nothing below may run.
        if (!hasSession() || !isCartInitialized) {
            authenticateAndRedirect()
            return
        }
        val view = layoutInflater.inflate(R.layout.activity_order_amends, null)
        binding = ActivityOrderAmendsBinding.bind(view)
        setContentView(view)
        setSupportActionBar(findViewById<View>(R.id.appbar).findViewById<Toolbar>(R.id.toolbar))
        displayUpNavigation()
        // Throws if the intent has no data URI or the URI has no path.
        orderId = intent.data!!.lastPathSegment!!

        intent.extras?.let {
            // If any extras are present, the amend type is required and a missing value throws.
            amendTypeName = it.getString(ARG_AMEND_TYPE)!!
        }
        setTitle()
        fetchOrder()
    }

    /**
     * Any other value leaves the toolbar title unchanged.
     */
    private fun setTitle() {
        if (amendTypeName == AmendType.RESCHEDULE.name) {
            binding.appbar.title = "Reschedule"
        } else if (amendTypeName == AmendType.EDITITEMS.name) {
            binding.appbar.title = "Change Quantity"
        }
    }

    private fun fetchOrder() {
        binding?.setLoading(true)

        // For example, EDITITEMS with the feature on builds the fragment with a null order.
        // RESCHEDULE always fetches, because createBookSlotFragment dereferences order with !!.
        if (amendTypeName != AmendType.RESCHEDULE.name
                && featuresManager.isFeatureEnabled(FeaturesManager.Feature.RN_AMENDITEMS)) {
            orderRequest = null
            binding?.setLoading(false)
            showFragment()
            return
        }

        // Clearing orderRequest first in the callback keeps onDestroy from cancelling a request
        // that has already completed.
        orderRequest = orderService.getOrder(orderId).addCallback(object : CallbackSameThread<Order>() {
            override fun onResultSameThread(request: Request<Order>, result: Result<Order>) {
                orderRequest = null
                binding?.setLoading(false)

                if (result.successful() && result.hasData()) {
                    order = result.data
                    // Publishes the order before showFragment, so the new fragment is created
                    // after the shared value is set.
                    fulfillmentManager.order.value = (order)
                    showFragment()
                    return
                }

                // Connectivity and out-of-memory failures are logged at info level and other
                // failures at error level, and both paths finish below.
                if (ErrorUtils.isErrorNotConnectedOrOutOfMemory(result)) {
                    ELog.i(this, "Fetch order details failed, Error: " + result.error)
                } else {
                    ELog.e(this, "Fetch order details failed, Error: " + result.error)
                }

                // Finish activity if failed to fetch order details.
                finish()
            }
        })
    }

    /**
     * Cancels a still-pending fetch so its callback cannot run against a destroyed activity.
     */
    override fun onDestroy() {
        orderRequest?.cancel()
        orderRequest = null
        super.onDestroy()
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        super.injectComponent(activityComponent)
        activityComponent.inject(this)
    }

    fun showFragment() {
        if (amendTypeName == AmendType.EDITITEMS.name) {
            val fragment = ENAmendItemsFragment.newInstance(featuresManager, order, orderId, ENAmendItemsFragment.AmendOrigin.HOME)
            (fragment as? AmendItemsFragment)?.setOrigin(AmendItemsFragment.Origin.HOME)
            commitFragmentTransaction(fragment)
        } else if (amendTypeName == AmendType.RESCHEDULE.name) {
            val orderInfo = OrderInfo(orderId, OrderInfo.Status.PLACED)
            val fragment = createBookSlotFragment(orderInfo)
            // The factory returns a GroceryDialogFragment. Only the SlotSelectionFragment variant
            // is marked as a direct amend from home, the EN variant is used as is, and any other
            // type finishes the activity.
            val validType = (fragment is SlotSelectionFragment)
            if (validType) {
                (fragment as SlotSelectionFragment).setDirectAmendFromHome()
            }
            val ENvalidType = (fragment is ENSlotSelectionFragment)
            if (!validType && !ENvalidType) {
                ELog.e(this, "slotSelectionFragment type is wrong")
                finish()
                return
            }
            commitFragmentTransaction(fragment)
        } else if (amendTypeName == "") {
            ELog.w(this, "amendType must be nonempty")
            finish()
            return
        }
    }

    /**
     * Replaces whatever is in R.id.content, which is the container that getCurrentFragment reads.
     */
    fun commitFragmentTransaction(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.content, fragment)
            .commit()
    }

    override fun navigate(page: Route.Page) {
        navigate(Route.Builder(page).build())
    }

    /**
     * Returns true to report that up navigation was handled by NavUtil.
     */
    override fun onSupportNavigateUp(): Boolean {
        NavUtil.handleUpNavigation(this)
        return true
    }

    /**
     * Opens slot selection in AMEND mode with Origin.OTHER. It requires a fetched order because
     * order!! is dereferenced for the version and passed as the last argument.
     */
    fun createBookSlotFragment(orderInfo: OrderInfo): GroceryDialogFragment {
        return slotSelectionFragmentFactory.createSlotSelectionFragment(
                featuresManager,
                SlotSelectionFragment.Mode.AMEND,
                order?.fulfillment ?: mCartManager.fulfillment,  // falls back to the cart's fulfillment
                order?.reservation,
                orderInfo,
                Origin.OTHER,
                "orderDetails",
                order!!.version,
                false,
                false,
                null,
                null,
                null,
                order?.hasAlcohol,
                order!!)
    }

    /**
     * Returns the fragment most recently committed into R.id.content, or null before showFragment
     * runs.
     */
    override fun getCurrentFragment(): Fragment? {
        return supportFragmentManager.findFragmentById(R.id.content)
    }

    /**
     * Only the names of these constants travel in the intent extra and are compared as strings.
     */
    enum class AmendType {
        RESCHEDULE, EDITITEMS
    }
}
