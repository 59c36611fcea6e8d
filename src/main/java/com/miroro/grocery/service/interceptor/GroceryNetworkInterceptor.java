/*
 * OkHttp interceptor that rebuilds the Cookie header of every outgoing request and collects
 * persistent cookies from every response. The header is assembled in this order, joined by
 * semicolons: the request's existing cookies, one of two feature flags, Tempo device cookies, the
 * expo cookie from analytics settings, a CID taken from a request header, cookies from the
 * persistent store, and finally the fixed string given at construction. After the response
 * arrives, cookies whose names are in the store's persistent list are saved. When a save returns
 * true, mParticle is opted out for CCPA.
 */
package com.miroro.grocery.service.interceptor;

import android.text.TextUtils;

import com.miroro.grocery.analytics.AnalyticsSettings;
import com.miroro.grocery.analytics.MParticleEventTracker;
import com.miroro.grocery.service.environment.GroceryEnvironmentProvider;
import com.miroro.grocery.util.settings.PersistentCookieStore;

import java.io.IOException;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class GroceryNetworkInterceptor implements Interceptor {
    private static final String COOKIE_DELIMITER = ";";
    private static final String HEADER_COOKIE = "Cookie";
    private static final String COOKIE_AUTOCOMPLETE_ENABLED = "wg_newspa=true";
    private static final String COOKIE_ELECTRODE_GROCERY = "electrodeGrocery=true";

    /**
     * Callers set a request header with this name. Its value is copied into the cookie as
     * "CID=value", and the header itself stays on the request.
     */
    public static final String COOKIE_CID_NAME = "CID";

    // Cookie for setting device OS to Android
    private static final String COOKIE_DEVICE_OS = "deviceOs=android";

    // Cookie for setting device type to Android
    private static final String COOKIE_DEVICE_TYPE = "deviceType=android";

    // Cookie for setting device version to app version
    static final String COOKIE_DEVICE_VERSION = String.format("deviceVersion=%s", "7.27.0");

    /**
     * Appended last, after a delimiter, to every request without any condition.
     */
    private final String mCookies;
    private final AnalyticsSettings mAnalyticsSettings;
    private final PersistentCookieStore mPersistentCookieStore;
    private final MParticleEventTracker mParticleEventTracker;

    public GroceryNetworkInterceptor(String cookies,
                                     AnalyticsSettings analyticsSettings,
                                     PersistentCookieStore persistentCookieStore,
                                     MParticleEventTracker particleEventTracker) {
        super();
        mCookies = cookies;
        mAnalyticsSettings = analyticsSettings;
        mPersistentCookieStore = persistentCookieStore;
        mParticleEventTracker = particleEventTracker;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        String existingCookies = original.header(HEADER_COOKIE);

        StringBuilder cookieBuilder = new StringBuilder();

        // A delimiter is added only after existing cookies, so the header never starts with ";".
        // For example, "a=1" becomes "a=1;wg_newspa=true".
        if (!TextUtils.isEmpty(existingCookies)) {
            cookieBuilder.append(existingCookies).append(COOKIE_DELIMITER);
        }

        // Exactly one of the two flags is always appended, so every later part can safely begin
        // with its own delimiter.
        if (needsElectrodeCookie(original)) {
            cookieBuilder.append(COOKIE_ELECTRODE_GROCERY);
        } else {
            cookieBuilder.append(COOKIE_AUTOCOMPLETE_ENABLED);
        }

        // add cookies for Tempo app identification, only for Tempo hosts
        if (isTempo(original.url().host())) {
            // For a host such as "api.tempo.example" this adds
            // ";deviceOs=android;deviceType=android;deviceVersion=7.27.0".
            cookieBuilder.append(COOKIE_DELIMITER)
                    .append(COOKIE_DEVICE_OS)
                    .append(COOKIE_DELIMITER)
                    .append(COOKIE_DEVICE_TYPE)
                    .append(COOKIE_DELIMITER)
                    .append(COOKIE_DEVICE_VERSION);
        }

        // check if the user is part of any expo
        String expoCookies = mAnalyticsSettings.getExpoCookie();
        if (expoCookies != null) {
            cookieBuilder.append(COOKIE_DELIMITER);
            cookieBuilder.append(expoCookies);
        }

        // check if we added a specific CID which will be used.
        String cid = original.header(COOKIE_CID_NAME);

        if (!TextUtils.isEmpty(cid)) {
            cookieBuilder.append(COOKIE_DELIMITER)
                    .append(COOKIE_CID_NAME).append('=').append(cid);
        }

        //add existing cookies from value store
        mPersistentCookieStore.loadPersistentCookiesToRequest(original.url().uri(), cookieBuilder);

        cookieBuilder.append(COOKIE_DELIMITER).append(mCookies);

        // add cookies to request header
        Request newRequest = original.newBuilder()
                .header(HEADER_COOKIE, cookieBuilder.toString())
                .build();

        Response response = chain.proceed(newRequest);

        //check if response is containing any persistent cookies and store it to value store
        final List<Cookie> cookies = Cookie.parseAll(original.url(), response.headers());

        for (Cookie cookie : cookies) {
            if (PersistentCookieStore.Companion.getPersistentCookieNames().contains(cookie.name())) {
                // Only cookies named in the persistent list are passed to the store, and a true
                // result from the store is what triggers the CCPA opt-out.
                if (mPersistentCookieStore.addSodCookieStr(cookie.toString())) {
                    mParticleEventTracker.optOutMParticleForCCPA();
                }
            }
        }

        return response;
    }

    private boolean needsElectrodeCookie(Request original) {
        // Both conditions must hold: the host is the stage host, and a path segment is exactly
        // "v3" or "AutocompletionServer". A stage URL ending in /v3/search gets
        // electrodeGrocery=true, while the same path on any other host gets wg_newspa=true.
        return isStage(original.url().host()) && (original.url().pathSegments().contains("v3") ||
                original.url().pathSegments().contains("AutocompletionServer"));
    }

    private boolean isStage(String host) {
        // This is an exact host match, so a subdomain of the stage host does not count.
        return GroceryEnvironmentProvider.getStage().getHost().equals(host);
    }

    private boolean isTempo(String host) {
        // This is a substring match, so any host containing "tempo" anywhere qualifies.
        return host != null && host.contains("tempo");
    }

}
