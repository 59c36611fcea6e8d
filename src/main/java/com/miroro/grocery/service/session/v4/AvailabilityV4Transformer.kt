/*
 * Adapts an availability response into the service availability model through
 * toServiceAvailabilityOrNull, passing any null result through unchanged.
 */
package com.miroro.grocery.service.session.v4

import com.miroro.grocery.schema.response.availability.v4.AvailabilityV4Response
import com.miroro.grocery.schema.response.availability.v4.ServiceAvailabilityV4

import lanletra.electrode.net.service.Transformer

object AvailabilityV4Transformer : Transformer<AvailabilityV4Response, ServiceAvailabilityV4> {
    override fun transform(from: AvailabilityV4Response): ServiceAvailabilityV4? {
        return from.toServiceAvailabilityOrNull()
    }
}
