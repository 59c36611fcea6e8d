/*
 * Shows bay numbers in a RecyclerView and keeps a single selection. Each bind recomputes the
 * item's isSelected by comparing it with initialSelection and copies the result to three views
 * before binding the model. A click stores the new selection, passes it with the context to the
 * listener, and rebinds every row so the previous choice is cleared.
 */
package com.miroro.grocery.checkin

import android.content.Context
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.miroro.grocery.impl.R
import com.miroro.grocery.impl.databinding.ParkBaySelectionBinding
import com.miroro.grocery.screen.common.BindingViewHolder
import com.miroro.grocery.util.ViewUtil

/**
 * initialSelection is a var because clicks replace it. When it is null, no row is selected.
 */
class SelectBayNumberAdapter(private val context: Context,
                             private val parkingBayNumbers: List<BayNumberViewModel>,
                             private var initialSelection: BayNumberViewModel?,
                             private val bayNumberListener: BayNumberSelectedListener) : RecyclerView.Adapter<BindingViewHolder<ParkBaySelectionBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ParkBaySelectionBinding> {
        val binding = ParkBaySelectionBinding.bind(ViewUtil.inflate(R.layout.park_bay_selection, parent))
        return BindingViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return parkingBayNumbers.size
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ParkBaySelectionBinding>, position: Int) {
        val viewModelBayNumber = parkingBayNumbers[position]

        // Uses the view model's equality, so its equals method decides which row matches the
        // selection.
        viewModelBayNumber.isSelected = viewModelBayNumber == initialSelection

        holder.viewDataBinding.bayNumber.isSelected = viewModelBayNumber.isSelected
        holder.viewDataBinding.selectedBayNumber.isSelected = viewModelBayNumber.isSelected
        holder.viewDataBinding.unselectedBayNumber.isSelected = viewModelBayNumber.isSelected

        holder.viewDataBinding.model = viewModelBayNumber
        // Applies the model right away, so a recycled row does not briefly show the previous item.
        holder.viewDataBinding.executePendingBindings()

        holder.itemView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                initialSelection = viewModelBayNumber
                bayNumberListener.onBayNumberSelected(viewModelBayNumber, context)
                // A full refresh is needed because the previously selected row, wherever it is,
                // must be rebound to clear its selected state.
                notifyDataSetChanged()
            }
        })
    }

    interface BayNumberSelectedListener {
        fun onBayNumberSelected(bayNumber: BayNumberViewModel, context: Context)
    }

}
