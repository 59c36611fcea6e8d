/*
 * Creates and fills filter list rows as either V1 or V2 bindings, with isMultiFilter true
 * selecting V2. onCreateViewHolder inflates the matching binding, and the setters later cast each
 * holder's binding to that same type. So isMultiFilter must still have the value it had when the
 * holder was made, or the cast throws ClassCastException.
 */
package com.miroro.grocery.screen.browse.feature

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.miroro.grocery.impl.databinding.ListItemFilterBinding
import com.miroro.grocery.impl.databinding.ListItemFilterV2Binding
import com.miroro.grocery.schema.model.SelectableFilter
import com.miroro.grocery.screen.common.BindingViewHolder

class ListItemFilterBindingSelector(var isMultiFilter: Boolean) {

    /**
     * Inflates with attachToParent set to false, so the row is not added to parent here.
     */
    fun onCreateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): BindingViewHolder<ViewDataBinding> {
        return if (isMultiFilter) {
            BindingViewHolder<ViewDataBinding>(ListItemFilterV2Binding.inflate(layoutInflater, parent, false))
        } else {
            BindingViewHolder<ViewDataBinding>(ListItemFilterBinding.inflate(layoutInflater, parent, false))
        }
    }

    fun setFilter(filter: SelectableFilter, holder: BindingViewHolder<out ViewDataBinding>) {
        if (isMultiFilter) {
            (holder.viewDataBinding as ListItemFilterV2Binding).filter = filter
        } else {
            (holder.viewDataBinding as ListItemFilterBinding).filter = filter
        }
    }

    fun setExpanded(expanded: Boolean, holder: BindingViewHolder<out ViewDataBinding>) {
        if (isMultiFilter) {
            (holder.viewDataBinding as ListItemFilterV2Binding).expanded = expanded
        } else {
            (holder.viewDataBinding as ListItemFilterBinding).expanded = expanded
        }
    }

    /**
     * Only the V1 row has the clear-button state and its click listener, so on a V2 row this
     * setter and setClearClicked below do nothing.
     */
    fun setShowClear(showClear: Boolean, holder: BindingViewHolder<out ViewDataBinding>) {
        if (!isMultiFilter) {
            (holder.viewDataBinding as ListItemFilterBinding).showClear = showClear
        }
    }

    fun setClearClicked(clearClicked: View.OnClickListener, holder: BindingViewHolder<out ViewDataBinding>) {
        if (!isMultiFilter) {
            (holder.viewDataBinding as ListItemFilterBinding).clearClicked = clearClicked
        }
    }

}
