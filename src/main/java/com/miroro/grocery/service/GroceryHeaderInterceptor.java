/*
 * OkHttp interceptor that adds tracking headers to requests bound for the grocery environment host
 * or the CXO service host. Each such request gets a fresh correlation id, the platform and app
 * version, and the analytics session and visitor ids. Requests to any other host, or any request
 * made while disabled, pass through unchanged. The host list is captured once in the constructor,
 * so a later change to either environment is not seen here.
 */
package com.miroro.grocery.service;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;
import com.miroro.grocery.analytics.AnalyticsSettings;
import com.miroro.grocery.service.environment.CxoV3Environment;
import com.miroro.grocery.service.environment.GroceryEnvironment;
import com.miroro.grocery.util.CorrelationIdHelper;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import lanletra.electrode.util.logging.ELog;

public class GroceryHeaderInterceptor implements Interceptor {

    /**
     * Atomic so a setEnabled call from one thread is seen by intercept running on OkHttp's network
     * threads; it starts enabled.
     */
    private final AtomicBoolean mIsEnabled;

    private final List<String> mValidHosts;

    private final AnalyticsSettings mAnalyticsSettings;

    private static final String HEADER_CORRELATION_ID = "wg-correlation-id";

    private static final String HEADER_MOBILE_PLATFORM = "wg-mobile-platform";

    private static final String HEADER_APP_VERSION = "wg-mobile-app-version";

    private static final String SID = "sid";

    private static final String VID = "vid";

    private static final String HEADER_MOBILE_PLATFORM_VALUE = "android";

    public GroceryHeaderInterceptor(GroceryEnvironment environment, CxoV3Environment cxoEnvironment, AnalyticsSettings analyticsSettings) {
        mIsEnabled = new AtomicBoolean(true);
        // Both hosts are read once here; Guava's ImmutableList.of rejects null elements, so a null
        // host makes construction throw.
        mValidHosts = ImmutableList.of(environment.getHost(), cxoEnvironment.getServiceConfig().getHost());
        mAnalyticsSettings = analyticsSettings;
    }

    /**
     * Uses exact, case-sensitive string equality against the two configured hosts; subdomains or
     * other spellings do not match.
     */
    private boolean isValidHost(final String host) {
        return Iterables.any(mValidHosts, new com.google.common.base.Predicate<String>() {
            @Override
            public boolean apply(String input) {
                return input.equals(host);
            }
        });
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();

        if (mIsEnabled.get() && isValidHost(request.url().host())) {
            // A new id is generated on every intercept call and logged, so a client log line can
            // be matched to the server-side request.
            String correlationId = CorrelationIdHelper.generateId();
            ELog.d("Network", "[X] --> " + HEADER_CORRELATION_ID + "=" + correlationId);
            // addHeader appends rather than replaces, so a header of the same name already on the
            // request is sent twice; OkHttp rejects null header values, so the session and visitor
            // ids must be non-null here.
            request = request.newBuilder()
                    .addHeader(HEADER_CORRELATION_ID, correlationId)
                    .addHeader(HEADER_MOBILE_PLATFORM, HEADER_MOBILE_PLATFORM_VALUE)
                    .addHeader(HEADER_APP_VERSION, "7.27.0")
                    .addHeader(SID, mAnalyticsSettings.getSessionId())
                    .addHeader(VID, mAnalyticsSettings.getVisitorId())
                    .build();
        }
        // Every request proceeds exactly once, whether or not headers were added.
        return chain.proceed(request);
    }

    public void setEnabled(boolean enable) {
        mIsEnabled.set(enable);
    }
}
