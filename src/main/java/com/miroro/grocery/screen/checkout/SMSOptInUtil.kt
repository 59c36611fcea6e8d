/*
 * Works out the SMS opt-in behaviour for checkout from the current fulfillment. Pickup orders get
 * the default opt-in message, a hidden checkbox and consent inferred from whether a number was
 * entered, and they may leave the number empty. Other orders use the checkbox and need a number
 * whose extracted digits total 10.
 */
package com.miroro.grocery.screen.checkout

import android.widget.EditText

import androidx.annotation.StringRes

import com.miroro.grocery.FeaturesManager
import com.miroro.grocery.impl.R
import com.miroro.grocery.service.cxo.CheckoutManager
import com.miroro.grocery.util.TextUtil

class SMSOptInUtil(private val checkoutManager: CheckoutManager, private val featuresManager: FeaturesManager) {

    /**
     * String resource for the disclaimer text; pickup selects the default opt-in variant.
     */
    val sMSOptInMessage: Int
        @StringRes
        get() = if (isDefaultOptInAvailable()) {
            R.string.sms_disclaimer_v2_default_sms_optin
        } else R.string.sms_disclaimer_v2

    val isHideOptInCheckBox: Boolean
        get() = isDefaultOptInAvailable()

    /**
     * Under pickup the checkbox is ignored, so an empty or null number returns false even when
     * checked, and any entered number returns true.
     */
    fun acceptSMSOptInDisclosure(mobileNumber: String?, isChecked: Boolean): Boolean {

        var acceptSMSOptInDisclosure = isChecked

        if (isDefaultOptInAvailable()) {
            acceptSMSOptInDisclosure = mobileNumber != null && mobileNumber.isNotEmpty()
        }

        return acceptSMSOptInDisclosure
    }

    fun isMobileNumberValid(mobileNumberField: EditText?): Boolean {

        if (mobileNumberField != null) {
            val mobileNumber = mobileNumberField.text?.toString()

            if (mobileNumber != null) {
                // Pickup treats an empty field as valid. Otherwise the text passes only when
                // TextUtil.extractDigitsFrom returns exactly 10 characters. A null field or null
                // text returns false.
                return if (isPickup() && mobileNumber.isEmpty()) {
                    true
                } else TextUtil.extractDigitsFrom(mobileNumber).length == 10
            }
        }
        return false
    }

    fun extractDigitsFromMobileNumber(editText: EditText?): String? {
        var mobileNumber: String? = null
        // Null or empty text leaves the result null rather than an empty string.
        if (editText?.text?.toString()?.isNotEmpty() == true) {
            mobileNumber = TextUtil.extractDigitsFrom(editText.text.toString())
        }
        return mobileNumber
    }

    /**
     * Check to see if we can automatically assign a sms opt-in value for the order or not.
     * @return true only if the fulfillment type is pickup
     */
    private fun isDefaultOptInAvailable() = isPickup()

    private fun isPickup(): Boolean {
        // An IllegalStateException from getFulfillment is treated as not pickup, so callers fall
        // back to the checkbox rules.
        return try {
            checkoutManager.getFulfillment().type.isPickup()
        } catch (ignored: IllegalStateException) {
            false
        }

    }
}
