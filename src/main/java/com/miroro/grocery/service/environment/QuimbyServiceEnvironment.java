/*
 * Lists the REST endpoints for the Quimby service, each wrapped in a ServiceConfig. Host-only
 * constants use HTTPS with an empty base path. LOCAL_MOCK instead uses plain HTTP and an explicit
 * "v3/api" path.
 */
package com.miroro.grocery.service.environment;

import com.miroro.grocery.schema.model.service.environment.ServiceConfig;

/**
 * An enum listing all the Quimby REST Service environments
 */
public enum QuimbyServiceEnvironment implements Environment {
    //Preserve orders
    LOCAL_MOCK("dev.shop.example:8000/mocks", "v3/api", false),
    STAGE("quimby-stg.mobile.shop.example"),
    TEFLON("quimby-teflon.mobile.shop.example"),
    PRODUCTION("quimby.mobile.shop.example");

    private final ServiceConfig mServiceConfig;

    /**
     * Empty base path and secured=true, so requests go straight to the host root over HTTPS.
     */
    QuimbyServiceEnvironment(String host) {
        this(host, "", true);
    }

    QuimbyServiceEnvironment(String host, String basePath, boolean secured) {
        mServiceConfig = new ServiceConfig(host, basePath, secured);
    }

    public String getHost() {
        return mServiceConfig.getHost();
    }

    @Override
    public ServiceConfig getServiceConfig() {
        return mServiceConfig;
    }
}
