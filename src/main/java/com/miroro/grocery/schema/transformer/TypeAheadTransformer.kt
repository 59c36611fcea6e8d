/*
 * Adapts a type-ahead response into a TypeAheadResult by handing the whole mapping to
 * TransformUtils.toTypeAheadResult, with no logic of its own.
 */
package com.miroro.grocery.schema.transformer

import com.miroro.grocery.schema.model.TypeAheadResult
import com.miroro.grocery.schema.response.TypeAheadResponse
import lanletra.electrode.net.service.Transformer

object TypeAheadTransformer : Transformer<TypeAheadResponse, TypeAheadResult> {
    override fun transform(response: TypeAheadResponse): TypeAheadResult {
        return TransformUtils.toTypeAheadResult(response)
    }
}
