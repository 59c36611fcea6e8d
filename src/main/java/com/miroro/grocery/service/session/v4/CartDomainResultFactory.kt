/*
 * Builds cart results from session responses. A successful response is mapped through
 * toCartOrNull, while every failure and the default case become a SERVER_ERROR CxoError.
 */
package com.miroro.grocery.service.session.v4

import com.miroro.grocery.schema.model.cxo.Cart
import com.miroro.grocery.schema.model.cxo.CxoError
import com.miroro.grocery.schema.response.service.session.SessionV4Response
import com.miroro.grocery.service.common.domain.DomainResult

import lanletra.electrode.net.Result

internal class CartDomainResultFactory : DomainResult.SimpleFactory<SessionV4Response, Cart, CxoError>() {
    override fun transformSuccess(response: SessionV4Response) = response.toCartOrNull()
    /**
     * The response, error and status code are all ignored, so a network error and a bad status
     * look the same to callers.
     */
    override fun transformFailure(response: SessionV4Response?, error: Result.Error?, statusCode: Int): CxoError =
            CxoError(CxoError.Type.SERVER_ERROR)
    override fun getDefaultError(): CxoError = CxoError(CxoError.Type.SERVER_ERROR)
}
