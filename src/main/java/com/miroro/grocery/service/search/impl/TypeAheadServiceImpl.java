/*
 * Asks the autocompletion endpoint for suggested search texts. The constructor builds one Service
 * from the same kind of ServiceConfig the product service uses. Each query call then returns a
 * new, unsent GET Request that TypeAheadTransformer turns into a TypeAheadResult. The text and the
 * limit are sent unchanged.
 */
package com.miroro.grocery.service.search.impl;

import com.miroro.grocery.schema.model.TypeAheadResult;
import com.miroro.grocery.schema.model.service.environment.ServiceConfig;
import com.miroro.grocery.schema.response.TypeAheadResponse;
import com.miroro.grocery.schema.transformer.TypeAheadTransformer;
import com.miroro.grocery.service.JacksonConverter;
import com.miroro.grocery.service.search.TypeAheadService;

import okhttp3.OkHttpClient;

import lanletra.electrode.net.Request;
import lanletra.electrode.net.service.Log;
import lanletra.electrode.net.service.Service;

/**
 * Implementation of {@link TypeAheadService} using electrode networking.
 */
public class TypeAheadServiceImpl implements TypeAheadService {
    /**
     * Appended to the configured base path.
     */
    private static final String PATH_AUTOCOMPLETE = "AutocompletionServer";

    private final Service mService;

    public TypeAheadServiceImpl(ServiceConfig serviceConfig, OkHttpClient httpClient, JacksonConverter converter) {
        mService = new Service.Builder()
                .secure(serviceConfig.getUseHttps())
                .host(serviceConfig.getHost())
                .path(serviceConfig.getBasePath())
                .converter(converter)
                .logLevel(Log.Level.BASIC)
                .okHttpClient(httpClient)
                .build();
    }

    @Override
    public Request<TypeAheadResult> query(String query, int limit) {
        // Sends query and limit unchanged: "mil" with limit 5 requests
        // AutocompletionServer?query=mil&limit=5.
        return mService.newRequest()
                .appendPath(PATH_AUTOCOMPLETE)
                .query("query", query)
                .query("limit", limit)
                .get(TypeAheadResponse.class, TypeAheadTransformer.INSTANCE);
    }
}
