/*
 * Shows a fixed list of card types in a RecyclerView, one row per entry, binding each row's title
 * and the icon resource that PaymentCardIconMapper picks for that type. The list is taken once in
 * the constructor, so item count and positions stay aligned.
 */
package com.miroro.grocery.screen.paymentmethods

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.miroro.grocery.impl.databinding.ListItemPaymentMethodBinding
import com.miroro.grocery.schema.model.CardType
import com.miroro.grocery.screen.common.BindingViewHolder
import com.miroro.grocery.screen.common.PaymentCardIconMapper

class PaymentMethodsAdapter(private val items: List<CardType>) :
    RecyclerView.Adapter<BindingViewHolder<ListItemPaymentMethodBinding>>() {

    /**
     * Inflates without attaching to the parent, because RecyclerView adds the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<ListItemPaymentMethodBinding> = BindingViewHolder(
        ListItemPaymentMethodBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    )

    override fun onBindViewHolder(holder: BindingViewHolder<ListItemPaymentMethodBinding>, position: Int) {
        val binding = holder.viewDataBinding
        binding.title = items[position].prettyFormat()
        binding.cardIcon = PaymentCardIconMapper.INSTANCE.mapResId(items[position])
    }

    override fun getItemCount(): Int = items.size
}
