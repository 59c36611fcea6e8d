/*
 * Adapts a product query response into the ProductQueryResult model by delegating to the
 * response's own extension converter, always passing isDsvWeb as false.
 */
package com.miroro.grocery.schema.transformer

import com.miroro.grocery.schema.model.ProductQueryResult
import com.miroro.grocery.schema.response.ProductQueryResultResponse
import lanletra.electrode.net.service.Transformer

object ProductQueryResultTransformerV3 : Transformer<ProductQueryResultResponse, ProductQueryResult> {
    override fun transform(response: ProductQueryResultResponse): ProductQueryResult = response.toProductQueryResult(isDsvWeb = false)
}
