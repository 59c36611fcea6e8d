/*
 * Builds the request for one store's department taxonomy. A service client is configured once from
 * ServiceConfig's host, base path and HTTPS flag. Each getTaxonomy call adds the tempo path and
 * store-specific queries, then hands the TaxonomyResponse to a TaxonomyDepartmentsTransformer for
 * that store, which yields a TaxonomyNode.
 */
package com.miroro.grocery.service.taxonomy.impl

import com.miroro.grocery.schema.model.TaxonomyNode
import com.miroro.grocery.schema.model.service.environment.ServiceConfig
import com.miroro.grocery.service.JacksonConverter
import com.miroro.grocery.service.config.TaxonomyDepartmentsTransformer
import com.miroro.grocery.service.config.TaxonomyResponse
import com.miroro.grocery.service.taxonomy.TaxonomyService
import com.miroro.grocery.service.taxonomy.TaxonomyUtil
import okhttp3.OkHttpClient
import lanletra.electrode.net.Request
import lanletra.electrode.net.service.Log
import lanletra.electrode.net.service.Service

class DepartmentsZoneServiceImpl(
    serviceConfig: ServiceConfig,
    okHttpClient: OkHttpClient,
    converter: JacksonConverter) :
        TaxonomyService {

    /**
     * The client is built once per instance, so every request shares the same client, converter
     * and host settings.
     */
    private val mService = Service.Builder()
            .okHttpClient(okHttpClient)
            .converter(converter)
            .logLevel(Log.Level.BASIC)
            .secure(serviceConfig.useHttps)
            .host(serviceConfig.host)
            .path(serviceConfig.basePath)
            .build()

    /**
     * The request is only built here, not sent; storeId feeds both the query parameters and the
     * transformer.
     */
    override fun getTaxonomy(storeId: String): Request<TaxonomyNode> {
        return mService.newRequest()
                .appendPath("tempo")
                .query(TaxonomyUtil.getTempoParams(storeId))
                .query("pageType", "global_header")
                .query("storeId", storeId)
                .query("zone", "departmentZone")
                .queryIfNotEmpty("targeting", TaxonomyUtil.getTargetingJson(storeId))
                .get(TaxonomyResponse::class.java, TaxonomyDepartmentsTransformer(storeId))
    }
}
