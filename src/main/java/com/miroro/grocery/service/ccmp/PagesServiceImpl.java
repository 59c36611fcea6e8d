/*
 * Builds the content page request from one Service rooted at the plain base path. getPages adds
 * the "pages" segment and sends the store, hierarchy ID and product limit as query parameters.
 * PagesTransformerV3 then turns the PagesResponse into Pages.
 */
package com.miroro.grocery.service.ccmp;

import com.miroro.grocery.schema.model.Pages;
import com.miroro.grocery.schema.model.service.environment.ServiceConfig;
import com.miroro.grocery.schema.response.PagesResponse;
import com.miroro.grocery.schema.transformer.PagesTransformerV3;
import com.miroro.grocery.service.JacksonConverter;

import okhttp3.OkHttpClient;

import lanletra.electrode.net.Request;
import lanletra.electrode.net.service.Log;
import lanletra.electrode.net.service.Service;

/**
 * Implementation of {@link PagesService} using electrode networking.
 */
public class PagesServiceImpl implements PagesService {
    /**
     * This is the only path segment this service appends to the base path.
     */
    private static final String PATH_PAGES = "pages";

    private final Service mService;

    public PagesServiceImpl(ServiceConfig serviceConfig, OkHttpClient httpClient, JacksonConverter converter) {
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
    public Request<Pages> getPages(String storeId, String hierarchicalId, int productLimit) {
        // The hierarchical ID goes out under the name "id" and productLimit under "limit". For
        // example, store 100, ID abc and limit 12 give .../pages with storeId=100, id=abc and
        // limit=12.
        return mService.newRequest()
                .appendPath(PATH_PAGES)
                .query("storeId", storeId)
                .query("id", hierarchicalId)
                .query("limit", productLimit)
                .get(PagesResponse.class, PagesTransformerV3.INSTANCE);
    }
}
