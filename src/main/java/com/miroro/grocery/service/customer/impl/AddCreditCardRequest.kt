/*
 * Holds the credit card body as an immutable data class and assembles it through a mutable
 * Builder. The Builder starts with every field null. Each setter stores one value and returns the
 * same Builder, so calls chain. build passes the current values by position into the constructor.
 * Because of NON_NULL, a field never set, or set back to null, is left out of the JSON.
 */
package com.miroro.grocery.service.customer.impl

import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Body of the add and update credit card requests (V3). Card number and CVV travel encrypted
 * only; fields left unset are not sent.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class AddCreditCardRequest(
    val firstName: String?,
    val lastName: String?,
    val cardType: String?,
    val encryptedPan: String?,
    val encryptedCvv: String?,
    val integrityCheck: String?,
    val keyId: String?,
    val phase: Int?,
    val expiryYear: Int?,
    val expiryMonth: Int?,
    val addressLineOne: String?,
    val addressLineTwo: String?,
    val city: String?,
    val state: String?,
    val postalCode: String?,
    val phone: String?
) {

    /**
     * build can be called more than once. Each call makes a new request from the values held at
     * that moment, and a setter called twice keeps the last value.
     */
    class Builder {
        /**
         * Each private field mirrors the constructor parameter of the same name and stays null
         * until its setter runs.
         */
        private var firstName: String? = null
        private var lastName: String? = null
        private var cardType: String? = null
        private var encryptedPan: String? = null
        private var encryptedCvv: String? = null
        private var integrityCheck: String? = null
        private var keyId: String? = null
        private var phase: Int? = null
        private var expiryYear: Int? = null
        private var expiryMonth: Int? = null
        private var addressLineOne: String? = null
        private var addressLineTwo: String? = null
        private var city: String? = null
        private var state: String? = null
        private var postalCode: String? = null
        private var phone: String? = null

        fun firstName(firstName: String?) = apply { this.firstName = firstName }
        fun lastName(lastName: String?) = apply { this.lastName = lastName }
        fun cardType(cardType: String?) = apply { this.cardType = cardType }
        fun encryptedPan(encryptedPan: String?) = apply { this.encryptedPan = encryptedPan }
        fun encryptedCvv(encryptedCvv: String?) = apply { this.encryptedCvv = encryptedCvv }
        fun integrityCheck(integrityCheck: String?) = apply { this.integrityCheck = integrityCheck }
        fun keyId(keyId: String?) = apply { this.keyId = keyId }
        fun phase(phase: Int?) = apply { this.phase = phase }
        fun expiryYear(expiryYear: Int?) = apply { this.expiryYear = expiryYear }
        fun expiryMonth(expiryMonth: Int?) = apply { this.expiryMonth = expiryMonth }
        fun addressLineOne(addressLineOne: String?) = apply { this.addressLineOne = addressLineOne }
        fun addressLineTwo(addressLineTwo: String?) = apply { this.addressLineTwo = addressLineTwo }
        fun city(city: String?) = apply { this.city = city }
        fun state(state: String?) = apply { this.state = state }
        fun postalCode(postalCode: String?) = apply { this.postalCode = postalCode }
        fun phone(phone: String?) = apply { this.phone = phone }

        /**
         * Arguments are positional, and most share the type String or Int. Adding or reordering a
         * field therefore means keeping the property list, the Builder field and this call in the
         * same order. Swapping city and state here would still compile but send each value under
         * the other's name.
         */
        fun build() = AddCreditCardRequest(firstName, lastName, cardType, encryptedPan, encryptedCvv, integrityCheck,
                keyId, phase, expiryYear, expiryMonth, addressLineOne, addressLineTwo, city, state, postalCode, phone)
    }
}
