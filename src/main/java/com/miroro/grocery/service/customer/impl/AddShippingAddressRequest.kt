/*
 * Holds the shipping address body as a data class, filled by a chaining Builder whose fields start
 * null. Because of NON_NULL, unset fields are not written to the JSON.
 */
package com.miroro.grocery.service.customer.impl

import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Body of the add and edit shipping address requests (V3).
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class AddShippingAddressRequest(
    val line1: String?,
    val line2: String?,
    val city: String?,
    val state: String?,
    val postalCode: String?,
    val primaryPhoneNumber: String?,
    val deliveryInstructions: String?
) {

    class Builder {
        private var line1: String? = null
        private var line2: String? = null
        private var city: String? = null
        private var state: String? = null
        private var postalCode: String? = null
        private var primaryPhoneNumber: String? = null
        private var deliveryInstructions: String? = null

        fun line1(line1: String?) = apply { this.line1 = line1 }
        fun line2(line2: String?) = apply { this.line2 = line2 }
        fun city(city: String?) = apply { this.city = city }
        fun state(state: String?) = apply { this.state = state }
        fun postalCode(postalCode: String?) = apply { this.postalCode = postalCode }
        fun primaryPhoneNumber(primaryPhoneNumber: String?) = apply { this.primaryPhoneNumber = primaryPhoneNumber }
        fun deliveryInstructions(deliveryInstructions: String?) = apply { this.deliveryInstructions = deliveryInstructions }

        /**
         * All seven values are Strings passed by position, so their order must match the
         * constructor's. Otherwise values land under the wrong JSON names, for example line1 and
         * line2 swapped.
         */
        fun build() = AddShippingAddressRequest(line1, line2, city, state, postalCode, primaryPhoneNumber, deliveryInstructions)
    }
}
