/*
 * Shows the items that cannot be amended in a dialog and reports the user's choice back to the
 * target fragment through onActivityResult: RESULT_OK for the positive button and RESULT_CANCELED
 * for the negative one. create packs the items into the fragment arguments, and onCreateDialog
 * reads them back and hands them to UnavailableItemsAdapter. The adapter lays out up to two
 * sections: a header plus one row per unavailable item, then a header plus the rows supplied by
 * AmendItemProvider, which it hands to CartListAdapter. Here the provider is given an empty list,
 * so only the first section appears.
 */
package com.miroro.grocery.screen.cart

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.google.common.collect.ImmutableList
import com.miroro.grocery.impl.R
import com.miroro.grocery.impl.databinding.ListItemAmendOutofstockBinding
import com.miroro.grocery.impl.databinding.ListItemAmendUnavailableBinding
import com.miroro.grocery.screen.base.fragment.GroceryDialogFragment
import com.miroro.grocery.screen.common.BindingViewHolder
import com.miroro.grocery.screen.orderhistory.AmendItemsFragment
import com.miroro.grocery.util.ViewUtil

/**
 * Dialog that is presented to the user when they attempt to amend an order and some items are unavailable.
 */
class AmendUnavailableDialog : GroceryDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog must be built through create; otherwise ARG_ITEMS is absent and the non-null
        // assertion throws.
        val items = arguments?.getParcelableArrayList<UnavailableItemViewModel>(ARG_ITEMS)!!

        val viewDialog = LayoutInflater.from(context).inflate(R.layout.dialog_amend_unavailable, null)
        val viewRecycler = viewDialog.findViewById<RecyclerView>(R.id.list)
        // With an empty provider, getItemCount adds nothing for the second section, so the
        // header-2 text passed here is never shown.
        viewRecycler.adapter = UnavailableItemsAdapter(requireContext(), items,
                AmendItemsFragment.AmendItemProvider(ImmutableList.of()),
                getString(R.string.empty_string), "")
        // Both buttons call the target fragment directly, so a target fragment must be set before
        // the dialog is shown, or the assertion throws on click.
        return AlertDialog.Builder(context!!)
                .setTitle(R.string.amend_unavailable_dialog_title)
                .setView(viewDialog)
                .setNegativeButton(R.string.cancel) { _, _ ->
                    // Notify caller that this was a negative response
                    targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_CANCELED, null)
                }
                .setPositiveButton(R.string.amend_unavailable_dialog_positive_button) { _, _ ->
                    // Notify caller that this was a positive response
                    targetFragment!!.onActivityResult(targetRequestCode, Activity.RESULT_OK, null)
                }
                .create()
    }

    /**
     * Holds a section header; the title it shows is chosen by the adapter from its position.
     */
    class HeaderViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Looked up on first access, once the holder's view has been inflated.
         */
        private val headerTitle: TextView by lazy {
            ViewUtil.findViewById(view, R.id.list_header) as TextView
        }

        fun bindHeader(title: CharSequence) {
            headerTitle.text = title
        }
    }

    /**
     * UnavailableItemsAdapter is an extension of the traditional CartListAdapter.  It allow us to leverage
     * 'modify item' option for CartListItem's.
     */
    class UnavailableItemsAdapter(private val context: Context,
                                  private val viewItems: List<UnavailableItemViewModel>,
                                  private val itemProvider: AmendItemsFragment.AmendItemProvider,
                                  private val header1TitleText : CharSequence,
                                  private val header2TitleText : CharSequence,
                                  private val limitMaxQtyFeatureEnabled: Boolean = false) : CartListAdapter(itemProvider, true) {

        /**
         * View type ids returned by getItemViewType; only typeItemModify is passed on to
         * CartListAdapter to create its holder.
         */
        private var typeHeader1: Int = 0
        private val typeHeader2 = 1
        private val typeItemView = 2
        private val typeItemModify = 3


        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(context)
            if (viewType == typeHeader1 || viewType == typeHeader2) {
                val view = inflater.inflate(R.layout.list_item_header, parent, false)
                return HeaderViewHolder(view)
            } else if (viewType == typeItemView) {
                val holder: BindingViewHolder<*>
                // The flag picks the out-of-stock row layout over the unavailable one, and
                // onBindViewHolder must cast to the same binding class under the same flag.
                if(limitMaxQtyFeatureEnabled) {
                    val binding = ListItemAmendOutofstockBinding.inflate(inflater, parent, false)
                    holder = BindingViewHolder(binding)
                } else {
                    val binding = ListItemAmendUnavailableBinding.inflate(inflater, parent, false)
                    holder = BindingViewHolder(binding)
                }
                return holder
            } else {
                return super.onCreateViewHolder(parent, viewType)
            }
        }

        /**
         * With n unavailable items, position 0 is header 1, positions 1..n are items, n+1 is
         * header 2 and later positions are modify rows. For example, with n=2 the layout is 0
         * header1, 1-2 items, 3 header2, 4+ modify. With n=0, position 0 is header 2 and every
         * later position is a modify row.
         */
        override fun getItemViewType(position: Int): Int {
            return if (!viewItems.isEmpty() && position <= viewItems.size) {
                if (position == 0) {
                    typeHeader1
                } else
                    typeItemView
            } else if (position == 0 || (!viewItems.isEmpty() && position == viewItems.size + 1)) {
                typeHeader2
            } else {
                typeItemModify
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (holder.itemViewType) {
                typeHeader1 -> {
                    (holder as HeaderViewHolder).bindHeader(header1TitleText)
                }
                typeHeader2 -> {
                    (holder as HeaderViewHolder).bindHeader(header2TitleText)
                }
                typeItemView -> {
                    if(limitMaxQtyFeatureEnabled) {
                        ((holder as? BindingViewHolder<*>)?.viewDataBinding as ListItemAmendOutofstockBinding?)?.apply {
                            // Position 0 is the header, so item i sits at adapter position i+1.
                            model = viewItems[position - 1]
                        }
                    } else {
                      ((holder as? BindingViewHolder<*>)?.viewDataBinding as ListItemAmendUnavailableBinding?)?.apply {
                            model = viewItems[position - 1]
                        }
                    }
                }
                // Converts to the provider's index by subtracting both headers and the items: with
                // n=2, position 4 gives 0; with no items, position 1 gives 0.
                typeItemModify -> super.onBindViewHolder(holder, if (!viewItems.isEmpty()) position - viewItems.size - 2 else position - 1)
            }
        }

        override fun getItemCount(): Int {
            // Each non-empty section adds one header row; for example, 2 items and 3 provider rows
            // give 3 + 4 = 7.
            val offset = if (!viewItems.isEmpty()) viewItems.size + 1 else 0
            val offset2 = if (itemProvider.itemCount != 0) itemProvider.itemCount + 1 else 0
            return offset + offset2
        }

        fun getMaxQuantityItemAdapterPosition(adapterPosition: Int): Int {
            // Uses the same offset arithmetic as the modify-row binding in onBindViewHolder, so
            // the two must change together.
            return adapterPosition - if (!viewItems.isEmpty()) viewItems.size + 2 else 1
        }
    }


    companion object {
        private const val ARG_ITEMS = "args:items"
        /**
         * Creates a new instance of the dialog based on the provided items.
         */
        @JvmStatic
        fun create(items: ArrayList<UnavailableItemViewModel>): AmendUnavailableDialog {
            val dialog = AmendUnavailableDialog()
            // Bundle sized for its single items entry.
            val arguments = Bundle(1).apply {
                putParcelableArrayList(ARG_ITEMS, items)
            }
            dialog.arguments = arguments
            return dialog
        }
    }
}
