/*
 * Hosts the self-service refund flow. It opens on a SelfServiceRefundFragment for the order id in
 * its intent, then pushes step fragments as navigate receives routes. An SSRViewModel, bound to
 * the layout, holds the order id and an exit-alert flag that a bridge listener updates between
 * onStart and onStop. Cancel either finishes at once or asks first, depending on that flag.
 * onLastScreenReached hides cancel and turns navigation into a close button, which onBackPressed
 * detects.
 */
package com.miroro.grocery.screen.refund

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import com.brariRia.ern.api.SelfServiceRefundApi
import com.miroro.grocery.analytics.refund.SSRAnalyticsDataProvider
import com.miroro.grocery.analytics.refund.SelfServiceRefundAnalytics
import com.miroro.grocery.dagger.component.ActivityComponent
import com.miroro.grocery.electrode.core.ElectrodeCoreActivity
import com.miroro.grocery.electrode.util.ErnRouteUtil
import com.miroro.grocery.impl.R
import com.miroro.grocery.impl.databinding.ActivitySelfServiceRefundBinding
import com.miroro.grocery.navigation.Route
import com.lanletra.electrode.reactnative.bridge.ElectrodeBridgeEventListener

import java.util.UUID

import javax.inject.Inject

import lanletra.electrode.util.logging.ELog

class SelfServiceRefundActivity : ElectrodeCoreActivity(), LastScreenConfigurator, SSRAnalyticsDataProvider {

    /**
     * Inflated lazily, so onCreate can set its model before the root becomes the content view.
     */
    private val binding by lazy { ActivitySelfServiceRefundBinding.inflate(layoutInflater) }

    /**
     * Filled by activityComponent.inject in injectComponent; showExitDialog relies on it.
     */
    @Inject
    lateinit var selfServiceRefundAnalytics: SelfServiceRefundAnalytics

    /**
     * Set in onStart and read in onStop so the same bridge listener is removed.
     */
    private lateinit var alertEventListenerId: UUID

    companion object {

        private const val EXTRA_ORDER_ID = "extra:orderId"

        @JvmStatic
        fun createIntent(context: Context, orderId: String?) = Intent(context, SelfServiceRefundActivity::class.java)
            .putExtra(EXTRA_ORDER_ID, orderId)

        /**
         * require throws IllegalArgumentException when the route has no ERN route; otherwise the
         * "orderId" string it reads may be null.
         */
        @JvmStatic
        fun createIntent(context: Context, route: Route): Intent {
            ELog.i(ElectrodeCoreActivity.TAG, "createIntentForOrderTracker: With Route")
            require(route.hasElectrodeNativeRoute()) { "Does not have an ERN object, currently an ERNRoute object is expected for this static factory method."}
            val orderId: String? = ErnRouteUtil.getString(route.ernRoute!!, "orderId")
            return createIntent(context, orderId)
        }
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        super.injectComponent(activityComponent)
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to this activity, so the same model comes back after a configuration change.
        val model = ViewModelProviders.of(this).get(SSRViewModel::class.java)
        binding.model = model

        if (hasNotAnonymousSession()) {
            setContentView(binding.root)
            setSupportActionBar(binding.appbar?.toolbar)
            displayUpNavigation()

            // Only on a fresh start; after recreation the fragment manager restores the existing
            // fragments.
            savedInstanceState ?: run {
                // This return leaves onCreate itself, so a missing extra leaves the container
                // empty and the order id null.
                val orderId = intent.getStringExtra(EXTRA_ORDER_ID) ?: return
                model.orderId = orderId
                // The first step is not put on the back stack.
                supportFragmentManager.beginTransaction()
                    .replace(
                        R.id.container,
                        SelfServiceRefundFragment.newInstance(orderId)
                    )
                    .commit()
            }
        } else {
            authenticateAndRedirect()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.cancel_order_refund, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_cancel_order_refund -> {
                handleCancelButtonClick()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * A null model or a false flag finishes at once; only a true flag asks for confirmation.
     */
    private fun handleCancelButtonClick() {
        val viewModel = binding.model
        if (viewModel != null && viewModel.shouldShowExitAlert) {
            showExitDialog()
        } else{
            finish()
        }
    }

    /**
     * The four animations cover enter, exit, pop enter and pop exit, so going back slides the
     * other way; each step goes on the back stack under its class name.
     */
    private fun launchFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .setCustomAnimations(
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
            .replace(R.id.container, fragment)
            .addToBackStack(fragment::class.simpleName)
            .commit()
    }

    /**
     * The page switch runs only when tryFragmentNavigate returns false. JourneyStart and
     * RefundOrder close the flow, three step pages push their fragment, and other pages go to the
     * superclass.
     */
    override fun navigate(route: Route): Boolean {
        return if (tryFragmentNavigate(route)) true
        else when (route.page) {
            Route.Page.JourneyStart, Route.Page.RefundOrder -> {
                finish()
                true
            }
            Route.Page.ReasonSelection -> {
                launchFragment(ReasonSelectionFragment.newInstance())
                true
            }
            Route.Page.RefundDetails -> {
                launchFragment(RefundDetailsFragment.newInstance())
                true
            }
            Route.Page.CallCustomerCare -> {
                launchFragment(CallCustomerCareFragment.newInstance())
                true
            }
            else -> super.navigate(route)
        }
    }

    override fun getCurrentFragment() = supportFragmentManager.findFragmentById(R.id.container)

    /**
     * CallCustomerCareFragment passes null, which keeps the current title. RefundDetailsFragment
     * passes its route, and the route's nav bar title, if present, becomes the title.
     */
    override fun onLastScreenReached(route: Route?) {
        route?.ernRoute?.navBar?.title?.let {header->
            title = header
        }
        // The hidden item is the marker onBackPressed checks; a missing toolbar or item skips
        // this.
        binding.appbar?.toolbar?.menu?.findItem(R.id.action_cancel_order_refund)?.isVisible = false
        binding.appbar?.toolbar?.apply {
            setNavigationIcon(R.drawable.ic_clear_white_24dp)
            setNavigationContentDescription(R.string.nav_close)
            // Close finishes the whole activity rather than going up one step.
            setNavigationOnClickListener { finish() }
        }
    }

    override fun onBackPressed() {
        // A hidden cancel item means the last screen was reached, so back closes the flow
        val cancelMenuItem = binding.appbar?.toolbar?.menu?.findItem(R.id.action_cancel_order_refund)
        // A null item falls through to the superclass back handling.
        if (cancelMenuItem !=null && !cancelMenuItem.isVisible) finish() else super.onBackPressed()
    }

    /**
     * Logs that the alert was shown; the order id is read again when a button is clicked.
     */
    private fun showExitDialog() {
        val orderId = binding.model?.orderId
        selfServiceRefundAnalytics.trackCancelRefundAlert(orderId)
        AlertDialog.Builder(this, R.style.DeleteAlertDialogTheme)
            .setMessage(R.string.ssr_exit_message)
            .setPositiveButton(R.string.yes) { di: DialogInterface?, _: Int ->
                di?.dismiss()
                // Finishing happens before the Yes choice is tracked.
                finish()
                selfServiceRefundAnalytics.trackCancelRefundAlertActions(binding.model?.orderId, "Yes")
            }
            .setNegativeButton(R.string.no) { di: DialogInterface?, _: Int ->
                di?.dismiss()
                selfServiceRefundAnalytics.trackCancelRefundAlertActions(binding.model?.orderId, "No")
            }
            .create()
            .show()
    }

    /**
     * Supplies the analytics provider with the order id, which stays null when the intent had
     * none.
     */
    override fun getOrderId() = binding.model?.orderId

    override fun onStart() {
        super.onStart()
        // Registered only while started, so events sent while stopped are missed and the flag
        // keeps its last value.
        alertEventListenerId = SelfServiceRefundApi.events()
            .addSetSsrExitAlertEventListener(object : ElectrodeBridgeEventListener<Boolean> {
                override fun onEvent(data: Boolean?) {
                    // Null and false both clear the flag; only true turns on the exit
                    // confirmation.
                    binding.model?.apply { shouldShowExitAlert = data == true }
                }
            })
    }

    override fun onStop() {
        super.onStop()
        SelfServiceRefundApi.events()
            .removeSetSsrExitAlertEventListener(alertEventListenerId)
    }
}
