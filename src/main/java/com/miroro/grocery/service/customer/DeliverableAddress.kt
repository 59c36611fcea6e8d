/*
 * Pairs an address with an optional access point.
 */
package com.miroro.grocery.service.customer

import com.miroro.grocery.schema.model.AccessPoint
import com.miroro.grocery.schema.model.Address

data class DeliverableAddress(
    val address: Address,
    val accessPoint: AccessPoint?
) {

    /**
     * Matches on id alone and ignores every other address field.
     */
    fun isSameAddressId(address: Address?): Boolean {
        return address?.id == this.address.id
    }
}
