/*
 * A contract for an object that keeps the current set of search filters and lets callers read,
 * change or clear them.
 */
package com.miroro.grocery.screen.search;

import com.miroro.grocery.schema.model.SelectableFilter;
import com.miroro.grocery.view.filter.ValueContainer;

import java.util.List;

public interface FilterListener {
    int getFilterCount();
    List<ValueContainer> getTagsList();
    void setFilterSelected(SelectableFilter selectableFilter);
    void removeFilter(ValueContainer filter);
    void clearFilters();
}
