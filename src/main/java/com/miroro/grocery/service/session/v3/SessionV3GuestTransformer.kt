/*
 * Extracts the guest customer from a session response, or null if there is none.
 */
package com.miroro.grocery.service.session.v3

import com.miroro.grocery.schema.model.Customer
import com.miroro.grocery.schema.response.service.session.SessionV3Response
import lanletra.electrode.net.service.Transformer

internal object SessionV3GuestTransformer : Transformer<SessionV3Response, Customer?> {
    override fun transform(from: SessionV3Response) = from.toGuestOrNull()
}
