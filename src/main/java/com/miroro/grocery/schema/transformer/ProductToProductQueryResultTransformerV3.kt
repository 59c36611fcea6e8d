/*
 * Turns a single product response into a ProductQueryResult, or null when its converter yields
 * none, always passing isDsvWeb as false.
 */
package com.miroro.grocery.schema.transformer

import com.miroro.grocery.schema.model.ProductQueryResult
import com.miroro.grocery.schema.response.product.ProductResponse
import lanletra.electrode.net.service.Transformer

object ProductToProductQueryResultTransformerV3 : Transformer<ProductResponse, ProductQueryResult?> {
    override fun transform(response: ProductResponse): ProductQueryResult? = response.toProductQueryResultOrNull(isDsvWeb = false)
}
