/*
 * Converts a PagesResponse into nullable Pages via toPagesOrNull.
 */
package com.miroro.grocery.schema.transformer

import com.miroro.grocery.schema.model.Pages
import com.miroro.grocery.schema.response.PagesResponse
import lanletra.electrode.net.service.Transformer

object PagesTransformerV3 : Transformer<PagesResponse, Pages?> {
    override fun transform(response: PagesResponse): Pages? {
        // A null result passes straight through unchanged.
        return response.toPagesOrNull()
    }
}
