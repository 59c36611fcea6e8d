/*
 * Lists deliverable addresses as single-choice radio rows for an AdapterView. The choice is held
 * only as a position here, not in the radio buttons, so every bound row derives its checked state
 * from selectedPosition.
 */
package com.miroro.grocery.screen.membership

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.RadioButton
import android.widget.TextView

import com.miroro.grocery.impl.R
import com.miroro.grocery.service.customer.DeliverableAddress
import com.miroro.grocery.util.AddressUtil

/**
 * Item ids are the row positions, and each row's text is the formatted address.
 */
class MembershipChooseAddressAdapter(
  val context: Context,
  private val addressList: List<DeliverableAddress>,
  var selectedPosition: Int = 0
): BaseAdapter() {

  private inner class ViewHolder(view: View) {
    internal var txtAddress: TextView = view.findViewById(R.id.txt_address)
    internal var radioButton: RadioButton = view.findViewById(R.id.radio_button)
  }

  override fun getCount(): Int {
    return addressList.size
  }

  override fun getItem(position: Int): Any {
    return addressList[position]
  }

  override fun getItemId(position: Int): Long {
    return position.toLong()
  }

  override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
    val view: View
    val holder: ViewHolder
    // Recycled rows reuse the holder stored in the tag, skipping repeated view lookups.
    if (convertView == null) {
      view = LayoutInflater.from(context)
          .inflate(R.layout.list_item_delivery_address, parent, false)
      holder = ViewHolder(view)
      view.tag = holder
    } else {
      view = convertView
      holder = convertView.tag as ViewHolder
    }
    val address = getItem(position) as DeliverableAddress
    // Set on every bind, not only for fresh rows, because a recycled row may still show an earlier
    // checked state.
    holder.radioButton.isChecked = position == selectedPosition
    holder.txtAddress.text = AddressUtil.formatAddress(address.address)

    return view
  }

  /**
   * Use this rather than assigning selectedPosition, since it also redraws the rows; the default
   * selection is position 0, the first address.
   */
  fun changeSelectedPosition(position: Int) {
    selectedPosition = position
    notifyDataSetChanged()
  }
}
