/*
 * Models one session response as a Jackson-mapped data class where every property except
 * cartVersion is nullable with a null default, so only cartVersion must be supplied to construct
 * it.
 */
package com.miroro.grocery.schema.response.service.session

import com.fasterxml.jackson.annotation.JsonProperty
import com.miroro.grocery.schema.response.AvailablePlansResponse
import com.miroro.grocery.schema.response.CustomerResponse
import com.miroro.grocery.schema.response.RecentOrdersResponse
import com.miroro.grocery.schema.response.availability.v4.AvailabilityV4Response
import com.miroro.grocery.schema.response.service.cxo.impl.cart.CartResponse

/**
 * The JSON key code is bound to errorType through JsonProperty, so the Kotlin name differs from
 * the wire name.
 */
data class SessionV4Response(

        @JsonProperty("code")
        val errorType: String? = null,

        val sessionData: SessionData? = null,

        val cart: CartResponse? = null,

        val serviceAvailability: AvailabilityV4Response? = null,

        // note that this is one order response, not wrapped within any list
        val order: RecentOrdersResponse? = null,

        val favorites: List<String>? = null,

        val customer: CustomerResponse? = null,

        val cartVersion: Long,

        @JsonProperty("errors")
        val errors: List<InternalSessionError>? = null,

        val availablePlans: AvailablePlansResponse? = null
)
