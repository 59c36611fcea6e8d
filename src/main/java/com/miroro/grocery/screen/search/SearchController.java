/*
 * Runs the product search screen: it builds a query from an intent or from the bound search views,
 * sends it with the selected filters to the search manager, and shows the results in a product
 * tile adapter that loads further pages as the user scrolls down. mLastQuery, mIsAppendingSearch
 * and mFetchMore are shared by the request path, the result callback and the scroll listener to
 * decide when another page may load and which offset it starts at. The same search view gets
 * type-ahead and history suggestions through a suggestions controller. init must run before any
 * query, because internalQuery reads the adapter without a null check. A failed request shows an
 * indefinite retry snackbar that a touch on the content dismisses.
 */
package com.miroro.grocery.screen.search;

import android.app.SearchableInfo;
import android.content.Context;
import android.content.Intent;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.miroro.grocery.FeaturesManager;
import com.miroro.grocery.analytics.AdsTracker;
import com.miroro.grocery.analytics.FilterOperationType;
import com.miroro.grocery.analytics.FilterSortAnalytics;
import com.miroro.grocery.analytics.ItemPageAccessAnalytics;
import com.miroro.grocery.analytics.PageContentAnalytics;
import com.miroro.grocery.analytics.PageName;
import com.miroro.grocery.analytics.SectionAnalytics;
import com.miroro.grocery.deeplink.DeepLinkAnalytics;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.FragmentSearchV2Binding;
import com.miroro.grocery.schema.model.Filter;
import com.miroro.grocery.schema.model.Product;
import com.miroro.grocery.schema.model.ProductQueryResult;
import com.miroro.grocery.schema.model.SelectableFilter;
import com.miroro.grocery.schema.model.TypeAheadResult;
import com.miroro.grocery.screen.base.activity.GroceryActivity;
import com.miroro.grocery.screen.browse.ProductGridController;
import com.miroro.grocery.screen.browse.SortFilterManager;
import com.miroro.grocery.screen.common.OnItemChangeListenerImpl;
import com.miroro.grocery.screen.common.ProductGridView;
import com.miroro.grocery.screen.common.ProductTileAdapter;
import com.miroro.grocery.screen.common.QuantityProviderImpl;
import com.miroro.grocery.screen.common.filter.ClearFilterListener;
import com.miroro.grocery.screen.common.filter.FilterManager;
import com.miroro.grocery.screen.productdetails.DetailsFragmentController;
import com.miroro.grocery.screen.search.suggestion.SuggestionsAdapter;
import com.miroro.grocery.screen.search.suggestion.SuggestionsController;
import com.miroro.grocery.screen.search.suggestion.SuggestionsProvider;
import com.miroro.grocery.screen.search.suggestion.SuggestionsSearchView;
import com.miroro.grocery.service.account.AccountManager;
import com.miroro.grocery.service.cxo.CartManager;
import com.miroro.grocery.service.favorites.FavoritesProvider;
import com.miroro.grocery.service.search.Search;
import com.miroro.grocery.service.search.SearchManager;
import com.miroro.grocery.service.search.Suggestion;
import com.miroro.grocery.service.search.TypeAheadService;
import com.miroro.grocery.util.RenderMonitor;
import com.miroro.grocery.util.settings.AppSettings;
import com.miroro.grocery.view.filter.ValueContainer;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import lanletra.electrode.net.CallbackSameThread;
import lanletra.electrode.net.Request;
import lanletra.electrode.net.Result;
import lanletra.electrode.util.logging.ELog;

public class SearchController implements FilterListener {
    private static final String EMPTY_AISLE_NAME = "";
    @Inject
    SearchManager mSearchManager;
    @Inject
    TypeAheadService mTypeAheadService;
    @Inject
    CartManager mCartManager;
    @Inject
    PageContentAnalytics mPageContentAnalytics;
    @Inject
    AdsTracker adsTracker;
    @Inject
    AccountManager mAccountManager;
    @Inject
    DeepLinkAnalytics mDeepLinkAnalytics;
    @Inject
    FavoritesProvider mFavoritesProvider;
    @Inject
    AppSettings mAppSettings;
    @Inject
    FeaturesManager mFeaturesManager;
    @Inject
    FilterSortAnalytics mFilterSortAnalytics;

    private final FragmentSearchV2Binding binding;
    private final int mMaxSuggestions;
    private final SuggestionsSearchView mSearchView;
    private final CoordinatorLayout mRootLayout;
    private final ConstraintLayout mContentLayout;
    private final ProductGridController.DataLoader mDataLoader;
    private final Context mContext;
    private final int mPageSize;
    private final ProductGridView mGridView;
    private final FilterManager mFilterManager;
    private final ItemPageAccessAnalytics mItemPageAccessAnalytics;
    /**
     * The most recent query sent. Paging derives the next page from it, showSearchResults reads
     * its text, and retry sends it again unchanged.
     */
    private Query mLastQuery;
    /**
     * Set from the query when a request starts and cleared when its callback runs, so the scroll
     * listener starts no second page while one is loading.
     */
    private boolean mIsAppendingSearch;
    /**
     * Reset to true for every request and set to false once a page comes back shorter than
     * mPageSize, which stops scroll-driven paging for that search.
     */
    private boolean mFetchMore = true;
    /**
     * Starts true; the snackbar callback sets it to false when a retry snackbar appears, and the
     * first touch on the content dismisses it and sets it back to true.
     */
    private boolean mSnackbarDismissed = true;
    private Snackbar mSnackbar;
    private boolean mMultiFilter;

    private ProductTileAdapter mProductTileAdapter;
    private OnSearchResultsListener mOnSearchResultsListener;
    private SuggestionsController mSuggestionsController;

    /**
     * Page size and the suggestion limit come from integer resources. The suggestions controller
     * is created last because it is built from the binding and uses the search view.
     */
    public SearchController(@NonNull ProductGridController.DataLoader dataLoader, @NonNull GroceryActivity context,
                            @NonNull FragmentSearchV2Binding binding, @NonNull FilterManager filterManager,
                            boolean multiFilter, ItemPageAccessAnalytics itemPageAccessAnalytics) {
        mContext = context;
        mFilterManager = filterManager;
        this.binding = binding;
        mDataLoader = dataLoader;
        mMultiFilter = multiFilter;
        mItemPageAccessAnalytics = itemPageAccessAnalytics;
        mPageSize = mContext.getResources().getInteger(R.integer.search_page_size);
        mGridView = binding.gridView;
        mSearchView = binding.searchView;
        mRootLayout = binding.coordinatorLayout;
        mContentLayout = binding.content;
        binding.typeAheadList.setAdapter(new SuggestionsAdapter());
        mMaxSuggestions = context.getResources().getInteger(R.integer.max_type_ahead_items);

        binding.cover.setOnClickListener(v ->
            mSearchView.clearFocus());

        mSuggestionsController = createSuggestionsController();
    }

    void setOnSearchResultsListener(@Nullable OnSearchResultsListener onSearchResultsListener) {
        mOnSearchResultsListener = onSearchResultsListener;
    }

    /**
     * Filters are cleared in both the filter view's listener and the manager before the operation
     * is tagged SEARCH, so a search started from an intent never keeps selections from the
     * previous search.
     */
    public void search(@NonNull Intent intent) {

        ClearFilterListener clearFilterListener = binding.filterView.filterView.getClearListener();
        if(clearFilterListener != null) {
            clearFilterListener.clearFilters();
        }
        mFilterManager.clearFilters(false);

        mFilterManager.setFilterOperationType(FilterOperationType.SEARCH);

        internalQuery(extractSearchFromIntent(intent));
    }

    @NonNull
    private Query extractSearchFromIntent(@NonNull Intent intent) {
        String queryValue = intent.getStringExtra("query");
        boolean fromVoice = intent.hasExtra(RecognizerIntent.EXTRA_RESULTS);
        Suggestion suggestion = mSuggestionsController.getLastSelectedSuggestion();
        boolean lastSelectedQuery = suggestion != null && queryValue.equals(suggestion.text);

        Search.SearchType type =
                fromVoice ? Search.SearchType.VOICE : (lastSelectedQuery ? suggestion.type : Search.SearchType.EXACT);

        return new Query(queryValue, type, 0, mPageSize);
    }

    /**
     * The listener is cleared so that results arriving later report to nobody, since
     * trackSearchResults checks it for null.
     */
    void destroy() {
        mSearchManager.onDestroy();
        mOnSearchResultsListener = null;
    }

    /**
     * Returns null before init has created the adapter.
     */
    public Product getProduct(int position) {
        return mProductTileAdapter != null ? mProductTileAdapter.getProduct(position) : null;
    }

    public int getItemCount() {
        return mProductTileAdapter != null ? mProductTileAdapter.getItemCount() : 0;
    }

    public void init(boolean requestFocus) {
        mProductTileAdapter = new ProductTileAdapter(new QuantityProviderImpl(mCartManager), mFavoritesProvider, mAccountManager, false, true,
                                                     mFeaturesManager, mItemPageAccessAnalytics, PageName.SEARCH
                , SectionAnalytics.SEARCH.name(), "", adsTracker, true);

        // The product is looked up by the holder's adapter position, and details open only when a
        // product is found there.
        mProductTileAdapter.setOnItemClickListener(viewHolder -> {
            Product product = mProductTileAdapter.getProduct(viewHolder.getAdapterPosition());

            if (product != null) {
                DetailsFragmentController.launchProductDetails(product, viewHolder.itemView, "searchPage");

            }
        });
        mProductTileAdapter.setOnChangeListener(new OnItemChangeListenerImpl(mCartManager));
        mGridView.setAdapter(mProductTileAdapter);
        mGridView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // A page loads only when the last item is visible, no append is in flight, more
                // pages are expected, and the list is moving downward; dy of 0 or less never
                // triggers it.
                if (isLastItemVisible(recyclerView) && !mIsAppendingSearch && mFetchMore && dy > 0) {
                    executeQuery(true);
                }
            }
        });

        ((CoordinatorLayout.LayoutParams) mContentLayout.getLayoutParams()).setBehavior(new SnackbarDismissBehavior
                ());

        // An empty query makes fetchSuggestions use local history only, so suggestions are ready
        // before the user types.
        mSuggestionsController.requestSuggestions("");

        if (requestFocus) {
            mSearchView.requestFocus();
        }
    }


    /**
     * The provider connects the controller to the search manager's history and to
     * fetchSuggestions, capped at mMaxSuggestions. Clearing history also empties the text in the
     * search view.
     */
    private SuggestionsController createSuggestionsController() {
        SuggestionsProvider suggestionProvider = new SuggestionsProvider() {
            @Override
            public void clearHistory() {
                mSearchManager.clearSearchHistory();
                mSearchView.clearQuery();
            }

            @Override
            public boolean hasHistory() {
                return mSearchManager.hasHistory();
            }

            @Override
            public void requestSuggestions(String query, Callback callback) {
                fetchSuggestions(query, mMaxSuggestions, callback);
            }
        };

        SearchHistoryProvider historyProvider = s -> mSearchManager.contains(s);
        return SuggestionsController.create(binding, suggestionProvider, historyProvider);
    }

    /**
     * An append keeps the last text and type and moves the start forward by one page. With a page
     * size of 20, starts go 0, 20, 40. Anything else, including an append with no previous query,
     * becomes a fresh EXACT query from offset 0 built from the bound text.
     */
    void executeQuery(final boolean append) {
        Query query;
        if (append && mLastQuery != null) {
            query = new Query(mLastQuery.getQueryString(), mLastQuery.getSearchType(),
                    mLastQuery.getStart() + mPageSize, mPageSize);
        } else {
            query = new Query(obtainBoundSearchQuery(), Search.SearchType.EXACT, 0, mPageSize);
        }
        internalQuery(query);
    }

    @NonNull
    String obtainBoundSearchQuery() {
        String searchTerm = binding.filterView.getSearchQueryText();

        // Use query parameter when search term is empty
        if (searchTerm.trim().isEmpty()) {
            searchTerm = mSearchView.getQuery().toString();
        }

        return searchTerm;
    }

    /**
     * The spinner change is posted, so the adapter is modified after the current callback, such as
     * the scroll listener that may have called this, has returned. An append or an empty grid
     * keeps the existing items and adds a spinner; a new search clears them first.
     */
    void internalQuery(@NonNull final Query query) {
        RenderMonitor renderMonitor = new RenderMonitor();

        mIsAppendingSearch = query.isAppend();

        if (mIsAppendingSearch || mProductTileAdapter.getItemCount() == 0) {
            mGridView.post(() -> mProductTileAdapter.addSpinner());
        } else {
            mGridView.post(() -> {
                mProductTileAdapter.clear();
                mProductTileAdapter.addSpinner();
            });
        }


        // Recorded before the request, so retry and paging still have it when the request fails.
        mLastQuery = query;

        mSearchView.setQuery(query.getQueryString());
        mSearchView.clearFocus();
        mFetchMore = true;

        renderMonitor.trackEventStart();

        // A snapshot of the selections at send time. It reaches the listener as the pre-applied
        // filters even if the selections change before the result arrives.
        final ImmutableSet<SelectableFilter> filters = mFilterManager.getSelectedFilters();

        mSearchManager.query(mCartManager.getStoreId(), mFilterManager.getSelectedFilters(),
                             query.getQueryString()
                                  .trim(), query.getStart(),
                             query.getMaxResults())
                      .addCallback(new CallbackSameThread<ProductQueryResult>() {
                          @Override
                          public void onResultSameThread(@NonNull Request<ProductQueryResult> request, @NonNull Result<ProductQueryResult> result) {
                              // The whole result is discarded while the cart manager is not
                              // initialized.
                              if (!mCartManager.isInitialized()) {
                                  return;
                              }
                              mIsAppendingSearch = false;

                              // Load time is reported only for requests tagged with a filter
                              // operation. The tag is then reset, so later page loads are not
                              // timed as part of that operation.
                              if (result.successful() && result.hasData()) {
                                  FilterOperationType filterOperationType =
                                          mFilterManager.getFilterOperationType();
                                  if(filterOperationType != null) {
                                      renderMonitor.trackEventComplete
                                          (loadTime -> mFilterSortAnalytics
                                              .trackSearchOperationLoadTime(
                                                  mFilterManager.getFilterOperationType() , result.getData()
                                                      .getTotalCount(),
                                                  loadTime));
                                      mFilterManager.resetFilterOperationType();
                                  }

                                  handleQueryResult(query, result.getData(), filters);
                                } else {
                                    // A failed request, or one with no data, shows the retry
                                    // snackbar.
                                    notifyError(result);
                                }
                          }
                      });
    }

  /**
   * Sort options and available filters are updated before the results are shown, so the data
   * loader receives the refreshed filter list together with the result.
   */
  private void handleQueryResult(@NonNull Query query,
                                 @NonNull ProductQueryResult productQueryResult,
                                 @NonNull ImmutableSet<SelectableFilter> preAppliedFilters) {
    if (mFilterManager instanceof SortFilterManager) {
      ((SortFilterManager) mFilterManager).setOptions(productQueryResult.getSortOptions());
    }

    mFilterManager.updateAvailableFilters(
        SelectableFilter.create(mMultiFilter, productQueryResult.getFilters()));

    // The third argument is true when the response carries any filters. showSearchResults then
    // keeps the no-results message hidden.
    showSearchResults(
        productQueryResult.getProducts(), query.isAppend(), productQueryResult.getFilters().size() > 0);

    mPageContentAnalytics.trackPageContent(productQueryResult.getProducts(),
        SectionAnalytics.SEARCH.name());

    mDataLoader.onDataReceived(productQueryResult, mFilterManager.getAvailableFilters());
    trackSearchResults(query, productQueryResult.getTotalCount(), preAppliedFilters);
  }

    private void trackSearchResults(@NonNull Query query, int totalCount,
                                    @NonNull ImmutableSet<SelectableFilter> preAppliedFilters) {
        if (mOnSearchResultsListener != null) {
            mOnSearchResultsListener.onSearchResults(totalCount, preAppliedFilters);
        }
    }

    @Nullable
    Query getLastQuery() {
        return mLastQuery;
    }

    /**
     * Only the not-connected error gets the network message; every other failure gets the generic
     * one.
     */
    private void notifyError(@NonNull Result<ProductQueryResult> productQueryResultResult) {
        final String message;

        if (productQueryResultResult.hasError()
                && productQueryResultResult.getError() == Result.Error.ERROR_NOT_CONNECTED) {
            message = mContext.getString(R.string.error_network);
        } else {
            message = mContext.getString(R.string.error_other);
        }

        createRetrySnackbar(message).show();

        mProductTileAdapter.addItems(new ArrayList<>(), SectionAnalytics.SEARCH.name());

        ELog.d(this, "Unhandled error");
    }

    /**
     * The snackbar stays until it is dismissed. Its retry action sends the last query again, and
     * its shown callback marks it undismissed so the touch behavior knows to close it.
     */
    private Snackbar createRetrySnackbar(final String message) {
        mSnackbar= Snackbar.make(mRootLayout, message, Snackbar.LENGTH_INDEFINITE)
                           .setAction(R.string.search_retry, view -> retryLastQuery())
                           .addCallback(new Snackbar.Callback() {
                               @Override
                               public void onShown(Snackbar snackbar) {
                                   super.onShown(snackbar);
                                   mSnackbarDismissed = false;
                               }
                           });
        return mSnackbar;
    }

    /**
     * Scrolls to the last adapter position and sends mLastQuery again with its original start, so
     * a failed page N is retried as page N rather than restarting at 0.
     */
    private void retryLastQuery() {
        mGridView.scrollToPosition(mProductTileAdapter.getItemCount() - 1);
        internalQuery(mLastQuery);
    }

    /**
     * The no-results message appears only for a first page with no products and no returned
     * filters. A short page ends paging: with a page size of 20, 13 products set mFetchMore to
     * false, while exactly 20 keep it true, so the next page may come back empty.
     */
    private void showSearchResults(@NonNull List<Product> products, boolean append,
                                   boolean shouldShowFilterTops) {
        binding.setShowNoResults(false);
        String searchTerm = mLastQuery.getQueryString()
                                      .trim();

        binding.setSearchTerm(searchTerm);
        if (append) {
            mIsAppendingSearch = false;
        } else {
            mProductTileAdapter.clear();
        }

        if (!products.isEmpty()) {
            mProductTileAdapter.addItems(products, SectionAnalytics.SEARCH.name());
        } else if (!append && !shouldShowFilterTops) {
            binding.setShowNoResults(true);
        }

        if (products.size() < mPageSize) {
            mFetchMore = false;
        }
    }

    /**
     * History that matches the query is read first, so it is ready as the fallback. An empty query
     * uses only local suggestions. Otherwise type-ahead results are mapped to TYPE_AHEAD
     * suggestions, and a failed type-ahead request falls back to local suggestions.
     */
    private void fetchSuggestions(@NonNull String query, final int limit,
                                  @NonNull SuggestionsProvider.Callback callback) {
        final List<Search> history = mSearchManager.getSearchHistory(query, limit);
        if (TextUtils.isEmpty(query)) {
            fetchLocalSuggestions(history, limit, callback);
        } else {
            mTypeAheadService.query(query, limit)
                             .addCallback(new CallbackSameThread<TypeAheadResult>() {
                                          @Override
                                          public void onResultSameThread(@NonNull Request<TypeAheadResult> request, @NonNull Result<TypeAheadResult> result) {
                                              if (result.successful() && result.hasData()) {
                                                  callback.onResult(
                                                          Lists.transform(result.getData()
                                                                                .getSuggestions(),
                                                                          s -> new Suggestion(
                                                                                  Search.SearchType.TYPE_AHEAD,
                                                                                  s)));
                                              } else {
                                                  fetchLocalSuggestions(history, limit, callback);
                                              }
                                          }
                                      }
                             );
        }
    }

    private void fetchLocalSuggestions(@NonNull List<Search> history, int limit,
                                       @NonNull SuggestionsProvider.Callback callback) {
        // History that matches the query is preferred. When nothing matches, up to limit general
        // local searches are offered instead.
        List<Search> results = !history.isEmpty() ? history : mSearchManager.getLocalSearches(limit);
        callback.onResult(Lists.transform(results, s -> new Suggestion(s.type, s.text.toString())));
    }

    /**
     * Assumes a LinearLayoutManager. With 5 items it is true when position 4 is the last one
     * visible. With no items, RecyclerView.NO_POSITION (-1) equals 0 - 1, so it also returns true.
     */
    private boolean isLastItemVisible(@NonNull RecyclerView recyclerView) {
        LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
        return lm != null && recyclerView.getAdapter() != null && lm.findLastVisibleItemPosition()
                == recyclerView.getAdapter()
                               .getItemCount() - 1;
    }

    /**
     * Rebinds every tile so each one reads its current quantity from the quantity provider again.
     */
    void refreshQuantities() {
        mProductTileAdapter.notifyDataSetChanged();
    }

    /**
     * Each filter change is tracked, applied to the manager, and followed by a fresh non-append
     * query, which replaces the listed results with page one.
     */
    @Override
    public void setFilterSelected(@NonNull SelectableFilter filter) {
        mFilterSortAnalytics.trackFilterSort(filter, "Filter Nav");
        mFilterManager.setFilterValueSelected(filter, true /* selected */);
        executeQuery(false);
    }

    /**
     * Counts only filters of the DEFAULT type.
     */
    @Override
    public int getFilterCount() {
        return mFilterManager.getCount(Filter.Type.DEFAULT);
    }

    @Override
    public void clearFilters() {
        mFilterManager.clearFilters(true);
        executeQuery(false);
    }

    @Override
    public void removeFilter(@NonNull ValueContainer valueContainer) {
        mFilterManager.removeFilter(valueContainer, mFilterSortAnalytics);
        executeQuery(false);
    }

    @Override
    @NonNull
    public List<ValueContainer> getTagsList() {
        return mFilterManager.getTagsList();
    }

    SuggestionsSearchView getSearchView() {
        return mSearchView;
    }

    public FavoritesProvider getFavoritesProvider() {
        return mFavoritesProvider;
    }

    /**
     * Skipped in edit mode, where the view is drawn only in a layout preview.
     */
    void setSearchableInfo(@NonNull SearchableInfo info) {
        if (!mSearchView.isInEditMode()) {
            mSearchView.setSearchableInfo(info);
        }
    }

    /**
     * Extends the scrolling-view behavior so the content still lays out under the app bar while it
     * also watches touches for the retry snackbar.
     */
    private class SnackbarDismissBehavior extends AppBarLayout.ScrollingViewBehavior {
        @Override
        public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
            // Dismisses the snackbar once per showing and returns false, so the touch is not
            // consumed.
            if (mSnackbar != null && !mSnackbarDismissed) {
                mSnackbar.dismiss();
                mSnackbarDismissed = true;
            }
            return false;
        }

        @Override
        public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child,
                                             MotionEvent ev) {
            // Returning true for touches outside the snackbar while it is shown or queued routes
            // those events to this behavior's onTouchEvent, which dismisses it. Touches inside the
            // snackbar, such as on the retry action, pass through.
            if (mSnackbar != null && mSnackbar.isShownOrQueued()
                    && !parent.isPointInChildBounds(mSnackbar.getView(), (int) ev.getX(),
                                                    (int) ev.getY())) {
                return true;
            }
            return false;
        }
    }

    /**
     * Receives the total result count and the filters that were selected when the query was sent.
     */
    interface OnSearchResultsListener {
        void onSearchResults(int totalCount, @NonNull ImmutableSet<SelectableFilter> preAppliedFilters);
    }
}
