/*
 * Binds each CustomerPayment to a list_item_payment row through a PaymentListItemViewModel, which
 * decides whether the row is selected and enabled. Enabled rows get click listeners on the radio
 * button and the row itself. A click first moves lastSelectedPosition and redraws every row, then
 * calls the matching callback. Disabled rows drop those listeners and show the remove button in
 * place of the edit button.
 */
package com.miroro.grocery.screen.payment

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.miroro.grocery.impl.R
import com.miroro.grocery.impl.databinding.ListItemPaymentBinding
import com.miroro.grocery.schema.model.CustomerPayment
import com.miroro.grocery.schema.response.membership.MembershipDetails
import com.miroro.grocery.screen.common.BindingViewHolder
import com.miroro.grocery.util.ViewUtil

/**
 * Passed unchanged as the last argument of every row's PaymentListItemViewModel.
 */
const val EBT_NOT_AVAILABLE_FOR_MEMBERSHIP_PAYMENT = false

/**
 * Only one row shows as selected: the one at lastSelectedPosition.
 */
class SelectPaymentAdapter(
    private val payments: MutableList<CustomerPayment>,
    private var membershipDetails: MembershipDetails?,
    private var lastSelectedPosition: Int = RecyclerView.NO_POSITION
) : RecyclerView.Adapter<BindingViewHolder<ListItemPaymentBinding>>() {

    /**
     * These callbacks are read only inside click listeners, so each must be assigned before the
     * user taps a row, or the tap throws UninitializedPropertyAccessException.
     */
    lateinit var onPaymentSelectedClicked: (CustomerPayment) -> Unit
    lateinit var onPaymentEditClicked: (CustomerPayment) -> Unit
    lateinit var onRadioButtonClicked: (CustomerPayment) -> Unit
    lateinit var onPaymentRemoveCc: (CustomerPayment) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ListItemPaymentBinding> {
        return BindingViewHolder(ViewUtil.inflate<View>(R.layout.list_item_payment, parent))
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ListItemPaymentBinding>, position: Int) {
        val payment = payments[position]
        holder.viewDataBinding.apply {

            // The selected flag is true only for the row whose position equals
            // lastSelectedPosition.
            val viewModel = PaymentListItemViewModel(
                holder.itemView.context,
                payment,
                membershipDetails,
                lastSelectedPosition == position,
                EBT_NOT_AVAILABLE_FOR_MEMBERSHIP_PAYMENT)
            model = viewModel
            paymentEditCard.setOnClickListener { onPaymentEditClicked(payment) }
            paymentRemoveCc.setOnClickListener { onPaymentRemoveCc(payment) }
            // Becomes null when membershipDetails or any link in the chain is null.
            paymentMessage.text =
                membershipDetails?.renew?.preAuthDetail?.paymentPreferenceId
            // force the binding to update the views now
            executePendingBindings()

            // Holders are recycled, so the disabled branch clears listeners and resets visibility
            // that an earlier enabled row may have left behind.
            if (viewModel.isEnabled) {
                radioButton.setOnClickListener {
                    // Selection is updated before the callback runs, so the callback sees the new
                    // lastSelectedPosition.
                    notifySelected(holder)
                    onRadioButtonClicked(payment)
                }
                root.setOnClickListener {
                    notifySelected(holder)
                    onPaymentSelectedClicked(payment)
                }
                paymentEditCard.visibility = View.VISIBLE
                paymentRemoveCc.visibility = View.GONE
            } else {
                radioButton.setOnClickListener(null)
                root.setOnClickListener(null)
                paymentEditCard.visibility = View.GONE
                paymentRemoveCc.visibility = View.VISIBLE
            }
        }
    }

    /**
     * A holder being removed or not yet laid out reports NO_POSITION, and then the click changes
     * nothing. Otherwise every row rebinds: moving from row 0 to row 2 sets lastSelectedPosition
     * to 2, and row 0 rebinds with its selected flag false.
     */
    private fun notifySelected(holder: BindingViewHolder<ListItemPaymentBinding>) {
        if (holder.adapterPosition != RecyclerView.NO_POSITION) {
            lastSelectedPosition = holder.adapterPosition
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int {
        return payments.size
    }
}
