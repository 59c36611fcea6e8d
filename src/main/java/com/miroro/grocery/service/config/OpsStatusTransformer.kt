/*
 * Converts an OpsStatusConfigResponse into the schema OpsStatus model by delegating to its
 * toOpsStatus extension.
 */
package com.miroro.grocery.service.config

import com.miroro.grocery.schema.model.OpsStatus
import lanletra.electrode.net.service.Transformer

class OpsStatusTransformer(): Transformer<OpsStatusConfigResponse, OpsStatus> {
    @Throws(Exception::class)
    override fun transform(from: OpsStatusConfigResponse): OpsStatus {
        return from.toOpsStatus()
    }
}
