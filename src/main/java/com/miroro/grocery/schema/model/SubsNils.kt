package com.miroro.grocery.schema.model

/**
 *
 * Inventory Substitution and Non-instock, Limited Service
 */
enum class SubsNils {

    /**
     * Do not substitute
     */
    NONE,

    /**
     * Substitute if not available
     */
    SUBS,

    /**
     * Not instock, limited service.
     */
    NILS,

    /**
     * Not instock, limited service and substitute if not available
     */
    SUBSNILS;

    companion object {

        /**
         * Convenience method
         *
         * @param value the value in V4 space
         *
         * @return the default for null/unknown or your match if it exists
         */
        fun fromStringV4(value: String?): SubsNils {
            // Match is exact and case-sensitive: null, lowercase or any other string becomes NONE.
            // The combined value arrives as SUBS_NILS, not the enum name.
            return when(value) {
                "SUBS" -> SUBS
                "NILS" -> NILS
                "SUBS_NILS" -> SUBSNILS
                else -> NONE
            }
        }
    }
}
