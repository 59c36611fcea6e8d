/*
 * Builds a list item view model from an address and its selected flag, with no other logic.
 */
package com.miroro.grocery.screen.fulfillment

import com.miroro.grocery.schema.model.Address

class DeliveryAddressListItemViewModelFactory {
    fun create(address: Address, isSelected: Boolean): DeliveryAddressListItemViewModel =
        DeliveryAddressListItemViewModel(address, isSelected)
}
