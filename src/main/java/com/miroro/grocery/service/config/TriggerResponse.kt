/*
 * Trigger data carrying only an optional zone string.
 */
package com.miroro.grocery.service.config

data class TriggerResponse(
    val zone : String? = null
)
