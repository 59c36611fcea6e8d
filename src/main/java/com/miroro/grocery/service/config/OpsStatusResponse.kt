/*
 * Holds maintenance flags keyed by string; the map itself may be null.
 */
package com.miroro.grocery.service.config

data class OpsStatusResponse(
    val inMaintenance : Map<String, Boolean>?
)
