/*
 * Adapts an EBT card response to a CustomerPayment through the Transformer interface, yielding
 * null when the response has no card.
 */
package com.miroro.grocery.schema.transformer.service.ebt

import com.miroro.grocery.schema.model.CustomerPayment
import com.miroro.grocery.schema.response.service.ebt.EbtCardResponse
import lanletra.electrode.net.service.Transformer

@Deprecated("never used")
object EbtCardResponseTransformer : Transformer<EbtCardResponse, CustomerPayment> {

    override fun transform(response: EbtCardResponse): CustomerPayment? {
        return response.ebtCard?.toCustomerPayment()
    }
}
