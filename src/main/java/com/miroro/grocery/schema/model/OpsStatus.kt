/*
 * Reports per-service maintenance flags from an immutable map keyed by the Service enum, whose
 * fromString maps raw service names onto those keys.
 */
package com.miroro.grocery.schema.model

import com.google.common.collect.ImmutableMap

data class OpsStatus(private val inMaintenance: ImmutableMap<Service, Boolean>) {

    // Services missing from the map are treated as not in maintenance
    fun isInMaintenance(service: Service) = inMaintenance[service] ?: false

    enum class Service {
        V2, V3, UNKNOWN;

        companion object {

            /**
             * Matching is exact and case-sensitive, so "V2" or null yields UNKNOWN.
             */
            fun fromString(input: String?): Service {
                return when (input) {
                    "v2" -> V2
                    "v3" -> V3
                    else -> UNKNOWN
                }
            }
        }
    }

}
