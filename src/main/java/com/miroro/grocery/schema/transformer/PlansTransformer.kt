/*
 * Converts a PlansResponse into nullable Plans via toPlansOrNull.
 */
package com.miroro.grocery.schema.transformer

import com.miroro.grocery.schema.model.Plans
import com.miroro.grocery.schema.response.membership.PlansResponse
import lanletra.electrode.net.service.Transformer

object PlansTransformer : Transformer<PlansResponse, Plans?> {
    override fun transform(response: PlansResponse): Plans? {
        // A null result passes straight through unchanged.
        return response.toPlansOrNull()
    }
}
