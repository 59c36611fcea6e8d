/*
 * Sorts fulfillment types into pickup, delivery and in-home delivery groups, gives each group an
 * integer class, and parses type names from strings, falling back to UNSUPPORTED. Express types
 * count as pickup or delivery as well as express, so isExpress cuts across the grouping instead of
 * standing beside it.
 */
package com.miroro.grocery.schema.model

enum class FulfillmentType {
    INSTORE_PICKUP,

    INSTORE_LOCKER,

    POPUP,

    REMOTE_LOCKER,

    SPOKE_PICKUP,

    DELIVERY,

    IN_HOME_DELIVERY,

    EXPRESS_DELIVERY,

    EXPRESS_PICKUP,

    PICKUP,

    UNSUPPORTED;

    fun isPickup():Boolean {
        return when(this) {
            INSTORE_PICKUP,
            POPUP,
            SPOKE_PICKUP,
            PICKUP,
            EXPRESS_PICKUP -> {
                true
            }
            else -> {
                false
            }
        }
    }

    fun isDelivery():Boolean {
        return when(this) {
            DELIVERY,
            EXPRESS_DELIVERY -> {
                true
            }
            else -> {
                false
            }
        }
    }

    fun isInHomeDelivery():Boolean {
        return when (this) {
            IN_HOME_DELIVERY -> true
            else -> false
        }
    }

    /**
     * The two express values also answer true to isPickup or isDelivery, so this flag adds to a
     * type's group rather than replacing it.
     */
    fun isExpress():Boolean {
        return when(this) {
            EXPRESS_DELIVERY,
            EXPRESS_PICKUP -> {
                true
            }
            else -> {
                false
            }
        }
    }

    /**
     * The groups do not overlap, so the check order never changes the result; INSTORE_LOCKER,
     * REMOTE_LOCKER and UNSUPPORTED fall through to DEFAULT_CLASS, which is 4.
     */
    fun getTypeClass(): Int {
        return when {
            isPickup() -> PICKUP_CLASS
            isDelivery() -> DELIVERY_CLASS
            isInHomeDelivery() -> IN_HOME_DELIVERY_CLASS
            else -> DEFAULT_CLASS
        }
    }

    companion object {
        const val PICKUP_CLASS = 1
        const val DELIVERY_CLASS = 2
        const val IN_HOME_DELIVERY_CLASS = 3
        const val DEFAULT_CLASS = 4

        @JvmStatic
        fun fromString(value: String?): FulfillmentType {
            // Matching is exact and case-sensitive, so null, "pickup", INSTORE_LOCKER and
            // REMOTE_LOCKER all return UNSUPPORTED.
            return when(value) {
                "PICKUP" -> PICKUP
                "POPUP" -> POPUP
                "SPOKE_PICKUP" -> SPOKE_PICKUP
                "DELIVERY" -> DELIVERY
                "INSTORE_PICKUP" -> INSTORE_PICKUP
                "EXPRESS_PICKUP" -> EXPRESS_PICKUP
                "EXPRESS_DELIVERY" -> EXPRESS_DELIVERY
                "IN_HOME_DELIVERY" -> IN_HOME_DELIVERY
                else -> UNSUPPORTED
            }
        }
    }
}
