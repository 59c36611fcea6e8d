/*
 * Wraps a possibly null list of plans as one value.
 */
package com.miroro.grocery.schema.model

data class Plans(val plans: List<Plan>?)
