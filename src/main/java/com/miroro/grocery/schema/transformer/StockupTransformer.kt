/*
 * Maps a stock-up response to a possibly null ProductList using the shared converter, with
 * isDsvWeb fixed to false.
 */
package com.miroro.grocery.schema.transformer

import com.miroro.grocery.schema.model.ProductList
import com.miroro.grocery.schema.response.product.StockupResponse
import lanletra.electrode.net.service.Transformer

object StockupTransformer : Transformer<StockupResponse, ProductList?> {
    override fun transform(response: StockupResponse) = response.toProductList(isDsvWeb = false)
}
