/*
 * Lists an order's payments in a RecyclerView, one data-bound row per Payment. PaymentCardUtil
 * supplies each row's title text and card icon, and the optional purchase contract is passed along
 * for the text. The list is taken at construction, and the adapter has no method to replace it.
 */
package com.miroro.grocery.screen.orderhistory

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.miroro.grocery.impl.databinding.ListItemOrderPaymentBinding
import com.miroro.grocery.schema.model.Payment
import com.miroro.grocery.schema.request.service.cxo.impl.checkout.PurchaseContract
import com.miroro.grocery.screen.common.BindingViewHolder
import com.miroro.grocery.util.PaymentCardUtil

class OrderDetailsPaymentAdapter @JvmOverloads constructor(private val items: List<Payment>,
                                 private val purchaseContract: PurchaseContract? = null) :
        RecyclerView.Adapter<BindingViewHolder<ListItemOrderPaymentBinding>>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            BindingViewHolder<ListItemOrderPaymentBinding>{
        // attachToParent is false because RecyclerView attaches the row itself.
        val binding = ListItemOrderPaymentBinding.inflate(LayoutInflater.from(parent.context),
                parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ListItemOrderPaymentBinding>, position: Int) {
        val binding = holder.viewDataBinding

        // The title needs the row's context for resources and also receives the purchase contract,
        // which is null when none was given.
        binding.title = PaymentCardUtil.getPaymentText(items[position],
                holder.itemView.context, purchaseContract)
        binding.cardIcon = PaymentCardUtil.getCardIcon(items[position])
    }

    /**
     * An empty list shows no rows.
     */
    override fun getItemCount() = items.size
}
