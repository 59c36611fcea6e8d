/*
 * Turns a TaxonomyResponse into the departments TaxonomyNode for the store id given at
 * construction.
 */
package com.miroro.grocery.service.config

import com.miroro.grocery.schema.model.TaxonomyNode
import lanletra.electrode.net.service.Transformer

class TaxonomyDepartmentsTransformer(val storeId : String): Transformer<TaxonomyResponse, TaxonomyNode> {
    @Throws(Exception::class)
    override fun transform(from: TaxonomyResponse): TaxonomyNode? =
        from.toTaxonomyDepartmentsNodeOrNull(storeId)
}
