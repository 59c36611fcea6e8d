/*
 * Builds request objects for the V3 availability endpoints. The constructor configures one
 * electrode Service from the ServiceConfig, the shared OkHttp client and the Jackson converter.
 * Each method starts a fresh request from that Service, adds its own path segments or body, and
 * names the response class.
 */
package com.miroro.grocery.service.availability;

import com.google.common.collect.ImmutableMap;
import com.miroro.grocery.schema.model.ServiceAvailability;
import com.miroro.grocery.schema.model.service.environment.ServiceConfig;
import com.miroro.grocery.schema.response.AvailabilityResponse;
import com.miroro.grocery.schema.transformer.AvailabilityTransformer;
import com.miroro.grocery.service.JacksonConverter;

import okhttp3.OkHttpClient;

import lanletra.electrode.net.Request;
import lanletra.electrode.net.service.Log;
import lanletra.electrode.net.service.Service;

public class AvailabilityServiceImpl implements AvailabilityService {

    /**
     * Built once in the constructor and only read afterwards, so every request shares its scheme,
     * host, path prefix and log level.
     */
    private final Service mService;

    public AvailabilityServiceImpl(ServiceConfig config, OkHttpClient httpClient, JacksonConverter converter) {
        // All requests go under base path + "/availability".
        mService = new Service.Builder()
                .secure(config.getUseHttps())
                .host(config.getHost())
                .path(config.getBasePath() + "/availability")
                .okHttpClient(httpClient)
                .converter(converter)
                .logLevel(Log.Level.BASIC)
                .build();
    }

    @Override
    public Request<ServiceAvailability> getStoreInfo(String storeId) {
        // Two segments follow the prefix, so store ID 42 gives .../availability/store/42, and
        // AvailabilityTransformer turns the AvailabilityResponse into a ServiceAvailability.
        return mService.newRequest()
                .appendPath("store")
                .appendPath(storeId)
                .get(AvailabilityResponse.class, AvailabilityTransformer.INSTANCE);
    }

    @Override
    public Request<Void> joinWaitList(String postalCode, String email) {
        // Guava's ImmutableMap.of throws a NullPointerException on a null value, so postalCode and
        // email must both be non-null when this is called.
        return mService.newRequest()
                .appendPath("waitlist")
                .post(ImmutableMap.of("postalCode", postalCode, "email", email), Void.class);
    }
}
