package com.miroro.grocery.service.config

import com.miroro.grocery.schema.model.OpsStatus
import lanletra.electrode.net.Request

/**
 * Operations settings served by Quimby.
 */
interface ConfigService {
    /**
     * Which services are in maintenance.
     */
    fun getOpsStatus(): Request<OpsStatus>
}
