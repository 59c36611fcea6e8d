/*
 * Immutable holder for a fulfillment's access point, address, type, instructions and store; every
 * property defaults to null, so any subset of them can be constructed.
 */
package com.miroro.grocery.schema.response

data class FulfillmentResponse(
    val accessPointId: String? = null,
    val address: AddressResponse? = null,
    val groupName: String? = null,
    val apDetails: ApDetails? = null,
    val type: String? = null,
    val deliveryInstructions: String? = null,
    val storeId: String? = null
) {
    /**
     * Unlike the nullable fields, the three flags default to false, so an omitted flag reads as
     * false.
     */
    data class ApDetails(
        val name: String? = null,
        val startDate: String? = null,
        val timeZone: String? = null,
        val instructions: String? = null,
        val isStoreEbtEligible: Boolean = false,
        val isCrowdSourced: Boolean = false,
        val hasPayAtPickup: Boolean = false,
        val contact: ContactResponse? = null
    )
    data class ContactResponse(
        val name: String? = null,
        val phone: String? = null
    )
}
