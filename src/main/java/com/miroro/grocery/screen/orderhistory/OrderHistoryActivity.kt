/*
 * Shows either the order history list or a feedback screen for one order inside R.id.root.
 * onCreate picks the fragment from the launch intent. The companion's feedback factories set
 * EXTRA_MODE to FEEDBACK along with an order id, while missing or other extras fall back to the
 * list built by OrdersFragmentFactory. While the screen is open, navigate handles SendFeedback
 * routes by adding a feedback fragment for the route's orderId and passes every other page to the
 * superclass. The lateinit managers are filled by injectComponent and read by onCreate and
 * navigate, so injection has to happen before either runs.
 */
package com.miroro.grocery.screen.orderhistory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.miroro.grocery.FeaturesManager
import com.miroro.grocery.dagger.component.ActivityComponent
import com.miroro.grocery.electrode.core.ElectrodeCoreActivity
import com.miroro.grocery.electrode.util.ErnRouteUtil
import com.miroro.grocery.impl.R
import com.miroro.grocery.navigation.Route
import com.miroro.grocery.screen.feedback.FeedbackFragment
import com.miroro.grocery.service.account.AccountManager
import com.miroro.grocery.service.cxo.CartManager
import com.miroro.grocery.util.NavUtil
import javax.inject.Inject
import lanletra.electrode.util.logging.ELog

class OrderHistoryActivity : ElectrodeCoreActivity() {
    /**
     * Its email and customerId are read when the order history fragment is built, and it is handed
     * to every FeedbackFragment.
     */
    @Inject
    lateinit var accountManager: AccountManager
    @Inject
    lateinit var cartManager: CartManager

    /**
     * Used only to build the order history fragment.
     */
    @Inject
    lateinit var featuresManager: FeaturesManager

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(R.string.order_history_title)

        // If this check fails, no layout is set and no fragment is added; the user goes through
        // authenticateAndRedirect instead.
        if (hasNotAnonymousSession()) {
            DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_order_history)
            setSupportActionBar(findViewById<View>(R.id.appbar).findViewById<Toolbar>(R.id.toolbar))
            displayUpNavigation()

            // Only on a first creation: after a recreation the fragment manager restores the
            // fragment already in R.id.root, and adding another would stack a duplicate.
            if (savedInstanceState == null) {
                val launchIntent = intent
                if (launchIntent.extras != null) {
                    // A DEFAULT mode, a missing mode, or extras without a mode all compare unequal
                    // to FEEDBACK and fall through to the order history list.
                    if (launchIntent.extras!!.getSerializable(EXTRA_MODE) == MODE.FEEDBACK) {
                        // getStringExtra yields null when the key is absent, and that null is
                        // passed to FeedbackFragment as is.
                        val orderId = launchIntent.getStringExtra(EXTRA_ORDER_ID)
                        val email = launchIntent.getStringExtra(EXTRA_EMAIL)
                        val cid = launchIntent.getStringExtra(EXTRA_CID)

                        ELog.i(TAG, "FeedbackFragment.newInstance")
                        val tx = supportFragmentManager.beginTransaction()
                        tx.add(R.id.root, FeedbackFragment.newInstance(orderId, accountManager, cartManager))
                                .commit()
                    } else {
                        // Launch Order History
                        launchFragment(OrdersFragmentFactory.createOrderHistoryFragment(featuresManager, cartManager, accountManager))
                    }
                } else {
                    // Launch Order History
                    launchFragment(OrdersFragmentFactory.createOrderHistoryFragment(featuresManager, cartManager, accountManager))
                }
            }

        } else {
            authenticateAndRedirect()
        }
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        super.injectComponent(activityComponent)
        activityComponent.inject(this)
    }

    /**
     * Delegates to NavUtil and always reports the up event as consumed.
     */
    override fun onSupportNavigateUp(): Boolean {
        NavUtil.handleUpNavigation(this)
        return true
    }

    override fun navigate(route: Route): Boolean {
        when (route.page) {

            Route.Page.SendFeedback -> {
                with(route) {
                    val ernRoute = this.ernRoute
                    if (ernRoute != null) {
                        // If getString throws IllegalArgumentException, no fragment is shown and
                        // the route is reported as not handled.
                        val payload = ErnRouteUtil.extractJsonPayLoad(ernRoute)
                        try {
                            val orderId = ErnRouteUtil.getString(payload, "orderId")
                            val tx = supportFragmentManager.beginTransaction()
                            // add places the feedback fragment in R.id.root alongside whatever the
                            // container already holds, such as the order history list, instead of
                            // replacing it.
                            tx.add(R.id.root, FeedbackFragment.newInstance(orderId, accountManager, cartManager))
                                    .commit()
                        } catch (ex: IllegalArgumentException) {
                            return false
                        }
                    }
                }
            }

            else -> return super.navigate(route)
        }

        // SendFeedback returns true unless reading the orderId failed, including when there is no
        // ernRoute.
        return true
    }

    /**
     * Stored under EXTRA_MODE; only FEEDBACK changes what onCreate shows, and no factory in the
     * companion writes DEFAULT.
     */
    enum class MODE {
        DEFAULT,
        FEEDBACK
    }

    /**
     * replace removes any fragment in R.id.root before showing this one.
     */
    private fun launchFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.root, fragment).commit()
    }

    companion object {
        private const val EXTRA_MODE = "extra:mode"
        private const val EXTRA_CID = "extra:cid"
        private const val EXTRA_ORDER_ID = "extra:orderid"
        private const val EXTRA_EMAIL = "extra:email"

        /**
         * Builds a feedback-mode intent, which onCreate turns into a FeedbackFragment for orderId.
         */
        @JvmStatic
        fun createIntentForOrderFeedback(context: Context, cid: String, orderId: String, email: String): Intent {
            ELog.i(TAG, "createIntent")
            return Intent(context, OrderHistoryActivity::class.java)
                    .putExtra(EXTRA_CID, cid)
                    .putExtra(EXTRA_ORDER_ID, orderId)
                    .putExtra(EXTRA_EMAIL, email)
                    .putExtra(EXTRA_MODE, MODE.FEEDBACK)
        }

        /**
         * Reads cid, orderId and email from the route's JSON payload and delegates to the
         * four-argument overload; anything getString throws propagates to the caller, unlike in
         * navigate.
         */
        @JvmStatic
        fun createIntentForOrderFeedback(context: Context, route: Route): Intent {
            ELog.i(TAG, "createIntentForOrderFeedback: With Route")

            // A route without a native route cannot supply the payload, so it is rejected before
            // any parsing.
            if (!route.hasElectrodeNativeRoute()) {
                throw IllegalArgumentException("Does not have an ERN object, currently an ERNRoute object is expected for this static factory method.")
            }

            val payload = ErnRouteUtil.extractJsonPayLoad(route.ernRoute!!)
            val cid = ErnRouteUtil.getString(payload, "cid")
            val orderId = ErnRouteUtil.getString(payload, "orderId")
            val email = ErnRouteUtil.getString(payload, "email")

            return createIntentForOrderFeedback(context, cid, orderId, email)
        }

        /**
         * Carries no extras, so onCreate shows the order history list.
         */
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, OrderHistoryActivity::class.java)
        }
    }
}
