/*
 * Reverse-geocodes a Location sent in an intent, on the IntentService worker thread, and reports
 * the outcome to a ResultReceiver sent in the same intent. onHandleIntent stores the receiver in a
 * field before any result is built, and deliverResultToReceiver reads it from there. Result code 0
 * carries the postal code and the first address line; code 1 carries only an error message.
 */
package com.miroro.grocery.service.location

import android.app.IntentService
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.os.ResultReceiver
import com.miroro.grocery.impl.R
import java.io.IOException
import java.util.Locale
import lanletra.electrode.util.logging.ELog

class FetchAddressIntentService : IntentService("FetchAddress") {

    /**
     * Replaced on every intent, so each result goes to the receiver of the intent being handled.
     */
    private var receiver: ResultReceiver? = null
    private val TAG = "FetchAddressIntentService"

    override fun onHandleIntent(intent: Intent?) {
        receiver = intent?.getParcelableExtra("grocery_geocoder.geocoder_receiver")

        when {
            // With no receiver there is no one to notify, so the work stops after logging.
            intent == null || receiver == null -> {
                ELog.e(TAG, "No receiver received. There is nowhere to send the results.")
            }
            else -> {
                val location = intent.getParcelableExtra<Location>("grocery_geocoder.geocoder_location_data_extra")

                when {
                    location == null -> {
                        val errorMessage = getString(R.string.no_location_data_provided)
                        ELog.i(TAG, errorMessage)
                        deliverResultToReceiver(1, errorMessage)
                    }
                    else -> {
                        val geocoder = Geocoder(this, Locale.getDefault())
                        // Stays empty unless geocoding throws; the empty check below then picks
                        // either the exception's message or the no-address message.
                        var errorMessage = ""

                        var addresses: List<Address> = emptyList()

                        try {
                            addresses = geocoder.getFromLocation(
                                    location.latitude,
                                    location.longitude,
                                    1) ?: emptyList() // Only the first match is needed.
                        } catch (ioException: IOException) {
                            errorMessage = getString(R.string.geocoding_service_not_available)
                            ELog.d(TAG, errorMessage, ioException)
                        } catch (illegalArgumentException: IllegalArgumentException) {
                            errorMessage = getString(R.string.invalid_lat_long_used)
                            ELog.d(TAG, "$errorMessage. Latitude = ${location.latitude} , " +
                                    "Longitude = " + "${location.longitude}", illegalArgumentException)
                        }

                        // An empty list means either the lookup threw or the geocoder found
                        // nothing. For example, an IOException leaves
                        // geocoding_service_not_available as the message sent with code 1.
                        if (addresses.isEmpty()) {
                            if (errorMessage.isEmpty()) {
                                errorMessage = getString(R.string.no_address_found)
                                ELog.d(TAG, errorMessage)
                            }
                            deliverResultToReceiver(1, errorMessage)
                        } else {
                            val address = addresses[0]

                            val zipCode = address.postalCode
                            val streetName = address.getAddressLine(0)

                            // A match without a postal code still counts as a failure and sends
                            // code 1 with the no-address message.
                            zipCode?.let {
                                deliverResultToReceiver(0, it, streetName)
                            } ?: deliverResultToReceiver(1, getString(R.string.no_address_found))
                        }
                    }
                }
            }
        }
    }

    /**
     * Both bundle keys are always written; on failure the address line is null.
     */
    private fun deliverResultToReceiver(resultCode: Int, message: String, addLine: String? = null) {
        val bundle = Bundle()
        bundle.putString("grocery_geocoder.geocoder_result_data_key", message)
        bundle.putString("grocery_geocoder.geocoder_location_address_extra", addLine)
        receiver?.send(resultCode, bundle)
    }
}
