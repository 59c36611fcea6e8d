/*
 * Wraps the optional ops status section of a config response.
 */
package com.miroro.grocery.service.config

data class OpsStatusConfigResponse(val opsStatus: OpsStatusResponse?)
