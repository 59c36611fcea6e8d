/*
 * Shows a grid of product tiles filled either by paged aisle or shelf queries to ProductService or
 * by a product list passed in the fragment arguments. The factories pack all options into a Bundle
 * that onCreate copies into fields. onViewCreated then picks the mode: an aisle id loads the first
 * page through refreshData and later pages from a scroll listener through fetchMore, while a given
 * list is shown as is and, on stock-up pages, reports ad tiles as they scroll into view.
 * mInFlightRequest and mMoreDataAvailable keep at most one query pending and stop paging at the
 * reported total.
 */
package com.miroro.grocery.screen.start;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.AdsAnalytics;
import com.miroro.grocery.analytics.AdsTracker;
import com.miroro.grocery.analytics.AdsTrackerImpl;
import com.miroro.grocery.analytics.ItemPageAccessAnalytics;
import com.miroro.grocery.analytics.PageName;
import com.miroro.grocery.dagger.component.ActivityComponent;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.FragmentProductListBinding;
import com.miroro.grocery.schema.model.Filter;
import com.miroro.grocery.schema.model.Product;
import com.miroro.grocery.schema.model.ProductQueryResult;
import com.miroro.grocery.schema.model.ProductRetrievalStrategy;
import com.miroro.grocery.schema.model.SelectableFilter;
import com.miroro.grocery.schema.model.WpaBeacon;
import com.miroro.grocery.schema.model.cxo.CartApiSupplements;
import com.miroro.grocery.screen.base.fragment.GroceryFragment;
import com.miroro.grocery.screen.common.OnItemChangeListenerImpl;
import com.miroro.grocery.screen.common.ProductGridView;
import com.miroro.grocery.screen.common.ProductTileAdapter;
import com.miroro.grocery.screen.common.QuantityProvider;
import com.miroro.grocery.screen.common.QuantityProviderImpl;
import com.miroro.grocery.screen.productdetails.DetailsFragmentController;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.favorites.FavoritesProvider;
import com.miroro.grocery.service.product.ProductService;
import com.miroro.grocery.util.settings.AppSettings;
import com.miroro.grocery.view.cart.CartOverviewController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.inject.Inject;

import lanletra.electrode.net.CallbackSameThread;
import lanletra.electrode.net.Request;
import lanletra.electrode.net.Result;

public class ProductListFragment extends GroceryFragment {

    /**
     * Implemented by the target fragment or the host activity to be told when the bound button is
     * pressed; getStockupCompletedListener checks them in that order.
     */
    public interface StockupCompletedListener {
        void onStockupCompleted();
    }

    /**
     * Passed to the ProductTileAdapter as its aisle name, so tiles in this list carry an empty
     * aisle name.
     */
    private static final String EMPTY_AISLE_NAME = "";


    /**
     * Factory method to create instances of this class.
     *
     * @param aisleId       id of the aisle to view
     * @param products      list of products if no aisleId is known
     * @param maxNumber     maximum number of items to retrieve
     * @param isCheckout    If the list should show a checkout bar
     * @param isStockUp     If this is shown as part of the stock up flow
     * @param isManualShelf If the list should use manualShelf for the listing
     * @param section       section of the shelf
     * @return new fragment
     */
    public static ProductListFragment newInstance(String aisleId, String filter,
                                                  ArrayList<Product> products, final int maxNumber,
                                                  boolean isCheckout,
                                                  boolean isStockUp,
                                                  boolean isManualShelf,
                                                  String section,
                                                  HashMap<String, ?> p13nBeacon,
                                                  WpaBeacon wpaBeacon
    ) {
        // Every option goes into the arguments Bundle rather than into fields, so the values come
        // back through onCreate when the framework recreates the fragment.
        ProductListFragment instance = new ProductListFragment();
        //apply parameters
        final Bundle intentData =
                createNewInstanceBundle(aisleId,
                        filter, products, maxNumber, isCheckout, isStockUp, isManualShelf, section,
                        p13nBeacon,
                        wpaBeacon);
        instance.setArguments(intentData);
        return instance;
    }

    /**
     * Factory method
     *
     * @param aisleId       id of the aisle to view
     * @param products      list of products if no aisleId is known
     * @param maxNumber     maximum number of items to retrieve
     * @param isCheckout    If the list should show a checkout bar
     * @param isStockUp     If this is shown as part of the stock up flow
     * @param isManualShelf If the list should use manualShelf for the listing
     * @param section       section of the shelf
     * @return new fragment
     */
    public static ProductListFragment newInstance(String aisleId, String filter,
                                                  ArrayList<Product> products, final int maxNumber,
                                                  boolean isCheckout, boolean isStockUp, boolean isManualShelf,
                                                  String section, HashMap<String, ?> p13nBeacon
    ) {
        // Same as the other factory but stores a null WpaBeacon, so trackImpressions relies on ad
        // metadata in the products and trackAdsAnalytics sends no views.
        ProductListFragment instance = new ProductListFragment();
        //apply parameters
        final Bundle bundle = createNewInstanceBundle(aisleId, filter, products, maxNumber,
                isCheckout, isStockUp, isManualShelf, section, p13nBeacon, null);
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * Each value is stored under one ARG_ key and read back with the matching getter in onCreate;
     * null strings, lists and beacons are stored as null, and maxNumber is used unchanged as the
     * page size of every query.
     */
    private static Bundle createNewInstanceBundle(String aisleId, String filter, ArrayList<Product> products,
            final int maxNumber, boolean isCheckout, boolean isStockUp, boolean isManualShelf,
                                                  String section,
                                                  HashMap<String, ?> p13nBeacon,
                                                  WpaBeacon wpaBeacon) {
        final Bundle bundle = new Bundle();
        bundle.putString(ARG_AISLE, aisleId);
        bundle.putString(ARG_FILTER, filter);
        bundle.putParcelableArrayList(ARG_PRODUCTS, products);
        bundle.putInt(ARG_MAX_PRODUCTS, maxNumber);
        bundle.putBoolean(ARG_IS_CHECKOUT, isCheckout);
        bundle.putBoolean(ARG_IS_STOCKUP, isStockUp);
        bundle.putBoolean(ARG_IS_MANUAL_SHELF, isManualShelf);
        bundle.putString(ARG_SECTION, section);
        // HashMap is Serializable, which is why it can go in this way; onCreate casts it back to a
        // raw HashMap.
        bundle.putSerializable(ARG_P13NBEACON, p13nBeacon);
        bundle.putParcelable(ARG_WPABEACON, wpaBeacon);
        return bundle;
    }
    /**
     * Bundle keys shared by createNewInstanceBundle and onCreate; renaming one means changing
     * both, since each key is written in one and read in the other.
     */
    private static final String ARG_AISLE = "arg:aisle";

    private static final String ARG_IS_STOCKUP = "arg:is_stockup";
    private static final String ARG_PRODUCTS = "arg:products";
    private static final String ARG_MAX_PRODUCTS = "arg:max_products";
    private static final String ARG_FILTER = "arg:filter";
    private static final String ARG_IS_CHECKOUT = "arg:is_checkout";
    private static final String ARG_SECTION = "arg:section";
    private static final String ARG_IS_MANUAL_SHELF = "arg:is_manual_shelf";
    private static final String ARG_P13NBEACON = "arg:p13nBeacon";
    private static final String ARG_WPABEACON = "arg:mWpaBeacon";

    @Inject
    ProductService mProductService;

    @Inject
    CartManager mCartManager;

    @Inject
    AppSettings mAppSettings;

    @Inject
    FavoritesProvider mFavoritesProvider;

    @Inject
    AccountManager mAccountManager;

    /**
     * Not injected: injectComponent builds it from the injected CartManager, so it exists only
     * after injection.
     */
    QuantityProvider mQuantityProvider;

    @Inject
    FeaturesManager mFeaturesManager;

    @Inject
    ItemPageAccessAnalytics mItemPageAccessAnalytics;

    /**
     * Also built in injectComponent; it is started and stopped only in checkout mode.
     */
    CartOverviewController mCartOverviewController;

    @Inject
    AdsTracker adsTracker;

    /**
     * Ad beacon from the arguments; when it is null, ad view tracking on scroll sends nothing.
     */
    WpaBeacon mWpaBeacon;

    @Inject
    AdsAnalytics adsAnalytics;

    /**
     * Positions of stock-up ad tiles already reported as viewed; a position is added only when its
     * product is an ad, so each ad position is reported at most once per fragment instance.
     */
    private HashSet<Integer> stockUpPageTileViewTracker = new HashSet<>();

    private String mAisleId;
    private String mFilter;
    private String mSection;
    private boolean mIsStockupPage;
    private HashMap<String, ?> p13nBeacon;

    private ArrayList<Product> mProducts;
    private boolean mIsCheckout;
    private boolean mIsManualShelf;
    private int mMaxProducts;
    /**
     * Filters sent with every query; refreshData adds the one parsed from mFilter and fetchMore
     * reuses the same set, so later pages stay filtered.
     */
    private final Set<SelectableFilter> mSelectableFilters = new HashSet<>();
    /**
     * Starts true so the first scroll to the end can page; each successful response recomputes it
     * from the adapter count and the reported total.
     */
    private boolean mMoreDataAvailable = true;
    private FragmentProductListBinding mBinding;
    /**
     * Non-null while an aisle query is pending; the scroll listener fetches only when it is null,
     * and both callbacks clear it first, even for failed results.
     */
    private Request<ProductQueryResult> mInFlightRequest;

    @Override
    protected void injectComponent(ActivityComponent component) {
        super.injectComponent(component);
        component.inject(this);
        // Must follow inject(this), since the quantity provider is built from the freshly injected
        // mCartManager.
        mQuantityProvider = new QuantityProviderImpl(mCartManager);
        mCartOverviewController = CartOverviewController.create(component);
    }

    public boolean isStockupPage() {
        return mIsStockupPage;
    }

    public Map<String, ?> getP13nBeacon() {

        return p13nBeacon;
    }

    public WpaBeacon wpaBeacon() {
        return mWpaBeacon;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Bundle args = getArguments();
        // Without arguments every field keeps its default of false, zero or null, which leaves
        // onViewCreated with neither an aisle id nor products.
        if (args != null) {
            mAisleId = args.getString(ARG_AISLE);
            mProducts = args.getParcelableArrayList(ARG_PRODUCTS);
            mIsCheckout = args.getBoolean(ARG_IS_CHECKOUT);
            mMaxProducts = args.getInt(ARG_MAX_PRODUCTS);
            mFilter = args.getString(ARG_FILTER);
            mIsStockupPage = args.getBoolean(ARG_IS_STOCKUP);
            mIsManualShelf = args.getBoolean(ARG_IS_MANUAL_SHELF);
            mSection = args.getString(ARG_SECTION);
            p13nBeacon = (HashMap) args.getSerializable(ARG_P13NBEACON);
            mWpaBeacon = args.getParcelable(ARG_WPABEACON);

        }
        // The matching stop is in onDestroy under the same flag.
        if (mIsCheckout) {
            mCartOverviewController.start();
        }
        // Impressions for the whole passed list are sent once here, at creation, and the base
        // class's automatic page view tracking is switched off for stock-up pages.
        if (isStockupPage()) {
            trackImpressions(mProducts);
            disableAutomaticPageViewTracking();
            notifyChanged();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The options menu, and so the cart item wired in onCreateOptionsMenu, appears only in
        // checkout mode.
        setHasOptionsMenu(mIsCheckout);
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_product_list, container,
            false);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so returning to a stock-up page reports the
        // page change again.
        if (isStockupPage()) {
            notifyPageChangeToRN("Stockup");
        }
    }

    /**
     * Reuses the main menu with scan and search hidden, then hands the cart item's action view to
     * the overview controller and forces an update of it.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.main, menu);
        menu.findItem(R.id.action_scan).setVisible(false);
        menu.findItem(R.id.action_search).setVisible(false);
        final MenuItem cartItem = menu.findItem(R.id.action_cart);
        mCartOverviewController.setView(cartItem.getActionView());
        mCartOverviewController.forceUpdate();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ProductGridView gridView = (ProductGridView) view.findViewById(R.id.grid_view);
        // The final flag is false only on stock-up pages.
        final ProductTileAdapter adapter =
                new ProductTileAdapter(mQuantityProvider, mFavoritesProvider, mAccountManager,
                        false,
                        true,
                        mFeaturesManager, mItemPageAccessAnalytics,
                        PageName.PRODUCT_LIST, mSection,
                        EMPTY_AISLE_NAME,
                        adsTracker,
                        !isStockupPage());
        adapter.setOnChangeListener(new OnItemChangeListenerImpl(mCartManager) {
            @Override
            public void onAmountChanged(final Product item, final int oldAmount, final int newAmount,
                    final CartApiSupplements updatedSupplements) {
                super.onAmountChanged(item, oldAmount, newAmount, updatedSupplements);
            }
        });
        // Adapter positions are zero-based and handleProductClicked receives position + 1, so the
        // first tile is reported as position 1; a null product is ignored.
        adapter.setOnItemClickListener(holder -> {
            final Product product = adapter.getProduct(holder.getAdapterPosition());
            if (product != null) {
                handleProductClicked(product, holder.getAdapterPosition() + 1);
                DetailsFragmentController.launchProductDetails(product, holder.itemView, "departments" );
            }
        });
        gridView.setAdapter(adapter);

        // An aisle id takes precedence: when both an aisle id and a product list are given, the
        // list is never shown.
        if (!TextUtils.isEmpty(mAisleId)) {
            gridView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // onScrolled fires many times per gesture; the null check on mInFlightRequest
                    // lets only the first call after the end comes into view start a request, and
                    // mMoreDataAvailable stops paging once the total is reached.
                    if (isLastItemVisible(recyclerView) && mMoreDataAvailable) {
                        if (mInFlightRequest == null) {
                            // The spinner is added through post, so the adapter changes after this
                            // scroll callback returns rather than inside it.
                            gridView.post(adapter::addSpinner);
                            fetchMore(adapter, mMaxProducts);
                        }
                    }
                }
            });
            // The first page is loaded right away at offset 0, before any scrolling.
            refreshData(adapter, mAisleId, mFilter, mMaxProducts);
        } else if (mProducts != null) {
            adapter.addItems(mProducts, mSection);
            if (mIsStockupPage) {
                gridView.addOnScrollListener(
                        new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                                // Runs on every scroll of a stock-up list; the tracker set keeps
                                // already reported ads from being sent again.
                                trackAdsAnalytics((GridLayoutManager)gridView.getLayoutManager(), stockUpPageTileViewTracker,mWpaBeacon);
                            }
                        });
            }
        } else if (!isTestMode) {
            // With no aisle id and no products the fragment refuses to start, unless the inherited
            // isTestMode flag is set.
            throw new IllegalArgumentException("aisle Id, product list, or " +
                    "isStockUp=true needed");
        }

        // The button is shown only in checkout mode and is labelled with the checkout_continue
        // string; Presenter handles its click.
        mBinding.setModel(new ViewModel(mIsCheckout, getString(R.string.checkout_continue)));
        mBinding.setPresenter(new Presenter());
    }

    /**
     * Reports ads among the visible grid positions not yet reported. Positions index mProducts
     * directly, so the adapter must show exactly mProducts in the same order. Example: first
     * visible 4, last 9, ads at 5 and 7 with 5 already reported, so only the product at 7 is added
     * and sent. With nothing laid out the first position is -1 and the position>=0 test ends the
     * loop at once. Positions are marked even when wpaBeacon is null and nothing is sent.
     */
    void trackAdsAnalytics(GridLayoutManager gridLayoutManager,HashSet<Integer> positionsTrackedStockUp,WpaBeacon wpaBeacon) {
        if (gridLayoutManager != null) {
            final int firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();
            final int lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition();
            List<Product> adsProducts=new ArrayList<Product>(lastVisibleItemPosition-firstVisibleItemPosition+1);
            for (int position=firstVisibleItemPosition;position>=0 &&position<=lastVisibleItemPosition;position++) {
                if (!positionsTrackedStockUp.contains(position)) {
                    Product product=mProducts.get(position);
                    if (product.isWpaAd()) {
                        positionsTrackedStockUp.add(position);
                        adsProducts.add(product);
                    }
                }
            }
            if (!adsProducts.isEmpty()) {
                if (wpaBeacon != null) {
                    adsAnalytics.trackAdsModuleBeaconView(adsProducts,wpaBeacon);
                }
            }
        }
    }
    /**
     * Only ad products produce a click event; returns true when one was sent and false for null or
     * non-ad products, with position being the 1-based rank from the click listener.
     */
    boolean handleProductClicked(Product product, int position) {
        if (product!=null &&product.isWpaAd()) {
            adsTracker.trackClick(AdsTrackerImpl.AdsEvent.PRODUCT_VIEW, product, position);
            return true;
        }
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the start in onCreate; both use mIsCheckout, which is set only from the
        // arguments.
        if (mIsCheckout) {
            mCartOverviewController.stop();
        }
    }

    /**
     * True when the last adapter position is on screen, e.g. 20 items with last visible position
     * 19. The cast needs a LinearLayoutManager or a subclass such as GridLayoutManager; with no
     * layout manager or adapter it returns false.
     */
    boolean isLastItemVisible(RecyclerView grid) {
        boolean result = false;
        final RecyclerView.LayoutManager layoutManger = grid.getLayoutManager();
        //returns true if the last item is visible
        if (layoutManger != null) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManger;
            final RecyclerView.Adapter adapter = grid.getAdapter();
            if (adapter != null) {
                result = linearLayoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1;
            }
        }
        return result;
    }

    /**
     * Asks for the next page with the adapter's current item count as offset, e.g. with 20 items
     * it asks for pageSize products from offset 20, using the same store, strategy, aisle and
     * filters as refreshData. On success the products are appended and mMoreDataAvailable
     * recomputed; results arriving after the fragment is detached are dropped, but the pending
     * marker is still cleared.
     */
    private void fetchMore(ProductTileAdapter backingProductsAdapter, int pageSize) {
        mInFlightRequest = mProductService.getProducts(mCartManager.getStoreId(),
                mIsManualShelf ? ProductRetrievalStrategy.SHELF : ProductRetrievalStrategy.AISLE, mAisleId,
                mSelectableFilters, backingProductsAdapter.getItemCount(), pageSize)
                .addCallback(new
                        CallbackSameThread<ProductQueryResult>() {
                    @Override
                    public void onResultSameThread(Request<ProductQueryResult> productQueryResultRequest, Result<ProductQueryResult> productQueryResultResult) {
                        mInFlightRequest = null;
                        if (isAdded() && productQueryResultResult.successful() && productQueryResultResult.hasData()) {
                            final ProductQueryResult data = productQueryResultResult.getData();
                            backingProductsAdapter.addItems(data.getProducts(), mSection);
                            mMoreDataAvailable = backingProductsAdapter.getItemCount() < data.getTotalCount();
                        }
                    }
                });

    }

    /**
     * Sends impressions when there is a beacon or StockupUtil finds ad metadata in the products;
     * otherwise it records that no ads were available for this list.
     */
    void trackImpressions(List<Product> products) {
        if (mWpaBeacon != null || StockupUtil.containsAdsMeta(products)){
            adsAnalytics.trackAdsModuleBeaconImpression(products, mWpaBeacon);
        } else {
            adsAnalytics.trackAdsModuleBeaconAdsNotAvailable(products);
        }
    }

    /**
     * Shows a spinner, adds any filter parsed from the filter argument, then asks for the first
     * page at offset 0; the filter must be added before the query because the set is sent with it.
     */
    private void refreshData(ProductTileAdapter adapter, String aisleId, String filter,
                             int pageSize) {
        adapter.addSpinner();
        //if filter is passed
        if (!Strings.isNullOrEmpty(filter)) {
            // The filter string must be "name~value": "brand~Acme" becomes a default-type filter
            // on brand with the single value Acme and count 1. "brand", "a~b~c" and "brand~"
            // (split drops the trailing empty part) give one or three parts and are ignored.
            final String[] filterElements = filter.split("~");
            if (filterElements.length == 2) {
                //add these to filters
                Filter.FilterValue filterValue = new Filter.FilterValue(filterElements[1], 1);
                Filter.FilterValue[] filterValues = {filterValue};
                SelectableFilter selectableFilter = SelectableFilter.create(false, new Filter(Filter.Type.DEFAULT, filterElements[0], filterElements[0],
                        ImmutableList.copyOf(filterValues)), filterValue);
                mSelectableFilters.add(
                        selectableFilter);
            }
        }
        mInFlightRequest =
                mProductService.getProducts(mCartManager.getStoreId(), mIsManualShelf ?
                                ProductRetrievalStrategy.SHELF :
                                ProductRetrievalStrategy.AISLE, aisleId,
                        mSelectableFilters,
                        0, pageSize).addCallback(new
                        CallbackSameThread<ProductQueryResult>() {
                    @Override
                    public void onResultSameThread(Request<ProductQueryResult> productQueryResultRequest, Result<ProductQueryResult> productQueryResultResult) {
                        mInFlightRequest = null;
                        if (isAdded() && productQueryResultResult.successful() && productQueryResultResult.hasData()) {
                            final ProductQueryResult productQueryResult = productQueryResultResult.getData();
                            //update title
                            final Activity activity = getActivity();
                            // The title is set only while the activity is still running, using the
                            // shelf name in manual-shelf mode and the description otherwise.
                            if (activity != null && !activity.isFinishing()) {
                                activity.setTitle(mIsManualShelf?productQueryResult.getManualShelfName():productQueryResult.getDescription());
                            }
                            adapter.addItems(productQueryResult.getProducts(), mSection);
                            // Example: 20 items loaded of a reported total of 45 leaves paging on;
                            // once the count reaches 45 it turns off.
                            mMoreDataAvailable = adapter.getItemCount() < productQueryResult.getTotalCount();
                        }
                    }
                });
    }

    /**
     * The target fragment is preferred over the activity; if neither implements the interface it
     * throws ClassCastException instead of returning null.
     */
    StockupCompletedListener getStockupCompletedListener() {
        if (getTargetFragment() instanceof StockupCompletedListener) {
            return (StockupCompletedListener) getTargetFragment();
        } else if (getActivity() instanceof StockupCompletedListener) {
            return (StockupCompletedListener) getActivity();
        }

        throw new ClassCastException(getActivity() + " or target fragment must implement" +
                " " + StockupCompletedListener.class
                .getSimpleName());
    }

    /**
     * Returns the list from the arguments, not products loaded for an aisle, so it is null in
     * aisle mode unless a list was also passed.
     */
    public ArrayList<Product> getProducts() {
        return mProducts;
    }

    /**
     * Bound to the layout; the click is forwarded to whichever listener is found at click time.
     */
    public class Presenter {
        public void buttonClicked() {
            getStockupCompletedListener().onStockupCompleted();
        }
    }

    public FavoritesProvider getFavoritesProvider() {
        return mFavoritesProvider;
    }

    /**
     * Holds the button state for data binding; both values are fixed at construction and there are
     * no setters.
     */
    public class ViewModel extends BaseObservable {

        private boolean mIsButtonVisible;
        private String mButtonText;

        public ViewModel(boolean buttonVisible, String buttonText) {
            mIsButtonVisible = buttonVisible;
            mButtonText = buttonText;
        }

        /**
         * VISIBLE or GONE, so a hidden button takes no layout space.
         */
        @Bindable
        public int getButtonVisibility() {
            return mIsButtonVisible ? View.VISIBLE : View.GONE;
        }

        @Bindable
        public String getButtonText() {
            return mButtonText;
        }

    }
}
