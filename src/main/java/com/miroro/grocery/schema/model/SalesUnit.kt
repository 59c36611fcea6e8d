/*
 * Classifies how a product is sold, and parses unit strings case-insensitively into that enum.
 */
package com.miroro.grocery.schema.model

import kotlin.jvm.JvmStatic

enum class SalesUnit {
    EACH, WEIGHT, EACH_WEIGHT, PACK_WEIGHT, UNKNOWN;

    fun isWeighted() = listOf(WEIGHT, EACH_WEIGHT, PACK_WEIGHT).contains(this)

    companion object {
        @JvmStatic
        fun getUnit(value: String?): SalesUnit {
            // The value is upper-cased first, so "ea", "Ea" and "each" all give EACH. Null or any
            // other text gives UNKNOWN, which isWeighted reports as false.
            return when (value?.toUpperCase()) {
                "WEIGHT" -> WEIGHT
                "EA", "EACH" -> EACH
                "PACK_WEIGHT" -> PACK_WEIGHT
                "EACH_WEIGHT" -> EACH_WEIGHT
                else -> UNKNOWN
            }
        }
    }
}
