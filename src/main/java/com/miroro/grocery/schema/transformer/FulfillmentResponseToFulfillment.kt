/*
 * Maps a fulfillment response to the fulfillment model by forwarding to toFulfillment, wrapped as
 * a function object.
 */
package com.miroro.grocery.schema.transformer

import com.miroro.grocery.schema.model.Fulfillment
import com.miroro.grocery.schema.response.FulfillmentResponse

internal object FulfillmentResponseToFulfillment : (FulfillmentResponse) -> Fulfillment {
    override fun invoke(response: FulfillmentResponse) = response.toFulfillment()
}
