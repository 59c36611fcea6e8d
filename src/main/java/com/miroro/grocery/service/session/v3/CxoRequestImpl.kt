/*
 * Wraps a raw session request so that callers receive a CxoResult. CartDomainResultFactory decides
 * whether each outcome is a Cart or a CxoError.
 */
package com.miroro.grocery.service.session.v3

import com.miroro.grocery.schema.model.cxo.Cart
import com.miroro.grocery.schema.model.cxo.CxoError
import com.miroro.grocery.schema.request.CartField
import com.miroro.grocery.schema.response.service.session.SessionV3Response
import com.miroro.grocery.service.common.domain.DomainRequest
import com.miroro.grocery.service.cxo.CxoRequest
import com.miroro.grocery.service.cxo.CxoResult
import lanletra.electrode.net.Request

internal class CxoRequestImpl(request: Request<SessionV3Response>) : DomainRequest<SessionV3Response, Cart, CxoError>(request, CartDomainResultFactory()), CxoRequest {
    /**
     * Blocks on the base domain result, which may throw InterruptedException, then wraps that
     * result in a CxoResult.
     */
    @Throws(InterruptedException::class)
    override fun getDomainResult(): CxoResult  = CxoResult(super.getDomainResult())
    /**
     * Reports that every cart field is present, which matches the CartField.ALL query in
     * getActiveCart.
     */
    override fun getCartFields(): Set<CartField> = setOf(CartField.ALL)
}
