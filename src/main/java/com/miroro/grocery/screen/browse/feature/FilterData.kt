/*
 * Holds the filter state given to a filter view: a list of selectable filters and a flag that asks
 * for filters to be cleared. The @JvmStatic create overloads let Java callers build it while
 * leaving out either field, which then takes the constructor default.
 */
package com.miroro.grocery.screen.browse.feature

import com.google.common.collect.ImmutableList
import com.miroro.grocery.schema.immutableList
import com.miroro.grocery.schema.model.SelectableFilter

data class FilterData(
    val selectableFilters: ImmutableList<SelectableFilter> = ArrayList<SelectableFilter>().immutableList(),
    val clearFilter: Boolean = false
) {

    companion object {
        @JvmStatic
        fun create(selectableFilters: ImmutableList<SelectableFilter>, clearFilter: Boolean): FilterData {
            return FilterData(selectableFilters, clearFilter)
        }

        @JvmStatic
        fun create(selectableFilters: ImmutableList<SelectableFilter>): FilterData {
            return FilterData(selectableFilters)
        }

        @JvmStatic
        fun create(clearFilter: Boolean): FilterData {
            return FilterData(clearFilter = clearFilter)
        }

        @JvmStatic
        fun create(): FilterData {
            return FilterData()
        }
    }
}
