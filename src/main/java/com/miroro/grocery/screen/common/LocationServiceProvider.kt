/*
 * Delivers the device location once through LiveData. The LiveData starts as Loading, then takes
 * the last known location if there is one. Otherwise it requests live high-accuracy updates and
 * stops them after the first result or when location becomes unavailable. Failures post an Error
 * carrying a location error string resource.
 */
package com.miroro.grocery.screen.common

import android.content.Context
import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.miroro.grocery.impl.R
import com.miroro.grocery.schema.response.data.vo.NetworkResource

import javax.inject.Inject

class LocationServiceProvider @Inject constructor() {
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    /**
     * Shared by all callbacks; each subscribe call replaces it, so callbacks still pending from an
     * earlier call post to the newest LiveData.
     */
    private lateinit var locationObserver: MutableLiveData<NetworkResource<Location, Int>>

    fun subscribeToCurrentLocation(context: Context): LiveData<NetworkResource<Location, Int>> {
        with(MutableLiveData<NetworkResource<Location, Int>>()) {
            // Loading is set before the asynchronous listeners can post Success or Error.
            value = NetworkResource.Loading()
            locationObserver = this
        }
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)
        fusedLocationClient.lastLocation.addOnSuccessListener { location ->
            if (location != null) {
                locationObserver.value = NetworkResource.Success(location)
            } else {
                // A null last location, for example when none is cached, falls back to requesting
                // live updates.
                fetchCurrentLocation()
            }
        }
                .addOnFailureListener {
                    // An Error is posted with null data and a string resource for the message.
                    locationObserver.value = NetworkResource.Error(null, R.string.general_location_error)
                }
        return locationObserver
    }

    private fun fetchCurrentLocation() {
        val locationRequest = createLocationRequest()
        val locationCallback = createLocationCallback()
        fusedLocationClient.requestLocationUpdates(locationRequest,
                locationCallback,
                null)
    }

    private fun createLocationCallback(): LocationCallback {
        return object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                locationResult ?: return
                for (location in locationResult.locations) {
                    // Updates are removed on the first delivery, but every location in this batch
                    // is still posted, so the last one wins.
                    fusedLocationClient.removeLocationUpdates(this)
                    locationObserver.value = NetworkResource.Success(location)
                }
            }

            override fun onLocationAvailability(locationAvailability: LocationAvailability?) {
                // Only an explicit "not available" stops updates and posts an Error; a null
                // availability is ignored.
                if (locationAvailability != null && !locationAvailability.isLocationAvailable) {
                    fusedLocationClient.removeLocationUpdates(this)
                    locationObserver.value = NetworkResource.Error(null, R.string.general_location_error)
                }
            }
        }
    }

    private fun createLocationRequest(): LocationRequest {
        return LocationRequest().apply {
            // Values are in milliseconds: updates every 10 s, and never faster than every 5 s.
            interval = 10000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }
}
