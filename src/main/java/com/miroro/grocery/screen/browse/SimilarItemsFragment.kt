/*
 * Shows the products similar to one product, whose id comes from the fragment arguments, and
 * tracks adds to cart from that list. onCreateView builds the SimilarItemsController from the id
 * and the injected services, and starts the cart overview controller. onViewCreated then wires the
 * tile adapter and asks the controller to load. The controller reports back through the
 * ControllerView methods: loading state, products, errors and the cart screen. onDestroyView tears
 * down both controllers, and the menu's cart badge is fed by the overview controller started in
 * onCreateView.
 */
package com.miroro.grocery.screen.browse

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.google.android.material.snackbar.Snackbar
import com.miroro.grocery.FeaturesManager
import com.miroro.grocery.analytics.AdsTracker
import com.miroro.grocery.analytics.ItemPageAccessAnalytics
import com.miroro.grocery.analytics.PageName
import com.miroro.grocery.analytics.SectionAnalytics
import com.miroro.grocery.analytics.SimilarItemsAnalytics
import com.miroro.grocery.dagger.component.ActivityComponent
import com.miroro.grocery.impl.R
import com.miroro.grocery.impl.databinding.FragmentSimilarItemsBinding
import com.miroro.grocery.schema.model.Product
import com.miroro.grocery.schema.model.cxo.CartApiSupplements
import com.miroro.grocery.screen.base.fragment.GroceryFragment
import com.miroro.grocery.screen.cart.CartActivity
import com.miroro.grocery.screen.common.OnItemChangeListenerImpl
import com.miroro.grocery.screen.common.ProductTileAdapter
import com.miroro.grocery.screen.common.QuantityProviderImpl
import com.miroro.grocery.screen.productdetails.DetailsFragmentController
import com.miroro.grocery.service.account.AccountManager
import com.miroro.grocery.service.cxo.CartManager
import com.miroro.grocery.service.favorites.FavoritesProvider
import com.miroro.grocery.service.product.ProductService
import com.miroro.grocery.view.cart.CartOverviewController

import javax.inject.Inject

class SimilarItemsFragment : GroceryFragment(), SimilarItemsControllerContract.ControllerView {

    /**
     * An instance property rather than a constant, so newInstance has to read it through a
     * throwaway instance. It must match the key read by productId.
     */
    private val ARG_PRODUCT_ID = "args:product_id"

    private val EMPTY_AISLE_NAME = ""

    private lateinit var binding: FragmentSimilarItemsBinding

    @Inject
    lateinit var productService: ProductService

    @Inject
    lateinit var cartManager: CartManager

    @Inject
    lateinit var favoriteProvider: FavoritesProvider

    @Inject
    lateinit var accountManager: AccountManager

    @Inject
    lateinit var featuresManager: FeaturesManager

    @Inject
    lateinit var similarItemsAnalytics: SimilarItemsAnalytics

    @Inject
    lateinit var adsTracker: AdsTracker

    @Inject
    lateinit var mItemPageAccessAnalytics:ItemPageAccessAnalytics

    private lateinit var cartOverviewController: CartOverviewController
    private lateinit var controller: SimilarItemsControllerContract.Controller

    private lateinit var adapter: ProductTileAdapter

    /**
     * Read once, on first access in onCreateView. A fragment created without an arguments bundle
     * throws here, so instances should come from newInstance.
     */
    val productId: String by lazy {
        arguments!!.getString(ARG_PRODUCT_ID)
    }

    /**
     * Valid only after onViewCreated has assigned adapter. Reading it earlier throws for an
     * uninitialized lateinit.
     */
    val itemCount: Int
        get() = adapter.itemCount

    /**
     * Asks the controller, so it is usable from onCreateView onward, once the controller exists.
     */
    val products: List<Product>
        get() = controller.getLoadedProducts()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Attached before loadProducts at the end of this method, so the controller's callbacks
        // have a view to reach.
        controller.setView(this)

        val quantityProvider = QuantityProviderImpl(cartManager)

        val pageName = PageName.SIMILAR_ITEMS
        val sectionName = SectionAnalytics.SIMILAR_ITEMS.name

        adapter = ProductTileAdapter(quantityProvider,
                favoriteProvider,
                accountManager,
                false,
                false,
                featuresManager,
                mItemPageAccessAnalytics,
                pageName,
                sectionName,
                EMPTY_AISLE_NAME,
                adsTracker,
                true
                )
        adapter.setSubscribingEnabled(true)
        adapter.setOnChangeListener(object : OnItemChangeListenerImpl(cartManager) {
            override fun onAmountChanged(product: Product, oldAmount: Int, newAmount: Int, supplements: CartApiSupplements?) {
                super.onAmountChanged(product, oldAmount, newAmount, supplements)
                // Only the first add of a product counts as an add from similar items. For
                // example, going from 0 to 1 is tracked, but 1 to 2 and 0 to 2 are not.
                if (oldAmount == 0 && newAmount == 1) {
                    similarItemsAnalytics.trackAddedToCart(product.id, productId)
                }
            }
        })
        adapter.setOnItemClickListener { holder ->
            val product = adapter.getProduct(holder.adapterPosition)
            if (product != null) {
                DetailsFragmentController.launchProductDetails(product, holder.itemView,"similarItemsPage")
            }
        }
        binding.listView.setAdapter(adapter)
        controller.loadProducts()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSimilarItemsBinding.inflate(inflater, container, false)
        // Built here rather than in onViewCreated because productService and cartManager are
        // needed now. It must exist before onViewCreated calls setView on it.
        controller = SimilarItemsController(productService, cartManager, productId)

        cartOverviewController = CartOverviewController.create(activityComponentProvider.component)
        // Paired with stop in onDestroyView, so the overview runs only while the view exists.
        cartOverviewController.start()

        return binding.root
    }

    override fun injectComponent(activityComponent: ActivityComponent) {
        super.injectComponent(activityComponent)
        activityComponent.inject(this)
    }

    override fun onDestroyView() {
        // Destroyed before super, so the controller stops calling back into a binding that is
        // about to go away.
        controller.destroy()
        cartOverviewController.stop()
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Drops any items already in the menu, so only the cart entry from R.menu.cart remains.
        menu.clear()
        inflater.inflate(R.menu.cart, menu)
        val cartMenuItem = menu.findItem(R.id.action_cart)
        val cartMenuItemView = cartMenuItem.actionView
        cartOverviewController.setView(cartMenuItemView)
        // Forced so the newly attached action view shows the current cart state immediately.
        cartOverviewController.forceUpdate()
        // An action view takes its own clicks, so they are routed by hand into
        // onOptionsItemSelected to open the cart.
        cartMenuItemView.setOnClickListener { v -> onOptionsItemSelected(cartMenuItem) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_cart -> {
                controller.openCart()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    //region ControllerView
    override fun setLoading(loading: Boolean) {
        binding.loading = loading
    }

    override fun showCart() {
        // Skips the launch when the fragment is not attached to a context.
        context?.let {
            startActivity(CartActivity.createIntent(it))
        }
    }

    override fun showError(resId: Int) {
        Snackbar.make(binding.root, resId, Snackbar.LENGTH_LONG).show()
    }

    override fun showProducts(products: List<Product>) {
        // Drives the empty state from this batch. An empty list shows the no-results view.
        binding.showNoResults = products.isEmpty()
        adapter.addItems(products, SectionAnalytics.SIMILAR_ITEMS.name)
        similarItemsAnalytics.trackContentLoaded(this)
    }

    override fun  trackResults() {

    }
    //endregion

    companion object {
        fun newInstance(productId: String): SimilarItemsFragment {
            val fragment = SimilarItemsFragment()
            val args = Bundle()
            // Uses the same key that productId reads back lazily.
            args.putString(fragment.ARG_PRODUCT_ID, productId)
            fragment.arguments = args
            return fragment
        }
    }
}
