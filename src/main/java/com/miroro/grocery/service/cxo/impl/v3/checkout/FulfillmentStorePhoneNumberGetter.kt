/*
 * Function object that returns the store phone number held on a fulfillment, possibly null.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

import com.miroro.grocery.schema.model.Fulfillment

private object FulfillmentStorePhoneNumberGetter : (Fulfillment) -> String? {
    override fun invoke(fulfillment: Fulfillment) = fulfillment.storePhoneNumber
}
