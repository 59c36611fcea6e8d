/*
 * Experiment data sent with the init request and returned in its response.
 */
package com.miroro.grocery.service.config

import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Null fields are omitted when serialized to JSON.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class Expo(
        val ev_list: List<ExperimentVariation>? = emptyList(),
        val expo_preview: Boolean? = false,
        val expo_quimby_cookie_name: String? = null,
        val expo_quimby_cookie_value: String? = null
)
