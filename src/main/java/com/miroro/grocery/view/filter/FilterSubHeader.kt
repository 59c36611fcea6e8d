/*
 * Wraps a selectable filter as a sub-header entry. It builds its own SelectableFilter from the
 * given filter's display name and values, labelled with the sub-header name. It then copies any
 * current selection into it, and answers selection checks against that copy.
 */
package com.miroro.grocery.view.filter

import com.miroro.grocery.schema.model.Filter
import com.miroro.grocery.schema.model.SelectableFilter

class FilterSubHeader(var subHeaderDisplayName: String,
                      filter: SelectableFilter,
                      var selected: Boolean) : FilterContainer {

    private val selectableFilter = SelectableFilter.create(false,
            Filter(Filter.Type.DEFAULT,
                    subHeaderDisplayName,
                    filter.displayName,
                    filter.values)).apply {
        // Carries over the source filter's current selection, if any, so the sub-header starts in
        // the same state.
        filter.getSelectedValue()?.let { setSelectedValue(it) }
    }

    override fun getFilter(): SelectableFilter = selectableFilter

    fun clearSelectedValues() {
        getFilter().clearSelectedValues()
        selectableFilter.clearSelectedValues()
    }

    /**
     * True only when the copy's selected value equals filterValue, so it is false whenever nothing
     * is selected.
     */
    fun isFilterSelected(filterValue: Filter.FilterValue) = selectableFilter.getSelectedValue() == filterValue
}
