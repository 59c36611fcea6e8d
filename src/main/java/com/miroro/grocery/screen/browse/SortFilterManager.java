/*
 * Filter manager that places a sort filter, built from the options last passed to setOptions, at
 * the front of the available filters on every update. When the factory returns no sort filter, the
 * incoming filters are passed on unchanged.
 */
package com.miroro.grocery.screen.browse;

import android.content.Context;

import com.google.common.collect.ImmutableList;
import com.miroro.grocery.schema.model.SelectableFilter;
import com.miroro.grocery.schema.model.SortOption;

public class SortFilterManager extends DefaultFilterManager {
    private final Context mContext;
    private ImmutableList<SortOption> mOptions;

    public SortFilterManager (final Context context) {
        mContext = context;
        // Prepares the filter factory during construction so getFilterFactory has one ready for
        // the first update.
        updateFilterFactory(isMultiFilter(), mContext);
    }

    public void setOptions(final ImmutableList<SortOption> options) {
        mOptions = options;
    }

    @Override
    public void updateAvailableFilters(final ImmutableList<SelectableFilter> availableFilters) {
        // Adding sort filter to the available filters
        final SelectableFilter sortFilter = getFilterFactory().createSortFilterBySortOption(mOptions);
        if (sortFilter != null) {
            // The sort filter is added first, so it comes before every incoming filter in the list
            // handed to the parent.
            final ImmutableList<SelectableFilter> newAvailableFilters = new ImmutableList.Builder<SelectableFilter>().add(sortFilter).addAll(availableFilters).build();
            super.updateAvailableFilters(newAvailableFilters);
            setFilterValueSelected(sortFilter, false);
        } else {
            super.updateAvailableFilters(availableFilters);
        }
    }
}
