/*
 * Builds the V4 availability lookup on the same "/availability" prefix as the V3 service, but adds
 * no further path segment. Every input travels as a query parameter of one GET, and
 * AvailabilityV4Transformer turns the AvailabilityV4Response into a ServiceAvailabilityV4. The
 * Service is configured once in the constructor and reused for each call.
 */
package com.miroro.grocery.service.availability;

import com.miroro.grocery.schema.model.service.environment.ServiceConfig;
import com.miroro.grocery.schema.response.availability.v4.AvailabilityV4Response;
import com.miroro.grocery.schema.response.availability.v4.ServiceAvailabilityV4;
import com.miroro.grocery.service.JacksonConverter;
import com.miroro.grocery.service.session.v4.AvailabilityV4Transformer;

import okhttp3.OkHttpClient;

import lanletra.electrode.net.Request;
import lanletra.electrode.net.service.Log;
import lanletra.electrode.net.service.Service;

public class AvailabilityServiceV4Impl implements AvailabilityServiceV4 {

    /**
     * Holds the scheme, host, prefix, client, converter and log level that every request shares.
     */
    private final Service mService;

    public AvailabilityServiceV4Impl(ServiceConfig config, OkHttpClient httpClient, JacksonConverter converter) {
        mService = new Service.Builder()
                .secure(config.getUseHttps())
                .host(config.getHost())
                .path(config.getBasePath() + "/availability")
                .okHttpClient(httpClient)
                .converter(converter)
                .logLevel(Log.Level.BASIC)
                .build();
    }

    /**
     * Parameters left null or empty are not sent.
     */
    @Override
    public Request<ServiceAvailabilityV4> getServiceAvailability(String postalCode, String addressLineOne, String addressLineTwo,
                                                                 Double longitude, Double latitude, boolean validateAddress,
                                                                 String phoneNumber) {
        // Postal code, coordinates and validateAddress go through plain query, while the two
        // address lines and the phone number go through queryIfNotEmpty. Because validateAddress
        // is a primitive, it is never null. For example, postalCode 12345 with validateAddress
        // false and an empty addressLineTwo adds no addressLineTwo parameter.
        return mService.newRequest()
                .query("postalCode", postalCode)
                .queryIfNotEmpty("addressLineOne", addressLineOne)
                .queryIfNotEmpty("addressLineTwo", addressLineTwo)
                .query("longitude", longitude)
                .query("latitude", latitude)
                .query("validateAddress", validateAddress)
                .queryIfNotEmpty("phoneNumber", phoneNumber)
                .get(AvailabilityV4Response.class, AvailabilityV4Transformer.INSTANCE);
    }
}
