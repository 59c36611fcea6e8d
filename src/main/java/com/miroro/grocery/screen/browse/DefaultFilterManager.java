/*
 * Keeps the user's chosen browse filters and sort in an insertion-ordered set, alongside the
 * latest list of filters on offer, and records the kind of change the user last made. Selections
 * come in through setFilterValueSelected and go out through removeFilter or clearFilters.
 * updateAvailableFilters copies the kept selections onto newly delivered filters with the same
 * name, so choices survive a reload of the list. getSelectedFilters and getTagsList read the set
 * to rebuild the UI, the latter turning each non-sorting, non-default value into a removable tag.
 * The multi-filter flag decides whether every selected value or just one is carried over.
 */
package com.miroro.grocery.screen.browse;

import android.content.Context;

import com.google.common.base.Objects;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Sets;
import com.miroro.grocery.analytics.FilterOperationType;
import com.miroro.grocery.analytics.FilterSortAnalytics;
import com.miroro.grocery.schema.model.Filter;
import com.miroro.grocery.schema.model.SelectableFilter;
import com.miroro.grocery.screen.common.filter.FilterFactory;
import com.miroro.grocery.screen.common.filter.FilterManager;
import com.miroro.grocery.view.filter.ValueContainer;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import lanletra.electrode.util.logging.ELog;

public class DefaultFilterManager implements FilterManager {

    private FilterFactory mFilterFactory;
    /**
     * A LinkedHashSet keeps selections in the order the user picked them, which is also the order
     * tags come out of getTagsList.
     */
    private Set<SelectableFilter> mSetFilters = new LinkedHashSet<>();
    /**
     * Starts as an empty list so getAvailableFilters never returns null before the first update.
     */
    private ImmutableList<SelectableFilter> mAvailableFilters = ImmutableList.of();
    /**
     * Null means no pending operation; resetFilterOperationType returns to this state.
     */
    private FilterOperationType filterOperationType = null;

    private boolean mMultiFilter = false;

    @Override
    public FilterOperationType getFilterOperationType() {
        return filterOperationType;
    }

    @Override
    public void setFilterOperationType(FilterOperationType filterOperationType) {
        this.filterOperationType = filterOperationType;
        ELog.d(this, "FilterOperationType:" + filterOperationType);
    }

    @Override
    public void resetFilterOperationType() {
        filterOperationType = null;
    }

    @Override
    public void updateAvailableFilters(ImmutableList<SelectableFilter> availableFilters) {
        // The kept selections are the source; the new list is stored and its matching filters are
        // changed in place.
        resolveSetFilters(availableFilters, mSetFilters);
    }

    @Override
    public int getCount(final Filter.Type type) {
        // Sets.filter gives a live view of the set, so the size counts current selections of that
        // type, e.g. one sorting selection among three entries gives 1 for SORTING.
        Set<SelectableFilter> filterSet = Sets.filter(mSetFilters, new Predicate<SelectableFilter>() {
            @Override
            public boolean apply(SelectableFilter selectableFilter) {
                return selectableFilter.getType() == type;
            }
        });
        return filterSet.size();
    }

    @Override
    public void clearFilters(boolean trackClearAllFilters) {
        // Only the selected set is emptied; mAvailableFilters is not touched.
        mSetFilters.clear();

        if (trackClearAllFilters) {
            setFilterOperationType(FilterOperationType.CLEAR_ALL);
        }
    }

    @Override
    public void setFilterValueSelected(SelectableFilter filter, boolean isSelected) {
        // Dropping any equal entry before re-adding means a changed filter ends up in the set
        // once; if nothing but its default value is selected, it stays out.
        Iterables.removeIf(mSetFilters, value -> Objects.equal(value, filter));
        if (filter.hasSelectedValuesExceptDefaultOne()) {
            mSetFilters.add(filter);
        }
        // Deselecting leaves the recorded operation unchanged; only a selection records SORT for
        // sorting filters or FILTER for the rest.
        if (isSelected) {
            setFilterOperationType(filter.getType() == Filter.Type.SORTING ?
                    FilterOperationType.SORT :
                    FilterOperationType.FILTER);
        }
    }

    @Override
    public void removeFilter(ValueContainer filterTag, FilterSortAnalytics analytics) {
        // The match is by name, not equality; the tag's value is removed from that filter's
        // selected values in place, and the filter itself stays in the set.
        SelectableFilter match = Iterables.tryFind(mSetFilters,
                selectableFilter -> filterTag.getFilter().getName().equals(selectableFilter.getName())).orNull();
        if (match != null) {
            match.getSelectedValues().remove(filterTag.getValue());
            analytics.trackFilterSort(match, "Tag");
        }
    }

    @Override
    public List<ValueContainer> getTagsList() {
        List<ValueContainer> valueContainers = new ArrayList<>();

        // Iterates an immutable copy of the set, so the loop does not run over mSetFilters
        // directly.
        for (SelectableFilter filter : getSelectedFilters()) {
            // Sorting choices never become tags.
            if (filter.getFilter().getType() == Filter.Type.SORTING) {
                continue;
            }

            for (Filter.FilterValue value : filter.getSelectedValues()) {
                // Taxonomy values and the DEFAULT placeholder are skipped as well, so a filter
                // holding only those yields no tag.
                if (value instanceof Filter.TaxonomyFilterValue) {
                    continue;
                }

                if (value == Filter.FilterValue.DEFAULT) {
                    continue;
                }

                valueContainers.add(new ValueContainer(value, filter));
            }
        }
        return valueContainers;
    }


    @Override
    public ImmutableSet<SelectableFilter> getSelectedFilters() {
        return ImmutableSet.copyOf(mSetFilters);
    }

    @Override
    public ImmutableList<SelectableFilter> getAvailableFilters() {
        return mAvailableFilters;
    }

    private void resolveSetFilters(ImmutableList<SelectableFilter> availableFilters, Set<SelectableFilter> selectableFilters) {
        // Stored before the loop, so the list returned by getAvailableFilters already carries the
        // copied selections.
        mAvailableFilters = availableFilters;
        for (SelectableFilter selectableFilter : selectableFilters) {
            // Filters are matched by name, and the first available filter with that name wins.
            SelectableFilter matchAvailableFilter = Iterables.tryFind(availableFilters, filter ->
                    selectableFilter.getName().equals(filter.getName())).orNull();
            if (matchAvailableFilter != null) {
                // Multi mode copies the whole selected-value collection; single mode copies one
                // value, and only when one is set, so otherwise the available filter keeps its own
                // value.
                if (mMultiFilter) {
                    matchAvailableFilter.setSelectedValues(selectableFilter.getSelectedValues());
                } else if (selectableFilter != null && selectableFilter.getSelectedValue() != null) {
                    matchAvailableFilter.setSelectedValue(selectableFilter.getSelectedValue());
                }
            }
        }
    }

    boolean isMultiFilter() {
        return mMultiFilter;
    }

    @Override
    public void setMultiFilter(boolean multiFilter) {
        this.mMultiFilter = multiFilter;
    }

    void updateFilterFactory(boolean isCategoryPage, Context context) {
        // Built from the application context, so the factory holds no reference to the calling
        // activity.
        mFilterFactory = new FilterFactory(isCategoryPage, context.getApplicationContext());
    }

    FilterFactory getFilterFactory() {
        return mFilterFactory;
    }
}
