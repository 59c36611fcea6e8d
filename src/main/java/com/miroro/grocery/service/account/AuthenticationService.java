package com.miroro.grocery.service.account;

import com.miroro.grocery.schema.model.v4.auth.Authentication;

import java.util.HashMap;

import lanletra.electrode.net.Request;

/**
 * Unlike the V3 service, signIn returns Authentication and takes extra headers and a client
 * request id.
 */
public interface AuthenticationService {

    /**
     * Continuously validates token. Poison pill on failure. Clients should listen for
     * {@link com.miroro.grocery.event.TokenEvent} to handle state change.
     */
    public Request<String> validateToken();

    public Request<Authentication> signIn(String username, String password, String clientId, HashMap<String, String> headers, String sensorData, String clientRequestId);

    /**
     * Request<Void> carries no response body, only success or failure.
     */
    public Request<Void> logout();

}
