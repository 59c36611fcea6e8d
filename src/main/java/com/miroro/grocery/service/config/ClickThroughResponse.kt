/*
 * Response pair of a click-through type and value, both null by default.
 */
package com.miroro.grocery.service.config

data class ClickThroughResponse(
    val type: String? = null,
    val value: String? = null
)
