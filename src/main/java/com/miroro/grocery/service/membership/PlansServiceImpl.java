/*
 * Implements PlansService with an electrode Service that is built once, in the constructor, from
 * the given ServiceConfig, HTTP client and converter. getPlans sends a GET to the configured base
 * path plus "/plans", with the store id as the storeId query parameter. The PlansResponse it
 * receives is mapped to Plans through PlansTransformer.
 */
package com.miroro.grocery.service.membership;

import com.miroro.grocery.schema.model.Plans;
import com.miroro.grocery.schema.model.service.environment.ServiceConfig;
import com.miroro.grocery.schema.response.membership.PlansResponse;
import com.miroro.grocery.schema.transformer.PlansTransformer;
import com.miroro.grocery.service.JacksonConverter;

import okhttp3.OkHttpClient;

import lanletra.electrode.net.Request;
import lanletra.electrode.net.service.Log;
import lanletra.electrode.net.service.Service;

public class PlansServiceImpl implements PlansService {
    private static final String STORE_ID = "storeId";
    private static final String PLANS_BASE_PATH = "/plans";
    private final Service service;

    public PlansServiceImpl(final ServiceConfig stsServiceConfig, OkHttpClient httpClient, JacksonConverter converter) {
        // The suffix is joined directly onto the base path. A base path of "/api" gives
        // "/api/plans", so the base path must not end with "/".
        service = new Service.Builder()
                .secure(stsServiceConfig.getUseHttps())
                .host(stsServiceConfig.getHost())
                .path(stsServiceConfig.getBasePath() + PLANS_BASE_PATH)
                .okHttpClient(httpClient)
                .converter(converter)
                .logLevel(Log.Level.BASIC)
                .build();
    }

    @Override
    public Request<Plans> getPlans(String storeId) {
        return service.newRequest()
                .query(STORE_ID, storeId)
                .get(PlansResponse.class, PlansTransformer.INSTANCE);
    }
}
