/*
 * Adds headers to every outgoing OkHttp request and then checks the reply. The headers are JSON
 * content headers, values read from the headers repository, a fresh correlation id and, when
 * present, an auth token. A 401 reply is closed, an unauthorized event is broadcast and
 * CheckInException is thrown, so callers up the chain never receive that response. The repository
 * is read again on each request, so a value changed there applies from the next call on.
 */
package com.miroro.checkinsdk.rest.cine;

import android.text.TextUtils;

import com.miroro.checkinsdk.commom.IntentBroadcaster;
import com.miroro.checkinsdk.model.ServiceProfile;
import com.miroro.checkinsdk.model.checkin.CheckInException;

import java.io.IOException;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RequestInterceptor implements Interceptor {

    /**
     * Source of the per-request header values; addHeaders reads it on every call rather than
     * caching a copy.
     */
    private HeadersRepository      headersRepository;
    private IntentBroadcaster intentBroadcaster;

    public RequestInterceptor(HeadersRepository headersRepository, IntentBroadcaster intentBroadcaster) {
        this.headersRepository = headersRepository;
        this.intentBroadcaster = intentBroadcaster;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        addHeaders(builder);

        Request request = builder.build();
        Response response = chain.proceed(request);

        // Must run after proceed, since the status code exists only then; on a 401 it throws, so
        // the return below is reached only for other codes.
        handleResponse(response);

        return response;
    }

    /**
     * Holds the interceptor's lock while the repository is read, so concurrent requests build
     * their headers one at a time. addHeader appends without removing, so a header the caller
     * already set is sent twice.
     */
    private synchronized void addHeaders(Request.Builder builder) {
        ServiceProfile headers = headersRepository.getHeaders();

        builder.addHeader("Content-Type", "application/json");
        builder.addHeader("Accept", "application/json");
        builder.addHeader("WM_CONSUMER.TENANT_ID", headers.getTenantId());
        builder.addHeader("WM_CONSUMER.VERTICAL_ID", headers.getVerticalId());
        // Each pass through intercept draws its own random UUID, so two requests never share a
        // correlation id by construction.
        builder.addHeader("WM_QOS.CORRELATION_ID", UUID.randomUUID().toString());
        builder.addHeader("WM_SVC.NAME", headers.getServiceName());
        builder.addHeader("WM_SVC.VERSION", headers.getServiceVersion());
        builder.addHeader("WM_SVC.ENV", headers.getEnvironment());
        builder.addHeader("WM_CONSUMER.ID", headers.getConsumerId());
        builder.addHeader("APP_VERSION_CODE", "5.2.1");
        String authToken = headers.getAuthToken();
        // TextUtils.isEmpty is true for both null and "", so the auth header is left out in either
        // case rather than sent blank.
        if (!TextUtils.isEmpty(authToken)) {
            builder.addHeader("WM_SEC.AUTH_TOKEN", authToken);
        }
    }

    private void handleResponse(Response response) {
        if (isUnauthorized(response)) {
            // Closed here because the response is never returned; an unclosed body would keep its
            // connection held.
            response.close();
            intentBroadcaster.broadcastUnauthorized();
            throw new CheckInException("Please provide a valid auth token.");
        }
    }

    private boolean isUnauthorized(Response response) {
        return response.code() == 401;
    }
}
