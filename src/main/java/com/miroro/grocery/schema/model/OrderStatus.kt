/*
 * Turns server order status strings into an enum, then derives display text and a progress
 * percentage from each constant. fromString picks the constant and uses the pickup flag to split
 * the ready state, while prettyFormat and defaultProgress read only the constant. Some constants,
 * such as PROCESSING, REJECTED, EXPIRED and CHECKIN_READY, are never produced by fromString but
 * still get labels and progress values.
 */
package com.miroro.grocery.schema.model

enum class OrderStatus {
    CANCELLED,
    REJECTED,
    PLACED,
    DELIVERED,
    PICKED_UP,
    PROCESSING,
    EXPIRED,
    CHECKIN_READY,
    PREPARING,
    ON_ITS_WAY,
    READY_FOR_PICKUP,
    PICKEDUP,
    DELAYED,
    WALMART_CANCELLED,
    CUSTOMER_CANCELLED,
    UNSUPPORTED,
    IN_PROGRESS;

    /**
     * Formats the statuses for display on an order
     *
     * @return a capitalized string for the order status enum
     */
    fun prettyFormat(): String {
        return when (this) {
            CANCELLED -> "Cancelled"
            REJECTED -> "Rejected"
            PLACED -> "Placed"
            DELIVERED -> "Delivered"
            // Both picked-up spellings share one label.
            PICKED_UP, PICKEDUP -> "Picked up"
            PROCESSING -> "Processing"
            EXPIRED -> "Expired"
            CHECKIN_READY -> "Check-in ready"
            DELAYED -> "Delayed"
            PREPARING -> "Preparing"
            ON_ITS_WAY -> "On its way"
            READY_FOR_PICKUP -> "Ready for pickup"
            // Both cancellation sources share the same label.
            WALMART_CANCELLED -> "Canceled"
            CUSTOMER_CANCELLED -> "Canceled"
            else -> "Unknown status"
        }
    }

    /**
     * @return a default progress value based on the status of an order
     */
    fun defaultProgress(): Int {
        // Returns a percentage from 0 to 100. For example, DELAYED gives 40, just past the 33 of
        // PREPARING, while unlisted constants such as PLACED, IN_PROGRESS, PICKED_UP or
        // UNSUPPORTED fall to 0.
        return when (this) {
            PROCESSING, PREPARING -> 33
            DELAYED -> 40
            READY_FOR_PICKUP, ON_ITS_WAY, CHECKIN_READY -> 66
            PICKEDUP, DELIVERED, CUSTOMER_CANCELLED, WALMART_CANCELLED, CANCELLED, REJECTED -> 100
            else -> 0
        }
    }

    companion object {
        /**
         * The server value PROCESSING maps to PREPARING rather than PROCESSING, and READY becomes
         * READY_FOR_PICKUP when isPickup is true or ON_ITS_WAY otherwise.
         */
        fun fromString(value: String?, isPickup: Boolean): OrderStatus {
            return when (value) {
                "PLACED" -> PLACED
                "PROCESSING" -> PREPARING
                "PREPARING" -> PREPARING
                "READY" -> if (isPickup) READY_FOR_PICKUP else ON_ITS_WAY
                "PICKEDUP" -> PICKEDUP
                "DELIVERED" -> DELIVERED
                "CUSTOMER_CANCELLED" -> CUSTOMER_CANCELLED
                "WALMART_CANCELLED" -> WALMART_CANCELLED
                "IN_PROGRESS" -> IN_PROGRESS
                "DELAYED" -> DELAYED
                else -> {
                    // Null or unrecognized values, including lowercase spellings, become
                    // UNSUPPORTED.
                    UNSUPPORTED
                }
            }
        }
    }
}
