/*
 * Wraps a session request as a CxoRequest. The base DomainRequest uses CartDomainResultFactory to
 * turn the session response into a Cart or a CxoError, and this class rewraps that outcome as a
 * CxoResult.
 */
package com.miroro.grocery.service.session.v4

import com.miroro.grocery.schema.model.cxo.Cart
import com.miroro.grocery.schema.model.cxo.CxoError
import com.miroro.grocery.schema.request.CartField
import com.miroro.grocery.schema.response.service.session.SessionV4Response
import com.miroro.grocery.service.common.domain.DomainRequest
import com.miroro.grocery.service.cxo.CxoRequest
import com.miroro.grocery.service.cxo.CxoResult

import lanletra.electrode.net.Request

internal class CxoRequestImpl(request: Request<SessionV4Response>) : DomainRequest<SessionV4Response, Cart, CxoError>(
        request, CartDomainResultFactory()), CxoRequest {

    @Throws(InterruptedException::class)
    override fun getDomainResult(): CxoResult = CxoResult(super.getDomainResult())

    /**
     * Always reports that the whole cart is asked for.
     */
    override fun getCartFields(): Set<CartField> = setOf(CartField.ALL)
}
