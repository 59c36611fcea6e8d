/*
 * Hosts a React Native product-detail mini app inside a fragment, with a cart badge and search and
 * cart actions in the toolbar menu. newInstance stores a store id and a JSON route payload in the
 * arguments. onCreateView starts the cart controller, sets up the toolbar, merges the discovery
 * mini-app bundle into those arguments and attaches the React Native view. The menu binds the cart
 * action view to the controller, and item taps open cart or search screens; the controller is
 * stopped in onDestroy.
 */
package com.miroro.grocery.screen.productdetails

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
import com.miroro.grocery.impl.databinding.RnFragmentProductDetailsBinding
import com.miroro.grocery.screen.cart.CartActivity
import com.miroro.grocery.screen.search.ENSearchActivity
import com.miroro.grocery.screen.search.SearchActivity
import com.miroro.grocery.view.cart.CartOverviewController
import android.content.Intent
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import org.json.JSONException
import org.json.JSONObject

class ENProductDetailsFragment : ElectrodeCoreFragment() {

    @Inject
    lateinit var featuresManager: FeaturesManager
    /**
     * Inflated once per fragment instance, so a repeated onCreateView returns the same root view.
     */
    private val binding by lazy {RnFragmentProductDetailsBinding.inflate(layoutInflater)}
    /**
     * Created lazily on first use in onCreateView.
     */
    private val cartOverviewController by lazy { CartOverviewController.create(activityComponentProvider.component) }

    override fun injectComponent(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
        super.injectComponent(activityComponent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this flag onCreateOptionsMenu is never called, so the cart badge and the search
        // action would not appear.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Started here and stopped in onDestroy.
        cartOverviewController.start()
        setupToolbar()
        loadMiniApp()
        return binding.root
    }

    private fun loadMiniApp() {
        val bundle = MiniApps.DiscoveryMiniApp.getBundle(MiniApps.DiscoveryMiniApp.Component.ProductDetail)
        // Merging keeps STORE_ID and ERN_ROUTE_PAYLOAD beside the mini-app keys; when arguments is
        // null nothing is merged and an empty Bundle is passed on.
        arguments?.putAll(bundle)
        val params = arguments ?: Bundle()
        // An existing React Native view is reused when the view is recreated, and it is detached
        // from its old parent first because addView throws if the child already has one.
        miniAppView = miniAppView ?: mElectrodeActivityDelegate.createReactNativeView(params)
        (miniAppView?.parent as? ViewGroup)?.removeView(miniAppView)
        binding.container.addView(miniAppView)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the React Native side is told again after returning from cart
        // or search.
        notifyPageChangeToRN(PRODUCT_DETAILS)
    }

    override fun onDestroy() {
        super.onDestroy()
        cartOverviewController.stop()
    }

    private fun setupToolbar() {
        (groceryActivity)?.run {
            // When groceryActivity is null, no action bar or title is set.
            setSupportActionBar(binding.appbar.toolbar)
            supportActionBar?.run {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowHomeEnabled(true)
                binding.appbar.title = getString(R.string.productdetails_title)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first stops items that other menu owners inflated from being shown twice.
        menu.clear()
        inflater.inflate(R.menu.product_details_menu_options, menu)
        val item = menu.findItem(R.id.action_cart)
        item.actionView.also {
            // The custom action view becomes the badge the controller updates, and forceUpdate
            // fills it at once. Taps on an action view do not reach onOptionsItemSelected by
            // themselves, so the listener forwards them.
            cartOverviewController.setView(it)
            cartOverviewController.forceUpdate()
            it.setOnClickListener {
                onOptionsItemSelected(item)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home is left to the superclass so that up navigation is not turned into a cart launch.
        if (item.itemId != android.R.id.home) launchActivity(item)
        return super.onOptionsItemSelected(item)
    }

    private fun launchActivity(item: MenuItem) {
        activity?.run {
            createMenuItemIntent(item.itemId, this)?.run {
                startActivity(this)
            }
        }
    }

    private fun createMenuItemIntent(itemId: Int, activity: FragmentActivity): Intent {
        // Ids other than search open the cart. For search, the RN_SEARCH feature picks
        // ENSearchActivity over SearchActivity, and assigning flags replaces any flags
        // createIntent set with FLAG_ACTIVITY_SINGLE_TOP.
        return when (itemId) {
            R.id.action_cart -> CartActivity.createIntent(activity)
            R.id.action_search -> (if (featuresManager.isFeatureEnabled(FeaturesManager.Feature.RN_SEARCH)) ENSearchActivity.createIntent(activity) else SearchActivity.createIntent(activity)).apply {
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            else -> CartActivity.createIntent(activity)
        }
    }

	companion object {
        @JvmStatic
        fun buildNavJson(id: String, isSelected: Boolean, origin: String): String {
            // For example, ("123", true, "home") yields
            // {"USItemId":"123","selected":true,"sourcePage":"home"}; if put throws, the keys
            // added so far are still returned.
            val json = JSONObject()
            try {
                json.put(US_ITEM_ID, id)
                json.put(SELECTED, isSelected)
                json.put(SOURCE_PAGE, origin)
            } catch (e: JSONException) {
                // no need to deal with this
            }

            return json.toString()
        }

		/**
		 * Builds an instance of [ENProductDetailsFragment] and returns it.
		 *
		 * @param id US item ID
		 * @param storeId store ID
		 * @param isSelected whether the item is selected
		 * @param origin originator for navigation
		 */
		@JvmStatic
		fun newInstance(id: String, storeId: String, isSelected: Boolean, origin: String): ENProductDetailsFragment {
			val fragment = ENProductDetailsFragment()
			val bundle = Bundle()
			bundle.putString(STORE_ID, storeId)
			// Item id, selection and origin travel only inside this JSON string, while the store
			// id is a separate argument.
			bundle.putString(ERN_ROUTE_PAYLOAD, buildNavJson(id, isSelected, origin))
			fragment.arguments = bundle

			return fragment
		}
	}
}

private const val ERN_ROUTE_PAYLOAD = "ernRoute.jsonPayload"

private const val STORE_ID = "storeId"

const val US_ITEM_ID = "USItemId"

const val SELECTED = "selected"

const val SOURCE_PAGE = "sourcePage"

private const val PRODUCT_DETAILS = "ProductDetails"
