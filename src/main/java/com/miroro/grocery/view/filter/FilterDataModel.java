/*
 * Turns the selectable filters in a FilterData into the flat row list for a filter screen: one
 * FilterHeader per filter, followed by FilterSubHeader and ValueContainer rows when that filter is
 * expanded. It holds three pieces of state: the raw filters, the expanded filters and the built
 * rows. setData either merges with the previous selection and expansion or resets them, then
 * rebuilds the rows. toggleExpanded and removeFilter also rebuild the rows. Shelf and department
 * handling and sub-header lookups apply only in the new layout, which follows the multiple-filter
 * flag. The chosen taxonomy lives in the sub-header's own filter.
 */
package com.miroro.grocery.view.filter;

import android.content.Context;

import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;
import com.miroro.grocery.impl.R;
import com.miroro.grocery.schema.model.Filter;
import com.miroro.grocery.schema.model.SelectableFilter;
import com.miroro.grocery.screen.browse.feature.FilterData;
import com.miroro.grocery.screen.common.filter.ClearFilterListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class FilterDataModel implements ClearFilterListener {

    /**
     * Compared case-insensitively with filter names in isShelfHeader.
     */
    static final String HEADER_SHELF_STRING = "Shelves";
    /**
     * Id of the department value that becomes the "all departments" sub-header instead of a plain
     * value row.
     */
    final private String ALL_DEPARTMENTS_ID = "0";
    /**
     * Label for the shelf sub-header, read from resources once in the constructor.
     */
    final private String ALL_SHELVES_HEADER_DESCRIPTION;

    /**
     * Last filters given to setData. It is null before data arrives and after clearFilters, and
     * processFilterData then builds no rows.
     */
    ImmutableList<SelectableFilter> mRawFilterData;

    /**
     * Filters whose values are shown, matched by equals. Every setData reassigns it, and after a
     * reset only sorting filters are in it.
     */
    List<SelectableFilter> mExpandedFilterList;

    /**
     * Rebuilt in place, so the read-only view from getProcessedFilterData reflects each rebuild.
     */
    List<FilterContainer> mProcessedFilterData = new ArrayList<>();

    /**
     * Lets several filters be expanded at once and enables merging of old state in setData.
     */
    boolean mMultipleFilter;
    /**
     * Always set equal to mMultipleFilter. It gates shelf, department and sub-header handling.
     */
    boolean mNewLayout;

    FilterDataModel(Context context) {
        ALL_SHELVES_HEADER_DESCRIPTION = context.getString(R.string.all_shelves);
    }

    /**
     * Rows are rebuilt at the end on both paths, so callers can read them right after this call.
     */
    void setData(FilterData filterData, boolean isMultipleFilterType) {
        mMultipleFilter = isMultipleFilterType;
        mNewLayout = isMultipleFilterType;
        // Old selections survive only in multiple mode when the data does not ask for a clear.
        if (mMultipleFilter && !filterData.getClearFilter()) {
            keepState(filterData.getSelectableFilters());
        } else {
            clearState(filterData.getSelectableFilters());
        }
        processFilterData();
    }

    private void clearState(ImmutableList<SelectableFilter> selectableFilters) {
        mRawFilterData = selectableFilters;
        clearExpandedFilterList();
    }

    /**
     * With no earlier data, either null or empty, this behaves like a reset. Raw data is updated
     * first because it reads the old sub-header rows. Both updates finish before setData rebuilds
     * those rows.
     */
    private void keepState(ImmutableList<SelectableFilter> newFilterList) {
        if (mRawFilterData != null && mRawFilterData.size() > 0) {
            updateRawFilterData(newFilterList, mRawFilterData);
            updateExpandedFilterList(newFilterList);
        } else {
            clearState(newFilterList);
        }
    }

    /**
     * Keeps only filters found in both lists, matched by equals, in the old order; filters new in
     * this list are dropped. Shelf and department selections come from the sub-header, which holds
     * the chosen taxonomy. This must run before processFilterData, because getFilterSubHeaderFor
     * reads the rows built from the old data.
     */
    private void updateRawFilterData(ImmutableList<SelectableFilter> newFilterList, ImmutableList<SelectableFilter> existingFilterList) {
        List<SelectableFilter> tempFilterList = new ArrayList<>();
        for (SelectableFilter oldFilter : existingFilterList) {
            int indexForMatchedItem = newFilterList.indexOf(oldFilter);
            if (indexForMatchedItem != -1) {
                SelectableFilter selectableFilter = newFilterList.get(indexForMatchedItem);
                if (isShelfHeader(oldFilter) || isDepartmentHeader(oldFilter)) {
                    FilterSubHeader subHeader = getFilterSubHeaderFor(oldFilter);
                    // When the old rows hold no matching sub-header, the new filter keeps whatever
                    // selection it arrived with.
                    if (subHeader != null) {
                        selectableFilter.setSelectedValues(subHeader.getFilter().getSelectedValues());
                    }
                } else {
                    selectableFilter.setSelectedValues(oldFilter.getSelectedValues());
                }
                tempFilterList.add(selectableFilter);
            }
        }
        mRawFilterData = ImmutableList.copyOf(tempFilterList);
    }

    /**
     * Keeps, in the new list's order, the new instances that equal a previously expanded filter.
     * If no earlier expansion list exists, nothing stays expanded.
     */
    private void updateExpandedFilterList(ImmutableList<SelectableFilter> newFilterList) {
        List<SelectableFilter> tempFilterList = new ArrayList<>();
        if (mExpandedFilterList != null) {
            for (SelectableFilter selectableFilter : newFilterList) {
                if (mExpandedFilterList.contains(selectableFilter)) {
                    tempFilterList.add(selectableFilter);
                }
            }
        }
        mExpandedFilterList = tempFilterList;
    }

    @Override
    public void clearFiltersValues() {
        if (mRawFilterData != null) {
            for (SelectableFilter filter : mRawFilterData) {
                filter.clearSelectedValues();
                if (filter.getType() == Filter.Type.SORTING) {
                    filter.setSelectedValue(filter.getDefaultValue());
                }
            }
        }
        clearFilterSubHeader();
        clearExpandedFilterList();
    }

    private void clearExpandedFilterList() {
        if (mRawFilterData != null) {
            // Null entries are skipped. For example, raw [Sort, Brand, Shelves] leaves only [Sort]
            // expanded.
            mExpandedFilterList = new ArrayList<>(Collections2.filter(mRawFilterData, filter -> filter != null && Filter.Type.SORTING.equals(filter.getType())));
        } else {
            mExpandedFilterList = new ArrayList<>();
        }
    }

    private void clearFilterSubHeader() {
        for (FilterContainer container : mProcessedFilterData) {
            if (container instanceof FilterSubHeader) {
                ((FilterSubHeader) container).clearSelectedValues();
            }
        }
    }

    @Override
    public void clearFilters() {
        mRawFilterData = null;
    }

    @Override
    public void removeFilter(ValueContainer filterValue) {
        if (mRawFilterData != null) {
            for (SelectableFilter filter : mRawFilterData) {
                if (filter.equals(filterValue.getFilter())) {
                    filter.getSelectedValues().remove(filterValue.getValue());
                }
            }
        }
        processFilterData();
    }

    /**
     * Header rows are always emitted. Value rows appear only for filters that showExpandedItems
     * accepts, and the shelf and department branches are reachable only in the new layout.
     */
    void processFilterData() {
        mProcessedFilterData.clear();
        if (mRawFilterData != null) {
            for (SelectableFilter filter : mRawFilterData) {
                mProcessedFilterData.add(new FilterHeader(filter));
                if (showExpandedItems(filter)) {
                    if (isShelfHeader(filter)) {
                        addShelfItemsToProcessedFilterData(filter);
                    } else if (isDepartmentHeader(filter)) {
                        addDepartmentItemsToProcessedFilterData(filter);
                    } else {
                        addItemsToProcessedFilterData(filter, ValueContainer.Type.OTHER);
                    }
                }
            }
        }
    }

    /**
     * The sub-header comes first. With a non-default shelf chosen, only that value is shown and
     * the sub-header is unselected. Otherwise the sub-header is selected, takes the filter's
     * selection, and every shelf is listed.
     */
    private void addShelfItemsToProcessedFilterData(SelectableFilter filter) {
        FilterSubHeader filterSubHeaderData = createAndAddSubHeaderItemToProcessedFilterData(filter, ALL_SHELVES_HEADER_DESCRIPTION);
        if (filter.hasSelectedValuesExceptDefaultOne()) {
            addHeaderSelectedItemToProcessedFilterData(filter, ValueContainer.Type.SHELF);
            filterSubHeaderData.setSelected(false);
        } else {
            filterSubHeaderData.setSelected(true);
            filterSubHeaderData.getFilter().setSelectedValues(filter.getSelectedValues());
            addItemsToProcessedFilterData(filter, ValueContainer.Type.SHELF);
        }
    }

    private void addHeaderSelectedItemToProcessedFilterData(SelectableFilter filter, ValueContainer.Type type) {
        // The single selected value is marked last because it is the only value row under the
        // header.
        mProcessedFilterData.add(new ValueContainer(filter.getSelectedValue(), filter, true, type));
    }

    /**
     * DEFAULT is skipped. For values [DEFAULT, All (id 0), Fruit], this yields an "All"
     * sub-header, then a Fruit row marked last because j=2 equals size-1.
     */
    private void addDepartmentItemsToProcessedFilterData(SelectableFilter filter) {
        for (int j = 0; j < filter.getValues().size(); j++) {
            Filter.TaxonomyFilterValue filterValue = (Filter.TaxonomyFilterValue) filter.getValues().get(j);
            if (!filterValue.equals(Filter.FilterValue.DEFAULT)) {
                if (isAllDepartmentsFilterValue(filterValue)) {
                    FilterSubHeader filterSubHeaderData = createAndAddSubHeaderItemToProcessedFilterData(filter, filterValue.getName());
                    if (filter.hasSelectedValuesExceptDefaultOne()) {
                        filterSubHeaderData.setSelected(false);
                    } else {
                        filterSubHeaderData.setSelected(true);
                        filterSubHeaderData.getFilter().setSelectedValues(filter.getSelectedValues());
                    }
                } else {
                    // Breadcrumb values become DEPARTMENT_HEADER rows; all others become plain
                    // DEPARTMENT rows.
                    ValueContainer.Type type = filterValue.getBreadcrumb() ?
                            ValueContainer.Type.DEPARTMENT_HEADER :
                            ValueContainer.Type.DEPARTMENT;
                    mProcessedFilterData.add(new ValueContainer(filterValue, filter, isLastItem(filter, j), type));
                }
            }
        }
    }

    /**
     * The last flag follows the index in the full value list. With [A, B, DEFAULT], rows A and B
     * are built and neither is marked last.
     */
    private void addItemsToProcessedFilterData(SelectableFilter filter, ValueContainer.Type type) {
        for (int j = 0; j < filter.getValues().size(); j++) {
            Filter.FilterValue filterValue = filter.getValues().get(j);
            if (!filterValue.equals(Filter.FilterValue.DEFAULT)) {
                mProcessedFilterData.add(new ValueContainer(filterValue, filter, isLastItem(filter, j), type));
            }
        }
    }

    private FilterSubHeader createAndAddSubHeaderItemToProcessedFilterData(SelectableFilter filter, String headerName) {
        FilterSubHeader filterSubHeaderData = new FilterSubHeader(headerName, filter, true);
        mProcessedFilterData.add(filterSubHeaderData);
        return filterSubHeaderData;
    }

    /**
     * In single mode, a filter with a non-default selection stays collapsed even while it is in
     * the expanded list, unless it is a sorting filter.
     */
    public boolean showExpandedItems(SelectableFilter filter) {
        return mExpandedFilterList.contains(filter)
                && (mMultipleFilter || filter.hasJustDefaultValueSelected()
                || filter.getType() == Filter.Type.SORTING);
    }

    /**
     * True only when a sub-header exists in the rows and is marked as the "all" choice.
     */
    boolean isSubHeaderSelected() {
        FilterSubHeader subHeader = getFilterSubHeader();
        return subHeader != null && subHeader.getSelected();
    }

    /**
     * Chooses "all": marks the sub-header selected and drops its specific taxonomy selection.
     */
    void setSubHeaderSelected() {
        FilterSubHeader subHeader = getFilterSubHeader();
        if (subHeader != null) {
            subHeader.setSelected(true);
            subHeader.clearSelectedValues();
        }
    }

    /**
     * Picks one taxonomy. It is stored on the sub-header's filter, where updateRawFilterData later
     * reads it.
     */
    void setSelectedTaxonomy(Filter.FilterValue selectedTaxonomy) {
        FilterSubHeader subHeader = getFilterSubHeader();
        if (subHeader != null) {
            subHeader.setSelected(false);
            subHeader.getFilter().setSelectedValue(selectedTaxonomy);
        }
    }

    /**
     * Compares the given value with the first sub-header's selected value.
     */
    boolean isSelectedTaxonomy(Filter.FilterValue filterValue) {
        return filterValue.equals(getSelectedTaxonomy());
    }

    private Filter.FilterValue getSelectedTaxonomy() {
        FilterSubHeader subHeader = getFilterSubHeader();
        if (subHeader != null) {
            return subHeader.getFilter().getSelectedValue();
        }
        return null;
    }

    SelectableFilter getSubHeaderFilter() {
        FilterSubHeader subHeader = getFilterSubHeader();
        if (subHeader != null) {
            return subHeader.getFilter();
        }
        return null;
    }

    /**
     * Returns the first sub-header in the rows. Outside the new layout isSubHeader is false, so
     * this is null.
     */
    FilterSubHeader getFilterSubHeader() {
        for (FilterContainer container : mProcessedFilterData) {
            if (isSubHeader(container)) {
                return (FilterSubHeader) container;
            }
        }
        return null;
    }

    /**
     * Matches a sub-header whose filter name equals the raw filter's display name, not its name.
     */
    private FilterSubHeader getFilterSubHeaderFor(SelectableFilter filter) {
        for (FilterContainer container : mProcessedFilterData) {
            if (isSubHeader(container) && container.getFilter().getName().equals(filter.getDisplayName())) {
                return (FilterSubHeader) container;
            }
        }
        return null;
    }

    /**
     * Uses the index in the full value list, including any DEFAULT entry.
     */
    private boolean isLastItem(SelectableFilter filter, final int pos) {
        return pos == filter.getValues().size() - 1;
    }

    List<FilterContainer> getProcessedFilterData() {
        return Collections.unmodifiableList(mProcessedFilterData);
    }

    /**
     * Show or hide items in a filter set.
     *
     * @param filter The member of the set to show/hide.
     */
    public void toggleExpanded(SelectableFilter filter) {
        // In single mode, opening one filter closes the rest, so at most one stays expanded. The
        // rows are rebuilt after each toggle.
        if (mExpandedFilterList.contains(filter)) {
            mExpandedFilterList.remove(filter);
        } else {
            if (!mMultipleFilter) {
                mExpandedFilterList.clear();
            }
            mExpandedFilterList.add(filter);
        }
        processFilterData();
    }

    boolean getExpandedFilter(SelectableFilter filter) {
        return mExpandedFilterList.contains(filter);
    }

    FilterContainer getItem(int position) {
        return mProcessedFilterData.get(position);
    }

    int currentSize() {
        return mProcessedFilterData.size();
    }

    /**
     * Walks every row, headers and values alike, and checks each row's filter. Values are compared
     * with the default by reference. An empty row list gives false.
     */
    boolean isAnyFilterApplied() {
        for (FilterContainer container : mProcessedFilterData) {
            SelectableFilter filter = container.getFilter();
            // In multiple mode, any selected value other than the default counts. Single mode
            // checks only the one selected value.
            if (mMultipleFilter) {
                for (Filter.FilterValue value : filter.getSelectedValues()) {
                    if (filter.getDefaultValue() != value) {
                        return true;
                    }
                }
            } else {
                if (filter.getDefaultValue() != filter.getSelectedValue()) {
                    return true;
                }
            }
        }
        return false;
    }

    boolean hasAnyFilterExceptDefaultOnes() {
        if (mProcessedFilterData != null) {
            for (FilterContainer container : mProcessedFilterData) {
                SelectableFilter selectableFilter = container.getFilter();
                // Sorting filters are skipped, so a sort order alone never enables clear-all.
                if (selectableFilter.getFilter().getType().equals(Filter.Type.SORTING)) {
                    continue;
                }
                if (selectableFilter.hasSelectedValuesExceptDefaultOne()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sub-headers are recognised only in the new layout.
     */
    private boolean isSubHeader(FilterContainer container) {
        return mNewLayout && container instanceof FilterSubHeader;
    }

    /**
     * Case-insensitive, so "shelves" and "SHELVES" both match. Always false outside the new
     * layout.
     */
    boolean isShelfHeader(SelectableFilter filter) {
        return mNewLayout && filter.getName().equalsIgnoreCase(HEADER_SHELF_STRING);
    }

    private boolean isDepartmentHeader(SelectableFilter filter) {
        return mNewLayout && filter.getName().equalsIgnoreCase("Departments");
    }

    /**
     * Matches the id case-insensitively, only in the new layout.
     */
    private boolean isAllDepartmentsFilterValue(Filter.TaxonomyFilterValue filterValue) {
        String id = filterValue.getId();
        return mNewLayout && id.equalsIgnoreCase(ALL_DEPARTMENTS_ID);
    }

}
