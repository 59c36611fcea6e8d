/*
 * Wraps one of two generated header bindings, V1 or V2, behind a single API, so callers need not
 * know which layout was inflated. Only the companion create overloads can build it, and each sets
 * exactly one field, so for the object's whole life one binding is non-null and the other is null.
 * Every method checks the V2 field first. Properties both layouts share fall back to V1, while
 * V2-only properties are silently skipped on a V1 header.
 */
package com.miroro.grocery.screen.browse.feature

import android.view.View

import com.miroro.grocery.impl.databinding.FilterHeaderBinding
import com.miroro.grocery.impl.databinding.FilterHeaderV2Binding
import com.miroro.grocery.screen.common.filter.ClearFilterListener
import com.miroro.grocery.screen.search.FilterListener
import com.miroro.grocery.view.filter.ValueContainer

class FilterHeaderBindingSelector private constructor() {

    // V1
    private var filterHeaderBinding: FilterHeaderBinding? = null

    // V2
    private var filterHeaderV2Binding: FilterHeaderV2Binding? = null

    /**
     * The !! on the V1 path holds because create guarantees that, when the V2 field is null, the
     * V1 field is set.
     */
    fun setFilterCount(filterCount: Int) {
        if (filterHeaderV2Binding != null) {
            filterHeaderV2Binding!!.filterCount = filterCount
        } else {
            filterHeaderBinding!!.filterCount = filterCount
        }
    }

    fun setProductCount(productCount: Int) {
        if (filterHeaderV2Binding != null) {
            filterHeaderV2Binding!!.productCount = productCount
        } else {
            filterHeaderBinding!!.productCount = productCount
        }
    }

    /**
     * V1 has no tags property, so on a V1 header the list is dropped.
     */
    fun setTagsList(tagsList: List<ValueContainer>) {
        if (filterHeaderV2Binding != null) {
            filterHeaderV2Binding!!.tagsList = tagsList
        }
    }

    /**
     * Reads the value back from whichever binding holds it, so after setProductCount(12) on either
     * kind this returns 12.
     */
    fun getProductCount(): Int {
        return if (filterHeaderV2Binding != null) {
            filterHeaderV2Binding!!.productCount
        } else {
            filterHeaderBinding!!.productCount
        }
    }

    /**
     * True only for a V1 header. It is always the inverse of clearAllFiltersEnabled below, because
     * exactly one binding is set.
     */
    fun disableClearAllButton(): Boolean {
        return isSingleFilter()
    }

    fun clearAllFiltersEnabled(): Boolean {
        return isMultipleFilter()
    }

    private fun isSingleFilter(): Boolean {
        return filterHeaderBinding != null
    }

    private fun isMultipleFilter(): Boolean {
        return filterHeaderV2Binding != null
    }

    fun setResetClicked(resetClicked: View.OnClickListener) {
        if (filterHeaderV2Binding != null) {
            filterHeaderV2Binding!!.resetClicked = resetClicked
        }
    }

    fun setFilterListener(filterListener: FilterListener) {
        if (filterHeaderV2Binding != null) {
            filterHeaderV2Binding!!.filterListener = filterListener
        }
    }

    /**
     * A null listener is passed to the V2 binding unchanged, and a V1 header ignores the call.
     */
    fun setClearFilterListener(clearFilterListener: ClearFilterListener?) {
        if (filterHeaderV2Binding != null) {
            filterHeaderV2Binding!!.setClearFilterListener(clearFilterListener)
        }
    }

    companion object {

        fun create(filterHeaderV2Binding: FilterHeaderV2Binding): FilterHeaderBindingSelector {
            val filterHeaderBindingSelector = FilterHeaderBindingSelector()
            filterHeaderBindingSelector.filterHeaderV2Binding = filterHeaderV2Binding
            return filterHeaderBindingSelector
        }

        fun create(filterHeaderBinding: FilterHeaderBinding): FilterHeaderBindingSelector {
            val filterHeaderBindingSelector = FilterHeaderBindingSelector()
            filterHeaderBindingSelector.filterHeaderBinding = filterHeaderBinding
            return filterHeaderBindingSelector
        }
    }

}
