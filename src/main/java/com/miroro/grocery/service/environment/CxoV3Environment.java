/*
 * Cart and checkout service hosts. The one-argument constructor defaults to HTTPS, every constant
 * has an empty base path, and LOCAL_MOCK and QA opt out of HTTPS.
 */
package com.miroro.grocery.service.environment;

import com.miroro.grocery.schema.model.service.environment.ServiceConfig;

public enum CxoV3Environment implements Environment {
    LOCAL_MOCK("dev.shop.example:8000/mocks", false),
    QA("app.q3.api.prod.shop.example", false),
    STG("grocery-stg.shop.example"),
    TEFLON("grocery-teflon.shop.example"),
    PRODUCTION("grocery.shop.example");

    private final ServiceConfig mServiceConfig;

    CxoV3Environment(String host) {
        this(host, true);
    }

    CxoV3Environment(String host, boolean useHttps) {
        mServiceConfig = new ServiceConfig(host, "", useHttps);
    }

    CxoV3Environment(String host, String basePath, boolean useHttps) {
        mServiceConfig = new ServiceConfig(host, basePath, useHttps);
    }

    @Override
    public ServiceConfig getServiceConfig() {
        return mServiceConfig;
    }

    /**
     * Empty for every constant as declared, because the constructors the constants use pass "".
     */
    public String getBasePath() {
        return mServiceConfig.getBasePath();
    }
}
