/*
 * Maps a SessionV3Response to a Cart on success. Every failure becomes a server-error CxoError, so
 * callers only see one kind of error.
 */
package com.miroro.grocery.service.session.v3

import com.miroro.grocery.schema.model.cxo.Cart
import com.miroro.grocery.schema.model.cxo.CxoError
import com.miroro.grocery.schema.model.cxo.CxoError.Type.SERVER_ERROR
import com.miroro.grocery.schema.response.service.session.SessionV3Response
import com.miroro.grocery.service.common.domain.DomainResult
import lanletra.electrode.net.Result

internal class CartDomainResultFactory : DomainResult.SimpleFactory<SessionV3Response, Cart, CxoError>() {

    /**
     * Can return null when toCartOrNull finds no cart in the response.
     */
    override fun transformSuccess(response: SessionV3Response): Cart? = response.toCartOrNull()

    /**
     * Ignores the response body, the error and the status code. For example, a 404 and a 500 both
     * produce SERVER_ERROR.
     */
    override fun transformFailure(response: SessionV3Response?, error: Result.Error?, statusCode: Int): CxoError {
        return CxoError(SERVER_ERROR)
    }

    override fun getDefaultError() = CxoError(SERVER_ERROR)
}
