/*
 * Declares the zip-code entry screen's analytics events.
 */
package com.miroro.grocery.analytics

interface ZipCodeAnalytics {
    fun trackEnterZipCode()
    fun trackUseCurrentLocation()
    fun trackSetMyLocation(updatedZipCode: String)
    fun trackLocationAccessPermission(permissionResponse: String)
}
