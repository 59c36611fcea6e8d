/*
 * Carries one shipping address with nullable fields, except isDefault, which defaults to false.
 */
package com.miroro.grocery.schema.response

open class ShippingAddressResponse(
    val id: String? = null,
    val line1: String? = null,
    val line2: String? = null,
    val city: String? = null,
    val state: String? = null,
    val postalCode: String? = null,
    val primaryPhoneNumber: String? = null,
    val secondaryPhoneNumber: String? = null,
    val country: String? = null,
    val isDefault: Boolean = false,
    val deliveryInstructions: String? = null
) {
    /**
     * An open class gets no generated toString, so this lists every field by hand; a new field
     * must be added here to appear.
     */
    override fun toString(): String {
        return "ShippingAddressResponse(id=$id, line1=$line1, line2=$line2, " +
                "city=$city, state=$state, postalCode=$postalCode, " +
                "primaryPhoneNumber=$primaryPhoneNumber, " +
                "secondaryPhoneNumber=$secondaryPhoneNumber, country=$country, " +
                "isDefault=$isDefault, deliveryInstructions=$deliveryInstructions)"
    }
}
