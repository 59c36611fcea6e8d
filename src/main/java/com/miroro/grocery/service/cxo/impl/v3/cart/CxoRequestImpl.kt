/*
 * Adapts a cart HTTP request into a CxoRequest, turning its CartResponse into a Cart domain result
 * through CartDomainResultFactory.
 */
package com.miroro.grocery.service.cxo.impl.v3.cart

import com.miroro.grocery.schema.model.cxo.Cart
import com.miroro.grocery.schema.model.cxo.CxoError
import com.miroro.grocery.schema.request.CartField
import com.miroro.grocery.schema.response.service.cxo.impl.cart.CartResponse
import com.miroro.grocery.service.common.domain.DomainRequest
import com.miroro.grocery.service.cxo.CxoRequest
import com.miroro.grocery.service.cxo.CxoResult
import lanletra.electrode.net.Request

class CxoRequestImpl(request: Request<CartResponse>) : DomainRequest<CartResponse, Cart, CxoError>(request, CartDomainResultFactory()), CxoRequest {
    /**
     * Always asks for every cart field, whatever the caller needs.
     */
    override fun getCartFields(): Set<CartField> {
        return setOf(CartField.ALL)
    }

    /**
     * Wraps the base class result in a CxoResult, and an InterruptedException from it reaches the
     * caller.
     */
    @Throws(InterruptedException::class)
    override fun getDomainResult(): CxoResult {
        return CxoResult(super.getDomainResult())
    }
}
