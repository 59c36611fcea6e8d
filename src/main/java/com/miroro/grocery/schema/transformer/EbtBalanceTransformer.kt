/*
 * Converts an EbtBalanceResponse into a nullable EbtBalance via the toEbtBalance extension.
 */
package com.miroro.grocery.schema.transformer

import com.miroro.grocery.schema.model.EbtBalance
import com.miroro.grocery.schema.response.EbtBalanceResponse
import lanletra.electrode.net.service.Transformer

object EbtBalanceTransformer : Transformer<EbtBalanceResponse, EbtBalance?> {
    override fun transform(response: EbtBalanceResponse): EbtBalance? {
        // Its result, null included, passes through unchanged.
        return response.toEbtBalance()
    }
}
