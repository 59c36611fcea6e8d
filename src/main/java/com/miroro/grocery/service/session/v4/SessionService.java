/*
 * Provides the active cart request and v4 session requests, either default or for a given store ID
 * and reason.
 */
package com.miroro.grocery.service.session.v4;

import com.miroro.grocery.schema.model.v4.session.SessionV4;
import com.miroro.grocery.service.cxo.CxoRequest;

import lanletra.electrode.net.Request;

public interface SessionService {
	CxoRequest getActiveCart();
	Request<SessionV4> getSession();
	Request<SessionV4> getSession(String storeId, String reason);

}
