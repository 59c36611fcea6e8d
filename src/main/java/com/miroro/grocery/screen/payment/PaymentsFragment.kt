/*
 * Shows the payment choice screen as tabs in a ViewPager. The credit card tab is always added, and
 * a pay-at-pickup tab is added only when the fulfillment offers it and EBT is off. After injection
 * fills the managers, onViewCreated checks for a purchase contract, builds the tabs from the
 * fulfillment and feature flags, and may show a warning dialog. newInstance and createArguments
 * build the argument Bundle that this fragment and its credit card tab read.
 */
package com.miroro.grocery.screen.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.miroro.grocery.FeaturesManager
import com.miroro.grocery.dagger.component.ActivityComponent
import com.miroro.grocery.impl.R
import com.miroro.grocery.schema.model.cxo.CxoError
import com.miroro.grocery.screen.base.fragment.GroceryFragment
import com.miroro.grocery.screen.start.NavigationListener
import com.miroro.grocery.screen.start.TabsAdapter
import com.miroro.grocery.service.cxo.CheckoutManager

import javax.inject.Inject

import kotlin.jvm.JvmStatic

class PaymentsFragment : GroceryFragment() {

    interface PaymentSelectedListener {

        fun onPayAtPickupSelected()
    }

    @Inject
    lateinit var checkoutManager: CheckoutManager

    @Inject
    lateinit var featuresManager: FeaturesManager

    /**
     * Read on first access, which is after the tabs are built. The !! throws if the fragment has
     * no arguments; newInstance always sets them.
     */
    private val showPayAtPickupWarning: Boolean by lazy {
        arguments!!.getBoolean(ARG_SHOW_PAY_AT_PICKUP_WARNING)
    }

    /**
     * Must run before onViewCreated, because reading the lateinit managers before injection throws
     * UninitializedPropertyAccessException.
     */
    override fun injectComponent(activityComponent: ActivityComponent) {
        super.injectComponent(activityComponent)
        activityComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_payments, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        onViewCreatedInitView(view)
    }

    fun onViewCreatedInitView(view: View) {
        // Returning early leaves the pager with no tabs and the title unset.
        if (!checkoutManager!!.hasPurchaseContract()) {
            handleNoPurchaseContractError(IllegalStateException("No Purchase Contract"), "Failed to fetch payments on result")
            return // something has gone terribly wrong, no data to work with here
        }

        setScreenTitle()

        val pager = view.findViewById<ViewPager>(R.id.pager)
        val tabLayout = view.findViewById<TabLayout>(R.id.tab_layout)
        val adapter = TabsAdapter.create(groceryActivity, childFragmentManager, tabLayout, pager)

        // EBT counts as enabled only when the EBT_SNAP flag is on and the fulfillment supports
        // EBT. A flag that is off gives false whatever the fulfillment says.
        val ebtEnabled = if (featuresManager.isFeatureEnabled(FeaturesManager.Feature.EBT_SNAP)) {
            checkoutManager.getFulfillment().isEbtSupported
        } else {
            false
        }

        // For example, hasPayAtPickup true with EBT enabled gives false, so only the credit card
        // tab is shown.
        val showPayAtPickup = checkoutManager.getFulfillment().hasPayAtPickup && !ebtEnabled
        // Copies this fragment's arguments so the credit card tab gets the same auto-select, setup
        // and error entries. Null arguments give an empty Bundle.
        val args = Bundle()
        if (arguments != null) {
            args.putAll(arguments!!)
        }

        adapter.addTab(NavigationListener.Tags.PAYMENT_SELECTION, getString(R.string.payment_credit_card_title),
                PaymentSelectionFragment::class.java, args, targetFragment)

        if (showPayAtPickup) {
            adapter.addTab(NavigationListener.Tags.PAY_AT_PICKUP, getString(R.string.payment_ebt_title),
                    PayAtPickupFragment::class.java, null, targetFragment)
        }

        // With a single tab the tab strip is hidden, so the credit card page is shown alone.
        tabLayout.visibility = if (showPayAtPickup) View.VISIBLE else View.GONE
        adapter.selectTabByTag(NavigationListener.Tags.PAYMENT_SELECTION)

        // The OK button has no listener, so it only dismisses the dialog. context!! relies on the
        // fragment being attached, which holds during onViewCreated.
        if (showPayAtPickupWarning) {
            val builder = AlertDialog.Builder(context!!)
            builder.setMessage(R.string.payment_pay_at_pickup_unavailable)
            builder.setPositiveButton(android.R.string.ok, null)
            builder.show()
        }
    }

    override fun onResume() {
        super.onResume()

        // Reapplies the titles each time the fragment resumes, as well as after the view is
        // created.
        setScreenTitle()
    }

    fun setScreenTitle() {
        if (!isAdded || GroceryFragment.isTestMode) {
            return  // not on the screen, back stack, or don't want the screen title changed
        }

        // The action bar title is set after the activity title, so the bar ends up showing
        // payment_select_title. If there is no action bar, only the activity title changes.
        groceryActivity.setTitle(R.string.review_order_title)
        val actionBar = groceryActivity.supportActionBar
        actionBar?.setTitle(R.string.payment_select_title)
    }

    companion object {

        /**
         * Only ARG_SHOW_PAY_AT_PICKUP_WARNING is read here; the other keys reach the credit card
         * tab through the copied arguments.
         */
        private val ARG_ADD_AUTO_SELECTS = "arg:add_auto_selects"
        private val ARG_SHOW_PAYMENT_METHOD_SETUP = "arg:show_payment_setup"
        private val ARG_SHOW_PAY_AT_PICKUP_WARNING = "arg:show_pay_at_pickup_warning"
        private val ARG_ERROR = "arg:error"

        @JvmStatic
        @JvmOverloads
        fun newInstance(autoSelectNewCard: Boolean,
                        showPayAtPickupWarning: Boolean = false,
                        showPaymentSetup: Boolean = false,
                        error: CxoError? = null): PaymentsFragment {
            val paymentsFragment = PaymentsFragment()
            paymentsFragment.arguments = createArguments(autoSelectNewCard, showPayAtPickupWarning, showPaymentSetup, error)
            return paymentsFragment
        }

        @JvmStatic
        fun createArguments(
                autoSelectNewCard: Boolean,
                showPayAtPickupWarning: Boolean,
                showPaymentSetup: Boolean,
                error: CxoError?): Bundle {
            val bundle = Bundle()
            bundle.putBoolean(ARG_ADD_AUTO_SELECTS, autoSelectNewCard)
            bundle.putBoolean(ARG_SHOW_PAYMENT_METHOD_SETUP, showPaymentSetup)
            bundle.putBoolean(ARG_SHOW_PAY_AT_PICKUP_WARNING, showPayAtPickupWarning)
            // A null error is stored as a null entry under ARG_ERROR.
            bundle.putParcelable(ARG_ERROR, error)
            return bundle
        }
    }

}
