/*
 * Turns cart responses into Cart results or CxoError values for DomainResult. Failures are
 * classified in a fixed order: HTTP status 401 or 404 first, then any transport error, then the
 * first pangaea error code in the body. Anything left over falls back to SERVER_ERROR.
 */
package com.miroro.grocery.service.cxo.impl.v3.cart

import com.miroro.grocery.schema.model.cxo.Cart
import com.miroro.grocery.schema.model.cxo.CxoError
import com.miroro.grocery.schema.response.service.cxo.impl.cart.CartResponse
import com.miroro.grocery.schema.transformer.cart.toCartOrNull
import com.miroro.grocery.service.common.domain.DomainResult

import lanletra.electrode.net.Result

/**
 * Transforms to/from a cart domain specific representation.
 */
internal class CartDomainResultFactory : DomainResult.SimpleFactory<CartResponse, Cart, CxoError>() {

    /**
     * A response that toCartOrNull cannot convert yields null rather than a Cart.
     */
    override fun transformSuccess(response: CartResponse): Cart? = response.toCartOrNull()

    override fun getDefaultError(): CxoError = CxoError(CxoError.Type.SERVER_ERROR)

    override fun transformFailure(response: CartResponse?, error: Result.Error?, statusCode: Int): CxoError {
        when (statusCode) {
            401 -> return CxoError(CxoError.Type.UNAUTHORIZED)
            404 -> return CxoError(CxoError.Type.INVALID_CART)
        }

        // Any non-null transport error returns here, because this when must cover every
        // Result.Error constant to compile as an expression; for example, ERROR_CONNECT_OTHER maps
        // to TIMEOUT, not NO_NETWORK.
        if (error != null) {
            return when (error) {
                Result.Error.ERROR_TIMEOUT, Result.Error.ERROR_CONNECT_UNCLASSIFIED, Result.Error.ERROR_CONNECT_OTHER ->
                    CxoError(CxoError.Type.TIMEOUT)
                Result.Error.ERROR_NOT_CONNECTED -> CxoError(CxoError.Type.NO_NETWORK)
                Result.Error.ERROR_UNEXPECTED_RESPONSE,
                Result.Error.ERROR_OUT_OF_MEMORY,
                Result.Error.ERROR_UNKNOWN -> CxoError(CxoError.Type.SERVER_ERROR)
            }
        }

        val pangaeaErrors = response?.pangaeaErrors

        // Only the first code is checked, so a body listing "404.CART_SERVICE.100" first yields
        // INVALID_CART whatever follows it. A null response, an empty list or an unknown code
        // falls through.
        when (pangaeaErrors?.firstOrNull()) {
            PANG_ERROR_CART_ALREADY_EXPIRED -> return CxoError(CxoError.Type.INVALID_CART)
            PANG_ERROR_CART_EXPIRED -> return CxoError(CxoError.Type.INVALID_CART)
            PANG_ERROR_SLOT_OCCUPIED -> return CxoError(CxoError.Type.SLOT_OCCUPIED)
            PANG_ERROR_INVALID_STORE_OR_AP -> return CxoError(CxoError.Type.INVALID_STORE_OR_ACCESS_POINT)
            PANG_ERROR_UNSUPPORTED_AP -> return CxoError(CxoError.Type.UNSUPPORTED_ACCESS_POINT)
        }

        // Also reached for other status codes, such as 500 with no transport error and no known
        // code.
        return CxoError(CxoError.Type.SERVER_ERROR)
    }

    companion object {
        private const val PANG_ERROR_CART_ALREADY_EXPIRED = "400.CART_SERVICE.503"
        private const val PANG_ERROR_CART_EXPIRED = "404.CART_SERVICE.100"
        private const val PANG_ERROR_INVALID_STORE_OR_AP = "400.CART_SERVICE.1204"
        private const val PANG_ERROR_SLOT_OCCUPIED = "400.CART_SERVICE.1208"
        private const val PANG_ERROR_UNSUPPORTED_AP = "400.CART_SERVICE.1217"
    }
}
