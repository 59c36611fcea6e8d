package com.miroro.grocery.service.customer.impl

import com.miroro.grocery.schema.model.Address

/**
 * Builds an [Address] from response fields; id, line one, city, state and postal code are
 * required.
 */
class AddressMapper(
    private val id: String?,
    private val line1: String?,
    private val line2: String?,
    private val city: String?,
    private val state: String?,
    private val postalCode: String?,
    private val primaryPhoneNumber: String?,
    private val deliveryInstructions: String?
) {
    fun toAddress() = Address(
        requireNotNull(id),
        requireNotNull(line1),
        line2,
        requireNotNull(city),
        requireNotNull(state),
        primaryPhoneNumber,
        requireNotNull(postalCode),
        deliveryInstructions
    )
}
