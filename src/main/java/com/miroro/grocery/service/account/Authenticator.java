/*
 * Core sign-in contract. getSession and authenticate return LiveData that emits a NetworkResource
 * carrying a success or failure type, so callers observe results instead of receiving them
 * directly. signOut has a no-argument form and a form taking whether the user is anonymous.
 * resetPassword returns a Request.
 */
package com.miroro.grocery.service.account;

import androidx.lifecycle.LiveData;

import com.miroro.grocery.schema.model.v4.auth.FailedAuthentication;
import com.miroro.grocery.schema.model.v4.auth.SuccessfulAuthentication;
import com.miroro.grocery.schema.model.v4.session.SessionV4;
import com.miroro.grocery.schema.response.data.vo.NetworkResource;

import java.util.HashMap;

import lanletra.electrode.net.Request;

public interface Authenticator {

    /**
     * SessionV4 is used for both the success and the failure payload of the session resource.
     */
    LiveData<NetworkResource<SessionV4, SessionV4>> getSession(String storeId, String accessPointId);

    LiveData<NetworkResource<SuccessfulAuthentication, FailedAuthentication>> authenticate(String username, String password, String clientId, HashMap<String, String> extraHeaders, String sensorData, String clientRequestId);

    void signOut();

    void signOut(boolean isAnonymous);

    Request<Void> resetPassword(String email);

}
