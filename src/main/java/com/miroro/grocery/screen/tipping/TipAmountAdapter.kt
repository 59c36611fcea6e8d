/*
 * Displays the suggested tip amounts as rows. The no-tip and custom options are separate models
 * kept outside the list and not counted by getItemCount. The selection setter keeps those two
 * models' isSelected flags in sync and rebinds every row. Each bind then derives the row's
 * isSelected and styling from selection. Taps reach the view model through the listener placed on
 * every binding.
 */
package com.miroro.grocery.screen.tipping

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.miroro.grocery.impl.R
import com.miroro.grocery.impl.databinding.ListItemTipAmountBinding
import com.miroro.grocery.screen.common.BindingViewHolder
import com.miroro.grocery.util.CollectionUtil
import com.miroro.grocery.util.ViewUtil

import org.joda.money.Money

class TipAmountAdapter(
    tipAmounts: MutableList<TipAmountViewModel>,
    preselect: Int,
    val tipSelectionListener: TipSelectionListener,
    val enabled: Boolean
) : RecyclerView.Adapter<BindingViewHolder<ListItemTipAmountBinding>>() {

    var noTipViewModel = TipAmountViewModel(tipType = TipAmountViewModel.TipType.NONE, enabled = enabled)
    var customTipViewModel = TipAmountViewModel(tipType = TipAmountViewModel.TipType.CUSTOM, enabled = enabled)

    private val mTipAmounts = CollectionUtil.emptyOrUnmodifiableList(tipAmounts)!!
    var selection: TipAmountViewModel? = null
        set(newSelection) {
            field = newSelection
            // Comparison uses TipAmountViewModel.equals, so any model with the same type, money
            // and label counts as selected.
            noTipViewModel.isSelected = noTipViewModel == selection
            customTipViewModel.isSelected = customTipViewModel == selection
            notifyDataSetChanged()
        }

    init {
        // -1 preselects the no-tip option; other out-of-range values select nothing
        selection = when {
            preselect == -1 -> noTipViewModel
            // With three suggested amounts, preselect 3 selects nothing and preselect 0 selects
            // the first.
            preselect < 0 || preselect >= tipAmounts.size -> null
            else -> tipAmounts[preselect]
        }
    }

    override fun getItemCount(): Int {
        return mTipAmounts.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ListItemTipAmountBinding> {
        return BindingViewHolder(ViewUtil.inflate<android.view.View>(R.layout.list_item_tip_amount, parent))
    }

    interface TipSelectionListener {
        fun onTipSelected(tipAmountViewModel: TipAmountViewModel)
        fun onCustomTipChanged(amount: Money)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ListItemTipAmountBinding>, position: Int) {
        val viewModel = mTipAmounts[position]
        val context = holder.viewDataBinding.tipAmountText.context
        // Recomputed on every bind, so stale flags from an earlier selection are overwritten.
        viewModel.isSelected = viewModel == selection
        holder.viewDataBinding.model = viewModel
        // Selected rows get white text and the selected rounded background; other rows get the
        // selector color and plain background.
        holder.viewDataBinding.tipAmountText.setTextColor(context.resources.getColor(if (viewModel.isSelected) R.color.white else R.color.tip_amount_selector))
        holder.viewDataBinding.tipAmountText.background = context.resources.getDrawable(if (viewModel.isSelected) R.drawable.bg_rounded_button_selected else R.drawable.bg_rounded_button)
        holder.viewDataBinding.itemTipSelectionListener = tipSelectionListener
        holder.viewDataBinding.executePendingBindings()
    }

}
