/*
 * Converts a session response into a Session, or null when toSessionOrNull cannot build one.
 */
package com.miroro.grocery.service.session.v3

import com.miroro.grocery.schema.model.Session
import com.miroro.grocery.schema.response.service.session.SessionV3Response
import lanletra.electrode.net.service.Transformer

internal object SessionV3Transformer : Transformer<SessionV3Response, Session?> {
    override fun transform(from: SessionV3Response) = from.toSessionOrNull()
}
