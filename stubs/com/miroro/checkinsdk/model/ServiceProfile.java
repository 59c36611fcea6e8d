// Stand-in for the maker's check-in SDK (not served by any registry): the service a client talks to,
// the headers it sends and, when given, its base URL.
package com.miroro.checkinsdk.model;

public class ServiceProfile {
    private final String serviceName;
    private final String tenantId;
    private final String verticalId;
    private final String consumerId;
    private final String environment;
    private final boolean debug;
    private final String serviceVersion;
    private final String baseUrl;
    private volatile String authToken;

    public ServiceProfile(String serviceName, String tenantId, String verticalId, String consumerId, String environment,
                          boolean debug, String serviceVersion, String baseUrl) {
        this.serviceName = serviceName;
        this.tenantId = tenantId;
        this.verticalId = verticalId;
        this.consumerId = consumerId;
        this.environment = environment;
        this.debug = debug;
        this.serviceVersion = serviceVersion;
        this.baseUrl = baseUrl;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getVerticalId() {
        return verticalId;
    }

    public String getConsumerId() {
        return consumerId;
    }

    public String getEnvironment() {
        return environment;
    }

    public String getServiceVersion() {
        return serviceVersion;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
}
