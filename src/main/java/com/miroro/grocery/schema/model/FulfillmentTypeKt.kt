/*
 * Null-safe wrappers: a null FulfillmentType counts as neither pickup nor delivery.
 */
package com.miroro.grocery.schema.model

fun FulfillmentType?.isPickup() = this?.isPickup() ?: false

fun FulfillmentType?.isDelivery() = this?.isDelivery() ?: false
