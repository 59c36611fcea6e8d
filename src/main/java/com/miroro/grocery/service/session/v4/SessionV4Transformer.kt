/*
 * Adapts a session response to the SessionV4 model through toSessionOrNull, passing any null
 * result through unchanged.
 */
package com.miroro.grocery.service.session.v4

import com.miroro.grocery.schema.model.v4.session.SessionV4
import com.miroro.grocery.schema.response.service.session.SessionV4Response

import lanletra.electrode.net.service.Transformer

object SessionV4Transformer : Transformer<SessionV4Response, SessionV4> {
    override fun transform(from: SessionV4Response): SessionV4? {
        return from.toSessionOrNull()
    }
}
