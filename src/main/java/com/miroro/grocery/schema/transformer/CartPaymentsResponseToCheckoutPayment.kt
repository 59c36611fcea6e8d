/*
 * Wraps the cart-payments conversion in a function object that can be passed wherever a mapper is
 * expected.
 */
package com.miroro.grocery.schema.transformer

import com.miroro.grocery.schema.model.cxo.CheckoutPayment
import com.miroro.grocery.schema.response.CartResponse

internal object CartPaymentsResponseToCheckoutPayment : (CartResponse.CartPaymentsResponse) -> CheckoutPayment {
    /**
     * Forwards to toCartPayment, so the field mapping is defined there.
     */
    override fun invoke(response: CartResponse.CartPaymentsResponse) = response.toCartPayment()
}
