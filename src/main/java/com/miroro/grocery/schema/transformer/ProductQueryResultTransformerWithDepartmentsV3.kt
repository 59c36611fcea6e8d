/*
 * Converts a product query response, departments included, into a ProductQueryResult through the
 * response's extension converter, with isDsvWeb fixed to false.
 */
package com.miroro.grocery.schema.transformer

import com.miroro.grocery.schema.model.ProductQueryResult
import com.miroro.grocery.schema.response.ProductQueryResultResponse
import lanletra.electrode.net.service.Transformer

object ProductQueryResultTransformerWithDepartmentsV3 : Transformer<ProductQueryResultResponse, ProductQueryResult?> {
    /**
     * Narrows the interface's nullable output type to a non-null result.
     */
    override fun transform(response: ProductQueryResultResponse): ProductQueryResult =
        response.toProductQueryResultWithDepartments(isDsvWeb = false)
}
