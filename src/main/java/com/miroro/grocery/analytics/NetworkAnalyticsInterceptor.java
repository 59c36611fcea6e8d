/*
 * OkHttp interceptor that times each call with the elapsed-realtime clock, then passes the
 * response and its duration, or the IOException, to Analytics.
 */
package com.miroro.grocery.analytics;

import android.os.SystemClock;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Reports every HTTP call the app makes: its status and time, or the exception that ended it.
 */
public class NetworkAnalyticsInterceptor implements Interceptor {

    private final Analytics mAnalytics;

    public NetworkAnalyticsInterceptor(Analytics analytics) {
        mAnalytics = analytics;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // elapsedRealtime is monotonic, so a change to the wall clock cannot distort the measured
        // duration.
        long start = SystemClock.elapsedRealtime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            mAnalytics.trackHttpException(request, e);
            // The exception is rethrown unchanged, so the caller sees the same failure. Only
            // IOExceptions are reported.
            throw e;
        }
        mAnalytics.trackHttpResponse(response, SystemClock.elapsedRealtime() - start);
        return response;
    }
}
