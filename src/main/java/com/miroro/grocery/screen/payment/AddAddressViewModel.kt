/*
 * Holds the editable address form fields and the string resource id used for the
 * delivery-instructions hint.
 */
package com.miroro.grocery.screen.payment

import android.content.Context

class AddAddressViewModel(
    var line1: String,
    var line2: String?,
    var city: String,
    var state: String,
    var postalCode: String,
    var phoneNumber: String,
    var deliveryInstructions: String?,
    private val deliveryInstructionsHintRes: Int
) {

    /**
     * Looks up the stored resource id in the given Context's resources on each call.
     */
    fun getDeliveryInstructionsHint(context: Context): String {
        return context.getString(deliveryInstructionsHintRes)
    }
}
