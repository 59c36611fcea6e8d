package com.miroro.grocery.screen.common.filter;

import com.miroro.grocery.view.filter.ValueContainer;

/**
 * FilteringBinding hands this to the filter header and calls clearFiltersValues() only when
 * clear-all is enabled.
 */
public interface ClearFilterListener {

    /**
     * Removes a tag from the list
     */
    void removeFilter(ValueContainer valueContainer);

    /**
     * User clicks the Clear All button
     */
    void clearFilters();

    /**
     * Clears all filters for a grayed out RHS.
     */
    void clearFiltersValues();
}
