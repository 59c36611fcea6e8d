/*
 * Sets up one HTTP service rooted at the configured base path plus "/store" and issues GET
 * requests under it. Each StoreListResponse is turned into a list of access points by
 * StoreListTransformer.
 */
package com.miroro.grocery.service.store;

import com.google.common.collect.ImmutableList;
import com.miroro.grocery.schema.model.AccessPoint;
import com.miroro.grocery.schema.model.service.environment.ServiceConfig;
import com.miroro.grocery.schema.response.StoreListResponse;
import com.miroro.grocery.schema.transformer.StoreListTransformer;
import com.miroro.grocery.service.JacksonConverter;

import okhttp3.OkHttpClient;

import lanletra.electrode.net.Request;
import lanletra.electrode.net.service.Log;
import lanletra.electrode.net.service.Service;

public class StoreServiceImpl implements StoreService {

    private final Service mService;

    /**
     * Scheme, host and base path come from config, and the given OkHttp client and Jackson
     * converter serve every request from this instance.
     */
    public StoreServiceImpl(ServiceConfig config, OkHttpClient httpClient, JacksonConverter converter) {
        final Service.Builder builder = new Service.Builder()
                .secure(config.getUseHttps())
                .host(config.getHost())
                .path(config.getBasePath() + "/store")
                .okHttpClient(httpClient)
                .converter(converter)
                .logLevel(Log.Level.BASIC);

        mService = builder.build();
    }

    @Override
    public Request<ImmutableList<AccessPoint>> getStore(String storeId) {
        // The store ID becomes the next path segment, e.g. base "/api" and ID "123" give
        // "/api/store/123".
        return mService.newRequest()
                .appendPath(storeId)
                .get(StoreListResponse.class, StoreListTransformer.INSTANCE);
    }
}
