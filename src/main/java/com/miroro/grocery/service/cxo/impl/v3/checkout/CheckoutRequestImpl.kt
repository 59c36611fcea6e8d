/*
 * Adapts a checkout network request to the CxoRequest interface: the base class uses the factory
 * to turn the CheckoutResponse into a Cart or CxoError result, and this class rewraps that result
 * as a CxoResult.
 */
package com.miroro.grocery.service.cxo.impl.v3.checkout

import com.miroro.grocery.schema.model.cxo.Cart
import com.miroro.grocery.schema.model.cxo.CxoError
import com.miroro.grocery.schema.request.CartField
import com.miroro.grocery.service.common.domain.DomainRequest
import com.miroro.grocery.service.cxo.CxoRequest
import com.miroro.grocery.service.cxo.CxoResult
import lanletra.electrode.net.Request

class CheckoutRequestImpl(
    request: Request<CheckoutResponse>,
    domainResultFactory: CheckoutDomainResultFactory = CheckoutDomainResultFactory()
) : DomainRequest<CheckoutResponse, Cart, CxoError>(request, domainResultFactory), CxoRequest {

    @Throws(InterruptedException::class)
    override fun getDomainResult(): CxoResult {
        // Any InterruptedException from the base call reaches the caller unchanged.
        return CxoResult(super.getDomainResult())
    }

    override fun getCartFields(): Set<CartField> {
        // A checkout request always asks for every cart field rather than a subset.
        return setOf(CartField.ALL)
    }
}
