/*
 * Body posted to the bootstrap endpoint, describing the device, the user and store, and the
 * experiment data.
 */
package com.miroro.grocery.service.config

import com.fasterxml.jackson.annotation.JsonInclude

/**
 * Null fields are left out of the JSON, so a null storeId is not sent at all.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
data class InitRequest(
        val deviceVersion: String? = "7.27.0",

        val deviceType: String? = "android",

        val deviceOs: String? = "android",

        val userInfo: UserInfo?,

        val storeId: String?,

        val expo: Expo? = Expo()
) {

    companion object {
        /**
         * Wraps visitorId and customerId into UserInfo and swaps a null expo for a default Expo.
         * The device fields are not parameters, so they always take their defaults.
         */
        fun create(customerId: String?, storeId: String?, visitorId: String?,
                   expo: Expo?): InitRequest {
            return InitRequest(
                    userInfo = UserInfo(visitorId, customerId),
                    storeId = storeId,
                    expo = expo ?: Expo()
            )
        }
    }
}
