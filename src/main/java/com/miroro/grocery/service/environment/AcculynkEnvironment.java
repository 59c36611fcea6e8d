/*
 * Payment PIN-pad service settings: both constants use HTTPS, and only TEST adds a base path.
 */
package com.miroro.grocery.service.environment;

import com.miroro.grocery.schema.model.service.environment.ServiceConfig;

public enum AcculynkEnvironment implements Environment {
    TEST("test.paysecure.acculynk.net", "PINpad", true),
    PRODUCTION("pinpad.paysecure.acculynk.net", "", true);

    private final ServiceConfig mServiceConfig;

    AcculynkEnvironment(String host, String basePath, boolean useHttps) {
        mServiceConfig = new ServiceConfig(host, basePath, useHttps);
    }

    @Override
    public ServiceConfig getServiceConfig() {
        return mServiceConfig;
    }
}
