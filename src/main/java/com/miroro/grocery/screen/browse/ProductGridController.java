/*
 * Pages product query results into a grid. loadProducts clears the adapter and resets to page 0,
 * and internalQuery asks the DataLoader for the current page. Each result flows through
 * handleDataReceived into the adapter, the filter manager and the loader callbacks. A nested
 * LoaderState keeps the page index, the one tracked request and whether more pages remain, and the
 * scroll listener uses it to fetch the next page as the user drags near the end. Filter changes
 * arriving through the FilterListener methods reload from page 0. init must run before any method
 * that touches the adapter, and destroy stops pending results and favorites updates from reaching
 * it.
 */
package com.miroro.grocery.screen.browse;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.AdsTracker;
import com.miroro.grocery.analytics.FilterSortAnalytics;
import com.miroro.grocery.analytics.ItemPageAccessAnalytics;
import com.miroro.grocery.analytics.PageContentAnalytics;
import com.miroro.grocery.analytics.PageName;
import com.miroro.grocery.schema.model.Filter;
import com.miroro.grocery.schema.model.Product;
import com.miroro.grocery.schema.model.ProductQueryResult;
import com.miroro.grocery.schema.model.SelectableFilter;
import com.miroro.grocery.screen.base.activity.GroceryActivity;
import com.miroro.grocery.screen.common.OnItemChangeListenerImpl;
import com.miroro.grocery.screen.common.ProductGridView;
import com.miroro.grocery.screen.common.ProductTileAdapter;
import com.miroro.grocery.screen.common.QuantityProviderImpl;
import com.miroro.grocery.screen.common.filter.FilterManager;
import com.miroro.grocery.screen.productdetails.DetailsFragmentController;
import com.miroro.grocery.screen.search.FilterListener;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.favorites.FavoritesProvider;
import com.miroro.grocery.util.RenderMonitor;
import com.miroro.grocery.util.settings.AppSettings;
import com.miroro.grocery.view.filter.ValueContainer;

import java.util.List;

import javax.inject.Inject;

import lanletra.electrode.net.Callback;
import lanletra.electrode.net.CallbackSameThread;
import lanletra.electrode.net.Request;
import lanletra.electrode.net.Result;
import lanletra.electrode.util.logging.ELog;

/**
 * Abstraction around {@link RecyclerView} and {@link ProductTileAdapter}.
 * Used to query products page by page and wire them up to the adapter.
 *
 * @see ProductTileAdapter
 */
public class ProductGridController implements FilterListener {
    /**
     * Fallback stored by the constructor when it receives a null or empty aisle name, so later
     * adapter calls get this constant instead of null.
     */
    private static final String EMPTY_AISLE_NAME = "";

    /**
     * These fields are filled by member injection after construction; except for mAdsTracker,
     * which the constructor also sets, they stay null until the injector runs.
     */
    @Inject CartManager mCartManager;
    @Inject FavoritesProvider mFavoritesProvider;
    @Inject FilterSortAnalytics mAnalytics;
    @Inject AppSettings mAppSettings;
    @Inject FeaturesManager mFeaturesManager;
    @Inject AccountManager mAccountManager;
    @Inject PageContentAnalytics mPageContentAnalytics;
    @Inject AdsTracker mAdsTracker;

    private final ProductGridView mGridView;
    /**
     * Null until init() creates it, so every method that dereferences it requires init() first.
     */
    @Nullable private ProductTileAdapter mAdapter;
    private final FilterManager mFilterManager;
    /**
     * Distance in items from the end of the adapter at which a drag starts the next page; see
     * shouldPrefetch.
     */
    private final int mDefaultPrefetchThreshold;
    private final LoaderState mLoaderState;
    private final DataLoader mLoader;
    @NonNull private final Context mContext;
    /**
     * Running total of products received across every page this controller has handled.
     */
    private int mProductCount = 0;
    /**
     * Holds only the most recent page's result, not an accumulation of all pages.
     */
    @Nullable private ProductQueryResult mLoadedProducts;
    /**
     * Passed to SelectableFilter.create each time filters arrive with a result.
     */
    private boolean mMultiFilter;
    private boolean mDestroyed;

    private final ItemPageAccessAnalytics mItemPageAccessAnalytics;
    private PageName mPageName;
    private String mModuleName;
    private String mSection;
    private String mAisleName;

    public ProductGridController(@NonNull DataLoader loader,
                                 @NonNull GroceryActivity context,
                                 @NonNull ProductGridView gridView,
                                 @NonNull FilterManager filterManager,
                                 int defaultPrefetchThreshold,
                                 boolean multiFilter,
                                 ItemPageAccessAnalytics itemPageAccessAnalytics,
                                 PageName pageName,
                                 String moduleName,
                                 String section,
                                 String aisleName,
                                 AdsTracker adsTracker) {
        mLoader = loader;
        mContext = context;
        mGridView = gridView;
        mFilterManager = filterManager;
        mDefaultPrefetchThreshold = defaultPrefetchThreshold;
        mLoaderState = new LoaderState();
        mMultiFilter = multiFilter;
        mItemPageAccessAnalytics = itemPageAccessAnalytics;
        mPageName = pageName;
        mModuleName = moduleName;
        mSection = section;
        // Normalises null and empty input to the constant, so the adapter and analytics never
        // receive a null aisle name from here.
        mAisleName = TextUtils.isEmpty(aisleName) ? EMPTY_AISLE_NAME : aisleName;
        // Set here and also by member injection; whichever assignment runs last wins.
        mAdsTracker = adsTracker;
    }

    /**
     * Load products first page/section
     */
    public void loadProducts() {
        // Clearing the adapter and resetting the page to 0 makes the next request start from the
        // first page against an empty grid; requires init().
        mAdapter.clear();
        mLoaderState.resetPageCount();
        internalQuery(false);
    }

    /**
     * Requests the page at LoaderState's current index and cancels any live tracked request first,
     * so at most one request is tracked at a time. When prefetchNext is true, a second query
     * starts once this one is handled; by then onPageLoaded has advanced the index to the
     * following page.
     */
    void internalQuery(final boolean prefetchNext) {
        mLoaderState.cancelPreviousRequestInFlightIfAny();

        // Reports the page index before it is incremented, so onStartedLoading and
        // onFinishedLoading receive the same index for one request.
        setLoading(true);
        // Timing is started only when a filter operation is pending, and its completion below is
        // guarded by the same check.
        final RenderMonitor renderMonitor = new RenderMonitor();

        if (mFilterManager.getFilterOperationType() != null) {
            renderMonitor.trackEventStart();
        }

        // Stores the request so a later query can cancel it and the scroll listener can see that
        // one is pending.
        mLoaderState.setCurrentRequestInFlight(mLoader.getDataRequest(mLoaderState.getPage()))
                .addCallback(new CallbackSameThread<ProductQueryResult>(mContext) {
            @Override
            public void onResultSameThread(@NonNull final Request<ProductQueryResult> request,
                                           @NonNull final Result<ProductQueryResult> result) {
                // A result arriving after destroy() is dropped so that neither the adapter nor the
                // loader is touched.
                if (mDestroyed) {
                    return;
                }

                setLoading(false);
                // Only a successful result with data advances the page. A result with an error
                // goes to the loader, and a result that is neither only clears the loading state.
                if (result.successful() && result.hasData()) {
                    handleDataReceived(result.getData());
                    if (mFilterManager.getFilterOperationType() != null) {
                        // Reports the load time together with the total count, then resets the
                        // operation type so later plain page loads are not timed.
                        renderMonitor.trackEventComplete(elapsedTime ->
                                mAnalytics.trackSearchOperationLoadTime(mFilterManager.getFilterOperationType(), result.getData().getTotalCount(), elapsedTime)
                        );
                        mFilterManager.resetFilterOperationType();
                    }
                    // Example: after this page the adapter holds 40 items, the total is 55 and the
                    // page had 20 products, so canFetchMore becomes true and the page index moves
                    // up by one.
                    mLoaderState.onPageLoaded(
                            mAdapter.getItemCount(),
                            result.getData().getTotalCount(),
                            result.getData().getProducts().size());

                    if (mLoaderState.canFetchMore()) {
                        // Posted so the spinner is added after the current callback has finished
                        // updating the adapter.
                        mGridView.post(() -> mAdapter.addSpinner());
                    }
                } else if (result.hasError()) {
                    handleError(result);
                }
                // Reached on every result that arrives before destroy(), whether it succeeded or
                // not.
                mLoader.onTotalProductCountChanged();
                // Clearing the tracked request re-enables scroll-triggered loading.
                mLoaderState.onRequestHandled();

                // The chained call reads the already incremented page, so it loads the next page.
                // After an error the index was not advanced, so it asks for the same page again.
                if (prefetchNext) {
                    internalQuery(false);
                }
            }
        });
    }

    /**
     * Works like internalQuery but asks the loader for the range starting at offset, and registers
     * the caller's callback after the controller's own. No follow-up query is chained.
     */
    public void supercedeInFlightRequest(int offset, int limit, Callback<ProductQueryResult> callback) {
        mLoaderState.cancelPreviousRequestInFlightIfAny();

        setLoading(true);
        final RenderMonitor renderMonitor = new RenderMonitor();

        if (mFilterManager.getFilterOperationType() != null) {
            renderMonitor.trackEventStart();
        }

        // The loader maps the offset to a page; see the default getDataRequest(offset, limit) in
        // DataLoader.
        mLoaderState.setCurrentRequestInFlight(mLoader.getDataRequest(offset, limit))
                .addCallback(new CallbackSameThread<ProductQueryResult>(mContext) {
                    @Override
                    public void onResultSameThread(@NonNull final Request<ProductQueryResult> request,
                                                   @NonNull final Result<ProductQueryResult> result) {
                        if (mDestroyed) {
                            return;
                        }

                        setLoading(false);
                        if (result.successful() && result.hasData()) {
                            handleDataReceived(result.getData());
                            if (mFilterManager.getFilterOperationType() != null) {
                                renderMonitor.trackEventComplete(elapsedTime ->
                                        mAnalytics.trackSearchOperationLoadTime(mFilterManager.getFilterOperationType(), result.getData().getTotalCount(), elapsedTime)
                                );
                                mFilterManager.resetFilterOperationType();
                            }
                            mLoaderState.onPageLoaded(
                                    mAdapter.getItemCount(),
                                    result.getData().getTotalCount(),
                                    result.getData().getProducts().size());

                            if (mLoaderState.canFetchMore()) {
                                mGridView.post(() -> mAdapter.addSpinner());
                            }
                        } else if (result.hasError()) {
                            handleError(result);
                        }
                        mLoader.onTotalProductCountChanged();
                        mLoaderState.onRequestHandled();
                    }
                }).addCallback(callback);
    }

    /**
     * Errors are only forwarded. LoaderState does not advance, so the next query requests the same
     * page again.
     */
    private void handleError(@NonNull Result<ProductQueryResult> result) {
        mLoader.onError(result);
    }

    void setLoading(boolean isLoading) {
        if (isLoading) {
            mLoader.onStartedLoading(mLoaderState.getPage());
        } else {
            mLoader.onFinishedLoading(mLoaderState.getPage());
        }
    }

    /**
     * Sort options and available filters are updated before the items are added, and the loader is
     * notified last with the filter list that was just set.
     */
    private void handleDataReceived(ProductQueryResult result) {
        mLoadedProducts = result;
        mProductCount += mLoadedProducts.getProducts().size();
        // Only a SortFilterManager receives the result's sort options.
        if (mFilterManager instanceof SortFilterManager) {
            ((SortFilterManager) mFilterManager).setOptions(result.getSortOptions());
        }

        mFilterManager.updateAvailableFilters(SelectableFilter.create(mMultiFilter, result.getFilters()));

        mAdapter.addItems(mLoadedProducts.getProducts(), mSection, mAisleName);

        mPageContentAnalytics.trackPageContent(mLoadedProducts.getProducts(), mSection);

        mLoader.onDataReceived(result, mFilterManager.getAvailableFilters());
    }

    public int getProductCount() {
        return mProductCount;
    }

    public ProductQueryResult getLoadedProducts() {
        return mLoadedProducts;
    }

    /**
     * Delegates to the adapter, so it requires init().
     */
    public List<Product> getFavoriteProducts() {
        return mAdapter.getFavoriteProducts();
    }


    /**
     * Equals the number of pages loaded since the last reset, which is also the index the next
     * request will use.
     */
    public int getLoadedPage() {
        return mLoaderState.getPage();
    }

    /**
     * Creates the adapter, attaches it to the grid and registers the item-change, click and
     * favorites listeners. It must be called once before loading or before any adapter-backed
     * method.
     */
    public void init() {
        mAdapter = new ProductTileAdapter(
                new QuantityProviderImpl(mCartManager),
                mFavoritesProvider,
                mAccountManager,
                false,
                true,
                mFeaturesManager,
                mItemPageAccessAnalytics,
                mPageName,
                mSection,
                mAisleName,
                mModuleName,
                null,
                mAdsTracker,
                true);
        mGridView.setAdapter(mAdapter);
        mAdapter.setOnChangeListener(new OnItemChangeListenerImpl(mCartManager));
        mAdapter.setOnItemClickListener(holder -> {
            // The product is looked up by the holder's current adapter position; a null product
            // opens nothing.
            Product product = mAdapter.getProduct(holder.getAdapterPosition());
            boolean isFromFavorites = mPageName == PageName.FAVORITES;
            // On the favorites page, the adapter's module name becomes the product's department
            // name before details open, or null when the product or its department is missing.
            if (isFromFavorites) {
                mAdapter.setModuleName(product != null && product.getDepartment() != null ? product.getDepartment().getName() : null);
            }
            if (product != null) {
                // Tells the details screen which section the product was opened from.
                String section = isFromFavorites ? "favorites" : "departments";
                DetailsFragmentController.launchProductDetails(product, holder.itemView, section);
            }
        });
        // The listener itself ignores updates after destroy().
        mFavoritesProvider.addOnFavoritesUpdatedListener(mFavoritesListener);
    }

    public void setAutoLoadOnScrollEnabled(boolean enabled) {
        if (enabled) {
            // With the listener attached, drags near the end of the grid load the next page.
            mGridView.addOnScrollListener(mOnScrollListener);
        } else {
            mGridView.removeOnScrollListener(mOnScrollListener);
        }
    }

    public void destroy() {
        // Only sets a flag; pending query callbacks and the favorites listener check it and return
        // early.
        mDestroyed = true;
    }

    private final RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(final RecyclerView view, final int dx, final int dy) {
            // Loads only while the user is dragging (neither settling nor idle), while more pages
            // remain and while no request is tracked. This keeps repeated scroll events from
            // queuing the same page twice.
            if (view.getScrollState() != RecyclerView.SCROLL_STATE_SETTLING
                    && view.getScrollState() != RecyclerView.SCROLL_STATE_IDLE
                    && mLoaderState.canFetchMore()
                    && mLoaderState.mCurrentRequestInFlight == null) {
                if (shouldPrefetch(view)) {
                    internalQuery(false);
                }
            }
        }
    };

    void setFirstVisibleProduct(@Nullable Product product) {
        // The product's position is passed on, and setFirstVisiblePosition ignores positions
        // outside the adapter.
        setFirstVisiblePosition(mAdapter.getPositionForProduct(product));
    }

    public void setFirstVisiblePosition(final int position) {
        // Negative and past-the-end positions are ignored.
        if (position >= 0 && position < mAdapter.getItemCount()) {
            // This cast assumes the grid uses a GridLayoutManager and throws ClassCastException
            // otherwise.
            final GridLayoutManager layoutManager = (GridLayoutManager) mGridView.getLayoutManager();
            if (layoutManager != null) {
                // Offset 0 places the item flush with the top of the list.
                layoutManager.scrollToPositionWithOffset(position, 0);
            }
        }
    }

    /**
     * Example: with 40 adapter items and a threshold of 5, the limit is 40 - 6 = 34, so the next
     * page is requested once item 34 or later is visible.
     */
    private boolean shouldPrefetch(RecyclerView view) {
        // GridLayoutManager extends LinearLayoutManager, so this cast also covers the grid.
        LinearLayoutManager layoutManager = (LinearLayoutManager) view.getLayoutManager();
        return layoutManager != null
                && view.getAdapter() != null
                && layoutManager.findLastVisibleItemPosition() >=
                    view.getAdapter().getItemCount() - (mDefaultPrefetchThreshold + 1);
    }

    boolean hasLoadedProducts() {
        // Looks only at the latest page.
        return mLoadedProducts != null && mLoadedProducts.hasProducts();
    }

    public String getStoreId() {
        return mCartManager.getStoreId();
    }

    @Override
    public int getFilterCount() {
        return mFilterManager.getCount(Filter.Type.DEFAULT);
    }

    @NonNull
    public ImmutableSet<SelectableFilter> getSelectedFilters() {
        return mFilterManager.getSelectedFilters();
    }

    @Override
    public void setFilterSelected(SelectableFilter filterValue) {
        // The selection is tracked first; then the filter manager is updated and loadProducts
        // clears the grid and re-queries from page 0.
        mAnalytics.trackFilterSort(filterValue, "Filter Nav");
        mFilterManager.setFilterValueSelected(filterValue, true);
        loadProducts();
    }

    @Override
    public void clearFilters() {
        // Like every filter change here, this is followed by a full reload from page 0.
        mFilterManager.clearFilters(true);
        loadProducts();
    }

    @Override
    public void removeFilter(ValueContainer value) {
        mFilterManager.removeFilter(value, mAnalytics);
        loadProducts();
    }

    @Override
    public List<ValueContainer> getTagsList() {
        return mFilterManager.getTagsList();
    }

    ImmutableList<SelectableFilter> getAvailableFilters() {
        return mFilterManager.getAvailableFilters();
    }

    public String getDescription() { return mLoadedProducts != null ? mLoadedProducts.getDescription() : null; }

    public void setDepartmentsVisible(final boolean visible) {
        mAdapter.setHeadersVisible(visible);
    }

    @Nullable
    public Product removeTentatively(final String itemId) {
        ELog.d(this, "removeTentatively=" + itemId);
        final Product product = mAdapter.getProductForId(itemId);
        if (product != null) {
            mGridView.postOnAnimation(() -> mAdapter.removeItem(itemId));
        }
        return product;
    }

    @Nullable
    public Product getProduct(@NonNull final String productId) {
        // Searches only the latest page in mLoadedProducts, not everything shown in the adapter,
        // and compares ids with a null-tolerant equals.
        return mLoadedProducts != null ?
                Iterables.tryFind(mLoadedProducts.getProducts(), product -> Objects.equal(product.getId(), productId)).orNull() :
                null;
    }

    /**
     * On the grid's message queue, restores a tile removed by removeTentatively; if the adapter
     * cannot undo, the whole list is reloaded from page 0.
     */
    public void add(@NonNull final String itemId) {
        ELog.d(this, "add: " + itemId);
        mGridView.post(() -> {
            if (!mAdapter.undoRemove(itemId)) {
                loadProducts();
            }
        });
    }

    /**
     * A full refresh redraws every tile, while a single update touches one item. Both are skipped
     * after destroy().
     */
    private FavoritesProvider.OnFavoritesUpdatedListener mFavoritesListener =
            new FavoritesProvider.OnFavoritesUpdatedListener() {
                @Override
                public void onRefresh(@NonNull ImmutableSet<String> favorites) {
                    // just refresh the whole dataset
                    if (!mDestroyed) {
                        mAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onUpdated(@NonNull final String itemId, final boolean isFav) {
                    if (!mDestroyed) {
                        mAdapter.notifyFavoriteUpdated(itemId, isFav);
                    }
                }
            };

    public boolean hasProducts() {
        // True once the adapter holds any item; requires init().
        return mAdapter.getItemCount() > 0;
    }

    public int getTotalProductCount() {
        return mAdapter.getTotalCount();
    }

    public void setHeaderConfiguration(@NonNull ProductTileAdapter.HeaderConfiguration config) {
        mAdapter.setHeaderConfiguration(config);
    }

    /**
     * Paging state shared by both query paths and the scroll listener. mCanFetchMore starts true,
     * so a drag can trigger loading before any page has arrived.
     */
    static class LoaderState {
        private int mPage = 0;
        private Request<ProductQueryResult> mCurrentRequestInFlight;
        private boolean mCanFetchMore = true;

        void resetPageCount() {
            mPage = 0;
        }

        public int getPage() {
            return mPage;
        }

        /**
         * Returns the stored request so callbacks can be chained onto it in one expression.
         */
        public Request<ProductQueryResult> setCurrentRequestInFlight(@Nullable Request<ProductQueryResult> request) {
            mCurrentRequestInFlight = request;
            return mCurrentRequestInFlight;
        }

        void cancelPreviousRequestInFlightIfAny() {
            // A request that is already cancelled is left in the field; only a live one is
            // cancelled and cleared.
            if (mCurrentRequestInFlight != null && !mCurrentRequestInFlight.isCancelled()) {
                mCurrentRequestInFlight.cancel();
                mCurrentRequestInFlight = null;
            }
        }

        boolean canFetchMore() {
            return mCanFetchMore;
        }

        void onPageLoaded(int currentItemsCount, int totalProductCount, int totalPageItems) {
            // Example: 55 loaded of 55 total gives false. An empty page also stops paging even
            // when the total says more remain.
            mCanFetchMore = currentItemsCount < totalProductCount && totalPageItems > 0;
            // The index advances on every successful page, whether or not more can be fetched.
            mPage++;
        }

        void onRequestHandled() {
            // Cleared after each handled result, which re-enables scroll loading.
            mCurrentRequestInFlight = null;
        }
    }

    /**
     * Callbacks through which the owning screen supplies requests and learns about loading state,
     * errors and data. The pageIndex arguments are LoaderState page numbers starting at 0.
     */
    public interface DataLoader {
        void onStartedLoading(int pageIndex);

        Request<ProductQueryResult> getDataRequest(int pageIndex);

        /**
         * @param pageIndex Index of page that requires page size
         * @return A integer that represents page size
         */
        int getSizeOfPage(int pageIndex);

        /**
         * Maps the offset to the page that contains it, using the size of page 0. Example: offset
         * 45 with a page size of 20 gives page 2. The page size must be non-zero, or the integer
         * division throws ArithmeticException.
         */
        default Request<ProductQueryResult> getDataRequest(int offset, int limit) {
            int sizeOfPage = getSizeOfPage(0);
            int pageOfOffset = offset / sizeOfPage;
            return getDataRequest(pageOfOffset);
        }

        void onError(Result<ProductQueryResult> result);

        void onDataReceived(ProductQueryResult result, ImmutableList<SelectableFilter> availableFilters);

        void onFinishedLoading(int pageIndex);

        void onTotalProductCountChanged();
    }
}
