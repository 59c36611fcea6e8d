/*
 * Gives callers one API over either the V1 or the V2 generated filter view binding, choosing on
 * each call by which field is non-null. The private constructor and the two create overloads
 * ensure exactly one binding is held. Data and the value-selected and reset listeners reach both
 * kinds. The description goes only to V1, while the product count and the done listener go only to
 * V2, and a call with no matching binding is ignored.
 */
package com.miroro.grocery.screen.browse.feature

import android.view.View

import com.miroro.grocery.impl.databinding.FilterViewBinding
import com.miroro.grocery.impl.databinding.FilterViewV2Binding
import com.miroro.grocery.screen.common.filter.ClearFilterListener
import com.miroro.grocery.view.filter.FilterView

class FilterViewBindingSelector private constructor() {

    // V1
    private var filterViewBinding: FilterViewBinding? = null

    // V2
    private var filterViewV2Binding: FilterViewV2Binding? = null

    /**
     * Checks V1 first, unlike the other setters, because only V1 takes a description.
     */
    fun setDescription(description: String) {
        if (filterViewBinding != null) {
            filterViewBinding!!.description = description
        }
    }

    /**
     * Both layouts accept FilterData, so this value always reaches the held binding.
     */
    fun setData(data: FilterData) {
        if (filterViewV2Binding != null) {
            filterViewV2Binding!!.data = data
        } else {
            filterViewBinding!!.data = data
        }
    }

    fun setProductCount(productCount: Int) {
        if (filterViewV2Binding != null) {
            filterViewV2Binding!!.productCount = productCount
        }
    }

    fun setFilterValueSelected(filterValueSelected: FilterView.OnValueSelectedListener) {
        if (filterViewV2Binding != null) {
            filterViewV2Binding!!.setFilterValueSelected(filterValueSelected)
        } else {
            filterViewBinding!!.setFilterValueSelected(filterValueSelected)
        }
    }

    fun setResetClicked(resetClicked: View.OnClickListener) {
        if (filterViewV2Binding != null) {
            filterViewV2Binding!!.resetClicked = resetClicked
        } else {
            filterViewBinding!!.resetClicked = resetClicked
        }
    }

    fun setDoneClicked(doneClicked: View.OnClickListener) {
        if (filterViewV2Binding != null) {
            filterViewV2Binding!!.doneClicked = doneClicked
        }
    }

    /**
     * Returns null for a V1 view, or for a V2 binding whose filterView is null. The nullable
     * result has the type that FilterHeaderBindingSelector.setClearFilterListener accepts.
     */
    fun getClearFilterListener(): ClearFilterListener? {
        return if (filterViewV2Binding?.filterView != null) {
            filterViewV2Binding!!.filterView!!.clearListener
        } else {
            null
        }
    }

    companion object {

        fun create(filterViewV2Binding: FilterViewV2Binding): FilterViewBindingSelector {
            val filterViewBindingSelector = FilterViewBindingSelector()
            filterViewBindingSelector.filterViewV2Binding = filterViewV2Binding
            return filterViewBindingSelector
        }

        fun create(filterViewBinding: FilterViewBinding): FilterViewBindingSelector {
            val filterViewBindingSelector = FilterViewBindingSelector()
            filterViewBindingSelector.filterViewBinding = filterViewBinding
            return filterViewBindingSelector
        }
    }
}
