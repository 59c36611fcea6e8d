/*
 * Does for the value rows inside a filter what ListItemFilterBindingSelector does for filter rows.
 * isMultiFilter, true for V2, chooses which binding onCreateViewHolder inflates and which type the
 * setters cast a holder's binding to. Selection and value apply to both layouts, while the
 * sort-type and last-item flags exist only on V2 and are ignored for V1 rows. A holder must be
 * passed back with isMultiFilter at the value it had when the holder was created, or the cast
 * fails.
 */
package com.miroro.grocery.screen.browse.feature

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.miroro.grocery.impl.databinding.ListItemFilterValueBinding
import com.miroro.grocery.impl.databinding.ListItemFilterValueV2Binding
import com.miroro.grocery.schema.model.Filter
import com.miroro.grocery.screen.common.BindingViewHolder

class ListItemFilterValueBindingSelector(var isMultiFilter: Boolean) {

    fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<ViewDataBinding> {
        return if (isMultiFilter) {
            BindingViewHolder<ViewDataBinding>(ListItemFilterValueV2Binding.inflate(layoutInflater, parent, false))
        } else {
            BindingViewHolder<ViewDataBinding>(ListItemFilterValueBinding.inflate(layoutInflater, parent, false))
        }
    }

    fun setSelected(selected: Boolean, holder: BindingViewHolder<out ViewDataBinding>) {
        if (isMultiFilter) {
            (holder.viewDataBinding as ListItemFilterValueV2Binding).setSelected(selected)
        } else {
            (holder.viewDataBinding as ListItemFilterValueBinding).setSelected(selected)
        }
    }

    fun setValue(value: Filter.FilterValue, holder: BindingViewHolder<out ViewDataBinding>) {
        if (isMultiFilter) {
            (holder.viewDataBinding as ListItemFilterValueV2Binding).value = value
        } else {
            (holder.viewDataBinding as ListItemFilterValueBinding).value = value
        }
    }

    /**
     * Reduces the type to a flag that is true only for Filter.Type.SORTING and false for every
     * other type.
     */
    fun setType(type: Filter.Type, holder: BindingViewHolder<out ViewDataBinding>) {
        if (isMultiFilter) {
            (holder.viewDataBinding as ListItemFilterValueV2Binding).isSortByType = type == Filter.Type.SORTING
        }
    }

    /**
     * Only V2 rows have a lastItem property, so for a V1 row the call does nothing.
     */
    fun setLastItem(lastItem: Boolean, holder: BindingViewHolder<out ViewDataBinding>) {
        if (isMultiFilter) {
            (holder.viewDataBinding as ListItemFilterValueV2Binding).lastItem = lastItem
        }
    }

}
