/*
 * Wraps the Stockup screen, an ElectrodeCoreFragment, with native cart and search navigation.
 * onCreateView sets the activity title and, outside test mode, creates and starts a
 * CartOverviewController. onCreateOptionsMenu binds that controller to the cart menu item, and
 * onDestroy stops it. Menu taps pass through onOptionsItemSelected to launchActivity, which builds
 * a cart or search intent. navigate takes over the CheckOut route and sends every other route to
 * the base class.
 */
package com.miroro.grocery.screen.start

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.miroro.grocery.FeaturesManager
import com.miroro.grocery.dagger.component.ActivityComponent
import com.miroro.grocery.electrode.core.ElectrodeCoreFragment
import com.miroro.grocery.electrode.util.MiniApps
import com.miroro.grocery.impl.R
import com.miroro.grocery.navigation.Route
import com.miroro.grocery.screen.cart.CartActivity
import com.miroro.grocery.screen.checkout.CheckoutActivity
import com.miroro.grocery.screen.search.SearchActivity
import com.miroro.grocery.view.cart.CartOverviewController

import javax.inject.Inject

/**
 * Stockup feature implementation in Electrode native (EN).
 */
class ENStockupFragment : ElectrodeCoreFragment() {

    /**
     * Assigned only in onCreateView, and only outside test mode. onCreateOptionsMenu and onDestroy
     * read it only when it has been assigned.
     */
    lateinit var cartOverviewController: CartOverviewController
    @Inject
    lateinit var featuresManager: FeaturesManager

    /**
     * Injects this fragment's own fields first, then lets the base class inject with the same
     * component.
     */
    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
        super.injectComponent(activityComponent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call Android never invokes onCreateOptionsMenu for this fragment, so the
        // cart menu would not appear.
        setHasOptionsMenu(true)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the page change is reported again when the user comes back to
        // this screen.
        notifyPageChangeToRN("Stockup")
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Runs before the base view is built; the page change is reported explicitly in onResume.
        disableAutomaticPageViewTracking()
        val title = StockupUtil.getStockupTitle()
        // An empty title from StockupUtil falls back to the checkout_stockup_title string.
        activity!!.setTitle(if (title == "") getString(R.string.checkout_stockup_title) else title)
        // In test mode no controller is created, which is why later reads check isInitialized.
        if (!ElectrodeCoreFragment.isTestMode) {
            cartOverviewController =
                    CartOverviewController.create(activityComponentProvider.component)
            cartOverviewController.start()
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onCreateOptionsMenu(
            menu: Menu,
            inflater: MenuInflater
    ) {
        super.onCreateOptionsMenu(menu, inflater)
        // Removes items the base class or host added, so the menu holds only the entries from
        // R.menu.cart.
        menu.clear()
        inflater.inflate(R.menu.cart, menu)
        val cartCountMenuItem = menu.findItem(R.id.action_cart)
        if (::cartOverviewController.isInitialized) {
            // The controller draws the cart count into the item's action view, and forceUpdate
            // refreshes the newly inflated view at once.
            cartOverviewController.setView(cartCountMenuItem.actionView)
            cartOverviewController.forceUpdate()
        }
        // A custom action view takes taps without routing them to onOptionsItemSelected, so this
        // listener forwards them.
        cartCountMenuItem.actionView.setOnClickListener { onOptionsItemSelected(cartCountMenuItem) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        launchActivity(item)
        return super.onOptionsItemSelected(item)
    }

    fun launchActivity(
            item: MenuItem
    ) {
        // When the fragment is detached, activity is null and nothing starts; a null intent is
        // also skipped.
        activity?.let{
            val itemId = item.itemId
            val intent : Intent? = createMenuItemIntent(itemId, it)
            if (intent != null) {
                startActivity(intent)
            }
        }

    }

    private fun createMenuItemIntent(
            itemId: Int,
            activity: FragmentActivity
    ): Intent? {
        var intent: Intent? = null

        // action_cart and any unmatched id both open CartActivity; only action_search opens
        // search.
        if (itemId == R.id.action_cart) {
            intent = CartActivity.createIntent(activity)
        } else if (itemId == R.id.action_search) {
            intent = SearchActivity.createIntent(activity)
            // SINGLE_TOP reuses a SearchActivity already at the top of the task rather than
            // stacking a second copy.
            intent!!.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        } else {
            intent = CartActivity.createIntent(activity)
        }
        return intent
    }

    val args: Bundle
        get() = MiniApps.DiscoveryMiniApp.getBundle(MiniApps.DiscoveryMiniApp.Component.Stockup)

    override fun navigate(route: Route): Boolean {
        route.page?.let {
            when (it) {
                // Hands the end of stockup to the host activity, cast to CheckoutActivity;
                // returning true skips base navigation.
                Route.Page.CheckOut -> {
                    (activity as CheckoutActivity).onStockupCompleted()
                    return true;
                }
                else -> {
                }

            }
        }

        return super.navigate(route)
    }

    override fun onDestroy() {
        // Stops the controller only if onCreateView created it, and does so before the base
        // teardown.
        if (::cartOverviewController.isInitialized) {
            cartOverviewController.stop()
        }
        super.onDestroy()
    }

    companion object {

        /**
         * Create new instance.
         *
         * @return [ENStockupFragment] instance.
         */
        @JvmStatic
        fun newInstance(): ENStockupFragment {
            val frag = ENStockupFragment()
            // The Stockup bundle is set as arguments before the fragment is added to any activity.
            frag.arguments = frag.args
            return frag
        }
    }
}
