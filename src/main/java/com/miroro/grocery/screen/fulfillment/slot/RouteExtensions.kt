/*
 * Reads named string values from a route's ERN route, and turns the reservationError value into a
 * ReservationError model.
 */
package com.miroro.grocery.screen.fulfillment.slot

import com.miroro.grocery.electrode.util.ErnRouteUtil
import com.miroro.grocery.navigation.Route
import com.miroro.grocery.schema.model.ReservationError
import com.miroro.grocery.schema.model.toReservationErrorOrNull
import com.miroro.grocery.schema.response.ReservationErrorResponse
import com.miroro.grocery.service.ObjectMapperFactory

/**
 * Gives null when there is no ERN route. Otherwise the stored JSON text is parsed, and the result
 * can still be null after conversion.
 */
fun Route.toReservationError(): ReservationError? {
    return this.ernRoute?.run {
        val jsonString = ErnRouteUtil.getString(this, "reservationError")
        jsonString.toReservationError()
    }
}

// Returns the literal string "null" when the route carries no ERN route
fun Route.toCustomPayload(payloadKey: String): String {
    var payload = "null"
    this.ernRoute?.run {
        payload = ErnRouteUtil.getString(this, payloadKey)
    }
    return payload
}

/**
 * False when there is no ERN route, so callers such as newInstance fall back to their defaults.
 */
fun Route.hasPayloadKey(payloadKey: String): Boolean {
    this.ernRoute?.run { return ErnRouteUtil.hasString(this, payloadKey) }
    return false
}

private fun String.toReservationError(): ReservationError? {
    // A fresh mapper is made on each call, and the JSON is read into the response type before it
    // is converted to the model.
    val mapper = ObjectMapperFactory.create()

    val reservationError = mapper.readValue(this, ReservationErrorResponse::class.java)
    return reservationError.toReservationErrorOrNull()
}
