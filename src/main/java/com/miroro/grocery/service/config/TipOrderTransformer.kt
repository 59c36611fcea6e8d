/*
 * Converts a TipOrderResponse into TipOrderInfo through toTipOrderInfo; the transformer holds no
 * fields, so it needs no setup.
 */
package com.miroro.grocery.service.config

import com.miroro.grocery.schema.model.TipOrderInfo
import com.miroro.grocery.schema.response.TipOrderResponse
import lanletra.electrode.net.service.Transformer

class TipOrderTransformer() : Transformer<TipOrderResponse, TipOrderInfo> {
    @Throws(java.lang.Exception::class)
    override fun transform(from: TipOrderResponse): TipOrderInfo = from.toTipOrderInfo()
}
