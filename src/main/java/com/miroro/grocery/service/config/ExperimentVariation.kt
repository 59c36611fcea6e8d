/*
 * Holds experiment count, spec and variation specs; each is nullable but defaults to zero, empty
 * text or an empty list.
 */
package com.miroro.grocery.service.config

data class ExperimentVariation(
    val experiment_count: Int? = 0,
    val experiment_spec: String? = "",
    val variation_specs: List<String>? = emptyList()
)
