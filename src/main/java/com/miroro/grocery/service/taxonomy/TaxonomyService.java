/*
 * Declares the taxonomy lookup by store ID and names the query parameter keys and fixed values
 * used with it. It also defines a shared map of the tenant, channel and enrich pairs common to
 * those requests.
 */
package com.miroro.grocery.service.taxonomy;

import com.google.common.collect.ImmutableMap;
import com.miroro.grocery.schema.model.TaxonomyNode;

import java.util.Map;

import lanletra.electrode.net.Request;

public interface TaxonomyService {
	String PARAM_P13N = "p13n";
	String PARAM_TENANT_NAME = "tenant";
	String PARAM_TENANT_VALUE = "WM_TO_GO";
	String PARAM_CHANNEL_NAME = "channel";
	String PARAM_CHANNEL_VALUE = "WWW";
	String PARAM_ZONE = "zone";
	String PARAM_PAGE_TYPE = "pageType";
    String PARAM_DEVICE_TYPE_NAME = "deviceType";
    String PARAM_DEVICE_TYPE_VALUE = "android";
    String PARAM_APPVERSION = "appVersion";
    String PARAM_CCMP = "CCMP";
	String PARAM_USER_REQ_INFO = "userReqInfo";
	String PARAM_ENRICH = "enrich";
	String PARAM_ENRICH_VALUE = "iro,athenaunified,tango,karf";
	String PARAM_STORE_ID = "storeId";
	String PARAM_STORE_IDS = "storeIds";
	String PARAM_TARGETING = "targeting";

    /**
     * The ImmutableMap rejects put with UnsupportedOperationException, so callers must copy it
     * before adding request-specific parameters.
     */
    Map<String, String> TEMPO_COMMON_PARAMS =
            (ImmutableMap.of(PARAM_TENANT_NAME, PARAM_TENANT_VALUE,
                    PARAM_CHANNEL_NAME, PARAM_CHANNEL_VALUE,
                    PARAM_ENRICH, PARAM_ENRICH_VALUE));

	Request<TaxonomyNode> getTaxonomy(String storeId);
}
