/*
 * Shows deliverable addresses as radio-button rows and checks the one matching the current
 * fulfillment address and access point. Callers set the two current fields and the click callback.
 * A tap only passes the tapped item to that callback and does not change the selection here.
 */
package com.miroro.grocery.screen.fulfillment

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.miroro.grocery.impl.R
import com.miroro.grocery.impl.databinding.InhomeAddressListItemBinding
import com.miroro.grocery.schema.model.Address
import com.miroro.grocery.screen.common.BindingViewHolder
import com.miroro.grocery.screen.payment.AddressListItemViewModel
import com.miroro.grocery.service.customer.DeliverableAddress
import com.miroro.grocery.util.ViewUtil

class InHomeAddressAdapter(val addresses: List<DeliverableAddress>) : RecyclerView.Adapter<BindingViewHolder<InhomeAddressListItemBinding>>() {

  /**
   * These are plain fields, so changing them does not redraw rows; the caller has to notify the
   * adapter afterwards.
   */
  var currentFulfillmentAddress: Address? = null
  var currentFulfillmentAccessPointId: String? = null
  var onDeliverableAddressClicked: ((address: DeliverableAddress) -> Unit)? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<InhomeAddressListItemBinding> =
      BindingViewHolder(ViewUtil.inflate<android.view.View>(R.layout.inhome_address_list_item, parent))

  override fun getItemCount() = addresses.size

  override fun onBindViewHolder(holder: BindingViewHolder<InhomeAddressListItemBinding>, position: Int) {
    val deliverableAddress = addresses[position]
    // Both parts must match. An address without an access point compares as null, so it is checked
    // only when currentFulfillmentAccessPointId is also null.
    val selected = deliverableAddress.isSameAddressId(currentFulfillmentAddress) && deliverableAddress.accessPoint?.id == currentFulfillmentAccessPointId

    holder.viewDataBinding.apply {
      radioButton.isChecked = selected
      model = AddressListItemViewModel(deliverableAddress.address, selected)
      // The listener is set again on every bind, so a recycled row reports its current item; taps
      // do nothing while the callback is null.
      addressItem.setOnClickListener { onDeliverableAddressClicked?.invoke(deliverableAddress) }
    }
  }
}
