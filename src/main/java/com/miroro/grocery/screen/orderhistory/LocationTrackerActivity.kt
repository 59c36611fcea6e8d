/*
 * Hosts the live order-tracking screen. onCreate either shows a LocationTrackerFragment for the
 * order id passed in the intent, or sends an anonymous session to authentication. Intents come
 * from the companion factories: one takes an order id and a source page name, the other reads
 * "orderId" from a route's electrode native route. The fragment is added and the page view tracked
 * only on first creation, so after recreation Android's fragment manager restores the fragment. A
 * later TrackOrder navigation closes this screen rather than stacking another one.
 */
package com.miroro.grocery.screen.orderhistory

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.miroro.grocery.FeaturesManager
import com.miroro.grocery.analytics.locationtracker.LocationTrackerAnalytics
import com.miroro.grocery.dagger.component.ActivityComponent
import com.miroro.grocery.electrode.core.ElectrodeCoreActivity
import com.miroro.grocery.electrode.util.ErnRouteUtil
import com.miroro.grocery.impl.R
import com.miroro.grocery.navigation.Route
import com.miroro.grocery.screen.delivery.LocationTrackerFragment

import javax.inject.Inject

import lanletra.electrode.util.logging.ELog

class LocationTrackerActivity : ElectrodeCoreActivity() {
    @Inject lateinit var featureManager : FeaturesManager
    @Inject lateinit var locationAnalytics : LocationTrackerAnalytics
    /**
     * Fills the two lateinit fields; reading either before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun injectComponent(activityComponent: ActivityComponent) {
        super.injectComponent(activityComponent)
        activityComponent.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only non-anonymous sessions get the tracker, with the update frequency taken from the
        // feature manager and handed to the fragment.
        if (hasNotAnonymousSession()) {
            val liveOrderTrackerFrequency: Int = featureManager.liveOrderTrackerFrequency
            DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_order_tracker)
            // A null bundle means first creation; skipping otherwise avoids a second fragment and
            // a second page-view event on rotation.
            if (savedInstanceState == null) {
                val prevPage = intent.getStringExtra(EXTRA_PAGE_NAME)
                val orderId = intent.getStringExtra(EXTRA_ORDER_ID)
                // If either extra is missing, the empty layout is shown with no fragment and no
                // analytics event; the order-id factory can put a null orderId, which ends here.
                if (prevPage != null && orderId != null) {
                    supportFragmentManager.beginTransaction()
                            .add(R.id.root, LocationTrackerFragment.newInstance(orderId, liveOrderTrackerFrequency))
                            .commit()
                    locationAnalytics.trackTrackOrderPageView(prevPage, orderId)
                }
            }
        } else {
            authenticateAndRedirect()
        }
    }

    companion object {
        private const val EXTRA_ORDER_ID = "extra:orderid"
        private const val EXTRA_PAGE_NAME = "extra:sourcepagename"

        /**
         * sourcePageName defaults to "unknown", so intents built from a route still carry a page
         * name.
         */
        @JvmStatic fun createIntent(context: Context, orderId: String?,
                                    sourcePageName : String = "unknown"): Intent {
            return Intent(context, LocationTrackerActivity::class.java)
                    .putExtra(EXTRA_ORDER_ID, orderId)
                    .putExtra(EXTRA_PAGE_NAME, sourcePageName)
        }

        @JvmStatic fun createIntent(context: Context, route: Route): Intent {
            ELog.i(ElectrodeCoreActivity.TAG, "createIntentForOrderTracker: With Route")
            // Only routes with an electrode native route are accepted; any other route throws
            // IllegalArgumentException.
            if (route.hasElectrodeNativeRoute()) {
                val ernRoute = route.ernRoute
                val orderIdKey = "orderId"
                val orderId = ErnRouteUtil.getString(ernRoute!!, orderIdKey)
                return LocationTrackerActivity.createIntent(context, orderId)
            } else {
                throw IllegalArgumentException("Does not have an ERN object, currently an ERNRoute object is expected for this static factory method.")
            }
        }
    }

    override fun navigate(route: Route): Boolean {
        // Returning true tells the caller the route was handled by closing this screen, so a
        // TrackOrder route arriving here goes back instead of opening a second tracker; other
        // pages go to the base class.
        if(route.page == Route.Page.TrackOrder) {
            finish()
            return true
        }

        return super.navigate(route)
    }
}
