package com.miroro.grocery.screen.common.filter;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.miroro.grocery.analytics.FilterOperationType;
import com.miroro.grocery.analytics.FilterSortAnalytics;
import com.miroro.grocery.schema.model.Filter;
import com.miroro.grocery.schema.model.SelectableFilter;
import com.miroro.grocery.view.filter.ValueContainer;

import java.util.List;

/**
 * Filter dependencies for {@link com.miroro.grocery.screen.search.FilterListener} interactions.
 */
public interface FilterManager {
    /**
     * Add/remove value from a Selectable Filter.
     *
     * @param filter Filter to modify
     * @param selected True if adding. False if removing.
     */
    void setFilterValueSelected(SelectableFilter filter, boolean selected);

    /**
     * Removes the filter value and notifies the analytics with the given type.
     *
     * @param valueContainer remove the value.
     * @param analyticsType the type of analytics to notify.
     */
    void removeFilter(ValueContainer valueContainer, FilterSortAnalytics analyticsType);

    /**
     * Returns a list for tags for the filter.
     */
    List<ValueContainer> getTagsList();

    /**
     * @param multiFilter true will allow multiple filters to be selected
     */
    void setMultiFilter(boolean multiFilter);

    /**
     * Reset the filter selection.
     *
     * @param keepDefault if true, the default selections will be kept.
     */
    void clearFilters(boolean keepDefault);

    /**
     * Updates the set of available filters with the new filters set.
     */
    void updateAvailableFilters(ImmutableList<SelectableFilter> filters);

    /**
     * Get the set of selected filters.
     */
    ImmutableSet<SelectableFilter> getSelectedFilters();

    /**
     * Gets the available filters that support filtering / sorting.
     */
    ImmutableList<SelectableFilter> getAvailableFilters();

    /**
     * Gets the count.
     */
    int getCount(Filter.Type type);

    /**
     * Gets the {@link FilterOperationType}.
     */
    FilterOperationType getFilterOperationType();

    /**
     * Sets the FilterOperationType.
     */
    void setFilterOperationType(FilterOperationType filterOperationType);

    /**
     * Resets the FilterOperationType.
     */
    void resetFilterOperationType();


}
