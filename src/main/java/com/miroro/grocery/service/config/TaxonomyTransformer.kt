/*
 * Builds a TaxonomyNode from a TaxonomyResponse for the store id passed in, returning null when
 * toTaxonomyNodeOrNull does.
 */
package com.miroro.grocery.service.config

import com.miroro.grocery.schema.model.TaxonomyNode
import lanletra.electrode.net.service.Transformer

class TaxonomyTransformer(val storeId : String): Transformer<TaxonomyResponse, TaxonomyNode> {
    @Throws(Exception::class)
    override fun transform(from: TaxonomyResponse): TaxonomyNode? = from.toTaxonomyNodeOrNull(storeId)
}
