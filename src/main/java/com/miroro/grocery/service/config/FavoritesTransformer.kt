/*
 * Adapts a favorites response into a product query result for the network service's transformer
 * step.
 */
package com.miroro.grocery.service.config

import com.miroro.grocery.schema.model.ProductQueryResult
import com.miroro.grocery.schema.response.FavoritesResponse
import lanletra.electrode.net.service.Transformer

class FavoritesTransformer : Transformer<FavoritesResponse, ProductQueryResult> {
    /**
     * Returns whatever toProductQueryResult yields, unchanged.
     */
    override fun transform(response: FavoritesResponse): ProductQueryResult? {
        return response.toProductQueryResult()
    }
}
