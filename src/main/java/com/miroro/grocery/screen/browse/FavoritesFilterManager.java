/*
 * Filter manager for favorites that puts a sort-by filter ahead of the filters it is given.
 */
package com.miroro.grocery.screen.browse;

import android.content.Context;

import com.google.common.collect.ImmutableList;
import com.miroro.grocery.schema.model.SelectableFilter;

public class FavoritesFilterManager extends DefaultFilterManager {

    private final Context mContext;

    /**
     * The filter factory is configured here, so getFilterFactory is usable by the first
     * updateAvailableFilters call.
     */
    public FavoritesFilterManager(Context context) {
        super();
        mContext = context;
        updateFilterFactory(isMultiFilter(), mContext);
    }

    /**
     * Prepends a newly created sort filter, hands the combined list to the parent, and only then
     * marks the sort filter as not selected.
     */
    @Override
    public void updateAvailableFilters(ImmutableList<SelectableFilter> availableFilters) {

        SelectableFilter sortFilter = getFilterFactory().createSortByFilter();

        ImmutableList.Builder<SelectableFilter> builder = new ImmutableList.Builder<>();
        builder.add(sortFilter);
        builder.addAll(availableFilters);

        super.updateAvailableFilters(builder.build());
        setFilterValueSelected(sortFilter, false);
    }
}
