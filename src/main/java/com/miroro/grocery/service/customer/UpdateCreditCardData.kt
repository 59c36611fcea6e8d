/*
 * Holds card fields for an update and copies them onto an AddCreditCardRequest builder.
 */
package com.miroro.grocery.service.customer

import com.miroro.grocery.schema.model.Address
import com.miroro.grocery.service.customer.impl.AddCreditCardRequest

data class UpdateCreditCardData(
    val firstName: String,
    val lastName: String,
    val expiryYear: Int,
    val expiryMonth: Int,
    val billingAddress: Address?
) {
    fun toAddCreditCardRequest(): AddCreditCardRequest =
        AddCreditCardRequest.Builder().apply {
            // Labels read these values from this object, not from same-named builder members.
            firstName(this@UpdateCreditCardData.firstName)
            lastName(this@UpdateCreditCardData.lastName)
            expiryYear(this@UpdateCreditCardData.expiryYear)
            expiryMonth(this@UpdateCreditCardData.expiryMonth)

            // Setters resolve on the builder and arguments on the Address; a null address sets no
            // address fields.
            billingAddress?.apply {
                addressLineOne(lineOne)
                addressLineTwo(lineTwo)
                city(city)
                state(state)
                postalCode(postalCode)
                phone(phoneNumber)
            }
        }.build()
}
