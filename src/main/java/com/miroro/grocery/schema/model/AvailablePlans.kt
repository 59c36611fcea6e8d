/*
 * Wraps the list of offered plans; the list itself may be null.
 */
package com.miroro.grocery.schema.model

data class AvailablePlans(
    val plans: List<Plan>?
)
