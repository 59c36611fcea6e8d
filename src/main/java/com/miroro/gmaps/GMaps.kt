/*
 * Wraps a lazily built Google Maps REST client, adding the stored API key to each distance matrix
 * request and returning the reply as an RxJava Single.
 */
package com.miroro.gmaps

import com.miroro.gmaps.rest.DistanceMatrix
import com.miroro.gmaps.rest.GoogleMapsApi
import io.reactivex.Single

class GMaps @JvmOverloads constructor(private val apiKey: String, private val baseUrl: String = "https://maps.googleapis.com/maps/api/", private val showLogs: Boolean = false) {

    /**
     * API client, created on first use.
     */
    private val googleMapsApi: GoogleMapsApi by lazy {
        GoogleMapsServiceProvider(showLogs, baseUrl).api()
    }

    /**
     * Java callers may omit departureTime, which then defaults to "now".
     */
    @JvmOverloads
    fun getDistanceMatrix(origins: String, destinations: String, departureTime: String = "now"): Single<DistanceMatrix> {
        return googleMapsApi.getDistanceMatrix(origins, destinations, apiKey, departureTime)
    }

}
