/*
 * Wraps a Filter, passing its type, names and values to the Filter superclass, and keeps a mutable
 * list of selected values plus the last value set through setSelectedValue. The single-filter
 * factories seed the selection with one value, FilterValue.DEFAULT unless another is given.
 * setSelectedValue then toggles entries, replacing the selection in single-select mode and adding
 * to it in multi-select mode. The query methods read that list for display and analytics.
 */
package com.miroro.grocery.schema.model

import com.google.common.collect.ImmutableList
import com.miroro.grocery.schema.immutableList
import kotlin.jvm.JvmStatic

/**
 * Based on the initial filters and the filter preference selected by the user, create a new filter
 * object that maintains all the filter option values but also indicates what the user has
 * preselected.
 */
class SelectableFilter
private constructor(
    private val multiFilter: Boolean,
    var filter: Filter,
    var selectedValues: ArrayList<Filter.FilterValue> = ArrayList<Filter.FilterValue>()
) : Filter(filter.type, filter.displayName, filter.name, filter.values) {
    companion object {
        @JvmStatic
        fun create(multiFilter: Boolean, filter: Filter) =
            SelectableFilter(multiFilter, filter, getAsArrayList(Filter.FilterValue.DEFAULT))

        @JvmStatic
        fun create(multiFilter: Boolean, filter: Filter, filterValue: Filter.FilterValue) =
            SelectableFilter(multiFilter, filter, getAsArrayList(filterValue))

        @JvmStatic
        fun create(multiFilter: Boolean,
            type: Filter.Type, displayName: String, name: String, values: ImmutableList<Filter.FilterValue>, selectedValue: Filter.FilterValue): SelectableFilter {
            return SelectableFilter(
                multiFilter, Filter(type, displayName, name, values), getAsArrayList(selectedValue))
        }

        /**
         * Convert a list of Filter objects to a list of SelectableFilter objects. Note that filters with no possible values will be excluded.
         */
        @JvmStatic
        fun create(multiFilter: Boolean, filters: List<Filter>): ImmutableList<SelectableFilter> {
            val selectableFilters = ArrayList<SelectableFilter>()
            for (filter in filters) {
                val selectableFilter = if (filter.values.isNotEmpty()) {
                    create(multiFilter, filter)
                } else {
                    null
                }
                if (selectableFilter != null) {
                    selectableFilters.add(selectableFilter)
                }
            }

            // Each kept filter starts with only DEFAULT selected, and an empty input list gives an
            // empty result.
            return selectableFilters.immutableList()
        }

        private fun getAsArrayList(filterValue: Filter.FilterValue): ArrayList<Filter.FilterValue> {
            val filterValues = ArrayList<Filter.FilterValue>()
            filterValues.add(filterValue)
            return filterValues
        }
    }

    // Assigned only by setSelectedValue, and null until its first call.
    var changedValue: Filter.FilterValue? = null
        private set

    // Any selection of two or more counts as non-default, even when DEFAULT is one of them. An
    // empty list gives false.
    fun hasSelectedValuesExceptDefaultOne(): Boolean {
        return when (selectedValues.size) {
            0 -> false
            1 -> selectedValues[0] != Filter.FilterValue.DEFAULT
            else -> true
        }
    }

    // An empty selection is not treated as "just default" here, so this method and
    // hasSelectedValuesExceptDefaultOne can both return false.
    fun hasJustDefaultValueSelected(): Boolean {
        return selectedValues.size == 1 && selectedValues[0] == Filter.FilterValue.DEFAULT
    }

    fun isSelected(filterValue: Filter.FilterValue): Boolean {
        return selectedValues.contains(filterValue)
    }

    // Values with a null name are skipped. For names "Organic" and "Local" the result is "Organic,
    // Local", and an empty selection gives an empty string.
    fun getSelectedValuesForAnalytics(): String {
        val analyticsValues = ArrayList<String>()
        for(value in selectedValues) {
            value.name?.let { analyticsValues.add(it) }
        }
        return analyticsValues.joinToString(", ")
    }

    fun getSelectedValue(): Filter.FilterValue? {
        // Only a single selection has a defined value; zero or several selected values give null.
        return if (selectedValues.size != 1) null else selectedValues[0]
    }

    fun setSelectedValue(filterValue: Filter.FilterValue) {
        this.changedValue = filterValue
        // In single-select mode the list is cleared first, so the contains check below is always
        // false and the value becomes the only selection. Setting the current value again
        // re-selects it rather than clearing it.
        if (!multiFilter) {
            selectedValues.clear()
        }

        // In multi-select mode a value already present is removed and any other is appended. For
        // example, [DEFAULT, A] followed by setting A gives [DEFAULT].
        if (selectedValues.contains(filterValue)) {
            selectedValues.remove(filterValue)
        } else {
            selectedValues.add(filterValue)
        }
    }

    // changedValue is left as it is, and DEFAULT is not restored, so hasJustDefaultValueSelected
    // returns false afterwards.
    fun clearSelectedValues() {
        selectedValues.clear()
    }
}
