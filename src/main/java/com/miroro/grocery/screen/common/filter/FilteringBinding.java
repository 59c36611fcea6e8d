package com.miroro.grocery.screen.common.filter;

import android.view.View;

import com.miroro.grocery.schema.model.ProductQueryResult;
import com.miroro.grocery.schema.model.SelectableFilter;
import com.miroro.grocery.screen.browse.feature.FilterData;
import com.miroro.grocery.screen.browse.feature.FilterHeaderBindingSelector;
import com.miroro.grocery.screen.search.FilterListener;

/**
 * Binds boilerplate data and listeners to the filter header and filter bar
 */
public class FilteringBinding {

    private final FilterListener mFilterListener;
    private final FilterBarProvider mFilterBarProvider;

    private final FilterHeaderBindingSelector mFilterHeaderBindingSelector;
    private ClearFilterListener mClearFilterListener;
    private boolean mCloseDrawerOnFilterSelection;


    public FilteringBinding(FilterListener mFilterListener, FilterBarProvider filterBarProvider, FilterHeaderBindingSelector mFilterHeaderBindingSelector,
                            boolean closeDrawerOnFilterSelection) {
        this(mFilterListener, filterBarProvider, mFilterHeaderBindingSelector, null, closeDrawerOnFilterSelection);
    }

    /**
     * Constructor for FilteringBinding.
     *
     * @param filterListener              Provides filter states
     * @param filterBarProvider           Provides a binding for the right hand panel of the filter bar
     * @param filterHeaderBindingSelector Provides a binding for the top bar in the list view when a filter is active
     * @param filterProvider              the provider.
     * @param closeDrawerOnFilterSelection if true, the filter drawer will be closed on selection of the filter.
     */
    public FilteringBinding(FilterListener filterListener,
                            FilterBarProvider filterBarProvider, FilterHeaderBindingSelector filterHeaderBindingSelector, ClearFilterProvider filterProvider,
                            boolean closeDrawerOnFilterSelection) {
        mFilterListener = filterListener;
        mFilterBarProvider = filterBarProvider;
        mFilterHeaderBindingSelector = filterHeaderBindingSelector;

        // Without a provider the listener stays null; onClearFilter checks for that, and the
        // header receives null.
        if (filterProvider != null) {
            mClearFilterListener = filterProvider.getClearFilterListener();
        }
        mCloseDrawerOnFilterSelection = closeDrawerOnFilterSelection;
    }

    /**
     * Deliver data to UI
     *
     * @param result       Filter result and loaded state
     * @param filterData   Data used to populate the filter panel
     * @param initialState True if the filter panel needs its initial binding setup
     */
    public void bind(ProductQueryResult result,
                     FilterData filterData, boolean initialState) {
        // Header counts and tags are refreshed on every bind; only the filter bar setup is limited
        // to the initial state.
        mFilterHeaderBindingSelector.setFilterCount(mFilterListener.getFilterCount());
        mFilterHeaderBindingSelector.setProductCount(result.getTotalCount());

        // The method reference captures the mFilterBarListener field, which its initializer has
        // already set by the time bind runs.
        mFilterHeaderBindingSelector.setResetClicked(mFilterBarListener::onClearFilter);

        mFilterHeaderBindingSelector.setTagsList(mFilterListener.getTagsList());
        mFilterHeaderBindingSelector.setFilterListener(mFilterListener);
        mFilterHeaderBindingSelector.setClearFilterListener(mClearFilterListener);

        // Bar data and its listener are set only on the initial bind, so later binds do not reset
        // the panel.
        if (initialState) {
            mFilterBarProvider.setData(result.getDescription(), filterData, result.getTotalCount());
            mFilterBarProvider.setFilterBarListener(mFilterBarListener);
        }
    }

    /**
     * Update the product count in the filter header
     *
     * @param count Number to add to count
     */
    public void updateProductCount(int count) {
        // count is a delta: a header showing 40 with count -3 then shows 37.
        mFilterHeaderBindingSelector.setProductCount(mFilterHeaderBindingSelector.getProductCount() + count);
    }

    /**
     * Listen for changes to data in the filter bar
     */
    private FilterBarProvider.FilterBarListener mFilterBarListener = new FilterBarProvider.FilterBarListener() {
        @Override
        public void onFilterSelectionUpdated(SelectableFilter filter) {
            mFilterListener.setFilterSelected(filter);

            // The drawer closes only when enabled in the constructor and
            // hasSelectedValuesExceptDefaultOne() is true, so choosing only the default keeps it
            // open.
            if (mCloseDrawerOnFilterSelection && filter.hasSelectedValuesExceptDefaultOne()) {
                mFilterBarProvider.close();
            }
        }

        @Override
        public void onClearFilter(View issuerView) {
            // The button is disabled here only when the header asks for it, and nothing in this
            // class re-enables it.
            if (mFilterHeaderBindingSelector.disableClearAllButton()) {
                issuerView.setEnabled(false);
            }

            // Clearing the panel values happens before clearFilters(), and only when a clear
            // listener was supplied.
            if (mClearFilterListener != null && mFilterHeaderBindingSelector.clearAllFiltersEnabled()) {
                mClearFilterListener.clearFiltersValues();
            }

            mFilterListener.clearFilters();
        }
    };
}
