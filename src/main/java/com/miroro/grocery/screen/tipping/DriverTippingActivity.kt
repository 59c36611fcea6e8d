/*
 * Opens the driver tipping flow for one order and picks which fragment shows it. Intents built by
 * createIntent carry the order id as the last segment of an internal URI, and sometimes a full
 * Order extra. onCreate reads both, prefers the URI id, and places the chosen fragment in
 * R.id.content. Without a session it calls authenticateAndRedirect and builds no view. A
 * DismissTipScreen route closes the activity.
 */
package com.miroro.grocery.screen.tipping

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import com.miroro.grocery.FeaturesManager
import com.miroro.grocery.analytics.tipping.TippingAnalytics
import com.miroro.grocery.analytics.tipping.TippingEntryType
import com.miroro.grocery.analytics.tipping.TippingSource
import com.miroro.grocery.dagger.component.ActivityComponent
import com.miroro.grocery.electrode.core.ElectrodeCoreActivity
import com.miroro.grocery.electrode.util.ErnRouteUtil
import com.miroro.grocery.impl.R
import com.miroro.grocery.navigation.Route
import com.miroro.grocery.schema.model.Order
import com.miroro.grocery.service.account.AccountManager
import com.miroro.grocery.service.cxo.CartManager
import com.miroro.grocery.util.NavUtil

import javax.inject.Inject

import lanletra.electrode.util.logging.ELog

class DriverTippingActivity : ElectrodeCoreActivity() {

    var orderId: String? = null
        private set

    @Inject
    lateinit var tippingAnalytics: TippingAnalytics
    @Inject
    lateinit var featuresManager: FeaturesManager
    @Inject
    lateinit var accountManager: AccountManager
    @Inject
    lateinit var cartManager: CartManager

    public override fun injectComponent(activityComponent: ActivityComponent) {
        super.injectComponent(activityComponent)
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (hasSession()) {
            setContentView(R.layout.activity_order_details)
            title = getString(R.string.driver_tipping_title)

            val appbarLayout = findViewById<View>(R.id.appbar)
            val toolbar = appbarLayout.findViewById<Toolbar>(R.id.toolbar)
            setSupportActionBar(toolbar)
            displayUpNavigation()

            val uri = intent.getData()
            val presupplied = getIntent().getParcelableExtra<Order?>(ARG_ORDER)

            // For example, an intent from createIntent(context, "42") has the path /tipping/42, so
            // orderId becomes "42". An empty or absent segment leaves it null.
            orderId = if (!TextUtils.isEmpty(uri?.lastPathSegment) && uri != null)
                uri.lastPathSegment
            else
                null

            val fragment = getTippingFragment(presupplied, orderId)

            // Null means neither an id nor an Order was supplied, so the activity closes at once
            // instead of showing an empty screen.
            if (fragment == null) {
                ELog.w(this, "orderId must be nonempty")
                finish()
            } else {
                // Here the Order extra's id wins over the URI id, which is the reverse of the
                // order used to choose the fragment.
                val tipId = presupplied?.id ?: orderId

                // The analytics tipping source is set only when the intent carries an entry type,
                // and it is set before the fragment is added.
                getIntent().getSerializableExtra("arg:entryType")?.let {
                    val entryType = it as TippingEntryType?
                    tippingAnalytics.tippingSource = TippingSource(tipId!!, entryType!!)
                }

                getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, fragment, fragment.javaClass.simpleName).commit()
            }
        } else {
            authenticateAndRedirect()
        }
    }

    private fun getTippingFragment(presetOrder: Order?, orderId: String?): Fragment? {
        // createIntent(context, order) also puts order.id in the URI, so any URI that yields an id
        // takes this branch. DriverTippingFragment is reached only when the URI gives no id but an
        // Order extra exists.
        return if (orderId != null) {
            CombinedTippingFragment.newInstance(orderId, accountManager, cartManager)
        } else if (presetOrder != null) {
            DriverTippingFragment.newInstance(presetOrder)
        } else {
            null
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        NavUtil.handleUpNavigation(this)
        return true
    }

    override fun navigate(route: Route): Boolean {
        // Only DismissTipScreen is handled here; every other route goes to the base activity's
        // navigation.
        if (route.page == Route.Page.DismissTipScreen) {
            finish()
            return true
        } else {
            return super.navigate(route)
        }
    }

    companion object {

        @JvmField
        var TIPPING_REQUEST = 1
        @JvmField
        var TIPPING_DONE = 2

        @JvmField
        var ARG_ORDER = "arg:order"

        @JvmStatic
        fun createIntent(context: Context, orderId: String): Intent {
            // The last appended path segment is the order id that onCreate reads back through
            // lastPathSegment.
            val intentUri = Uri.Builder()
                .scheme(context.getString(R.string.internal_scheme))
                .authority("grocery.example")
                .appendPath("tipping")
                .appendPath(orderId)
                .build()

            return Intent(context, DriverTippingActivity::class.java).setData(intentUri)
        }

        @JvmStatic
        fun createIntent(context: Context, order: Order): Intent {
            val intent = createIntent(context, order.id)
            intent.putExtra(ARG_ORDER, order)

            return intent
        }

        @JvmStatic
        fun createIntent(context: Context, route: Route): Intent {
            // Routes without an Electrode route throw IllegalArgumentException. Otherwise the
            // route's orderId field feeds the URI, and all route data is copied into the extras.
            if (!route.hasElectrodeNativeRoute()) {
                throw IllegalArgumentException("Does not have an ERN object, currently an ERNRoute object is expected for this static factory method.")
            }

            val ernRoute = route.getErnRoute()!!
            val orderId = ErnRouteUtil.getString(ernRoute, "orderId")
            return createIntent(context, orderId)
                .putExtras(route.getRouteData())
        }
    }
}
