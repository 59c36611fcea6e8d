package com.miroro.grocery.service.account;

import com.miroro.grocery.schema.model.Session;

import lanletra.electrode.net.Request;

/**
 * @deprecated in favor of {@link AuthenticationService}
 */
@Deprecated
public interface AuthenticationServiceV3 {

    /**
     * Continuously validates token. Poison pill on failure. Clients should listen for
     * {@link com.miroro.grocery.event.TokenEvent} to handle state change.
     */
    public Request<String> validateToken();

    /**
     * Differs from AuthenticationService.signIn by the accessPrefs argument and the Session
     * result.
     */
    public Request<Session> signIn(String username, String password, String accessPrefs, String clientId, String sensorData);

    public Request<Void> logout();

    /**
     * Password reset is also exposed by Authenticator.resetPassword.
     */
    public Request<Void> resetPassword(String email);

}
