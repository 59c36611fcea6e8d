/*
 * Device messaging hosts carry their scheme inside the host string. Every constant passes false
 * for the ServiceConfig HTTPS flag and leaves the base path empty.
 */
package com.miroro.grocery.service.environment;

import com.miroro.grocery.schema.model.service.environment.ServiceConfig;

public enum DeviceMessagingEnvironment implements Environment {
    STG("https://receipts-stg0.shop.example"),
    TEFLON("https://receipts-teflon0.shop.example"),
    PRODUCTION("https://receipts.shop.example"),
    LOCAL_MOCK("http://dev.shop.example:8000");

    private final ServiceConfig mServiceConfig;

    DeviceMessagingEnvironment(String host) {
        mServiceConfig = new ServiceConfig(host, "", false);
    }

    @Override
    public ServiceConfig getServiceConfig() {
        return mServiceConfig;
    }
}
