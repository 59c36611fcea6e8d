/*
 * Function object that reads an address's delivery instructions, which may be null.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

import com.miroro.grocery.schema.model.Address

private object DeliveryInstructionsGetter : (Address) -> String? {
    override fun invoke(address: Address) = address.deliveryInstructions
}
