/*
 * Declares Retrofit calls that register a device for push messages and unregister it. Registration
 * is a PUT with the push token and device fingerprint as query parameters; unregistering is a
 * form-encoded POST.
 */
package com.miroro.grocery.service.devicemessaging

import retrofit.Callback
import retrofit.http.Body
import retrofit.http.Field
import retrofit.http.FormUrlEncoded
import retrofit.http.POST
import retrofit.http.PUT
import retrofit.http.Path
import retrofit.http.Query

interface DeviceMessagingService {

    @PUT("/api/customer/{customer}/config?app-id=GROCERY")
    fun registerDevice(@Path("customer") customerId: String, @Body body: String, @Query("registration-id") pushToken: String, @Query("phone-uuid") deviceFingerprint: String, callback: Callback<Void>)

    /**
     * Kotlin callers that leave out platform or appId get the defaults shown.
     */
    @POST("/api/wallet/unregister")
    @FormUrlEncoded
    fun unregisterDevice(@Field("customerID") customerId: String, @Field("device-fingerprint") deviceFingerprint: String, @Field("platform") platform: String = "gcm", @Field("app-id") appId: String = "GROCERY", callback: Callback<Void>)
}
