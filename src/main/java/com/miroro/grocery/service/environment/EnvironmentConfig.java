/*
 * Each constant bundles one environment per backend service, so one choice configures the whole
 * app. valueOf works the other way, finding the config that matches a set of service environments.
 * setLocalMockHosts rewrites the shared ServiceConfig objects of the local mock constants, so the
 * new host is seen by every holder of those constants for the rest of the process.
 */
package com.miroro.grocery.service.environment;

import com.miroro.grocery.checkin.PegasusEnvironment;

public enum EnvironmentConfig {
    LOCAL_MOCK(
        GroceryEnvironmentProvider.getLocalMock(),
        QuimbyServiceEnvironment.LOCAL_MOCK,
        CxoV3Environment.LOCAL_MOCK,
        DeviceMessagingEnvironment.STG,
        PegasusEnvironment.MOCK,
        AcculynkEnvironment.TEST),
    /**
     * DEV and STAGE differ only in their grocery environment, as do PROD_TEST and PRODUCTION, so
     * valueOf tells each pair apart by groceryEnvironment alone.
     */
    DEV(
        GroceryEnvironmentProvider.getMustangDev(),
        QuimbyServiceEnvironment.STAGE,
        CxoV3Environment.STG,
        DeviceMessagingEnvironment.STG,
        PegasusEnvironment.QA_INT,
        AcculynkEnvironment.TEST),
    QA(
        GroceryEnvironmentProvider.getMustangQa(),
        QuimbyServiceEnvironment.STAGE,
        CxoV3Environment.QA,
        DeviceMessagingEnvironment.STG,
        PegasusEnvironment.QA_INT,
        AcculynkEnvironment.TEST),
    STAGE(
        GroceryEnvironmentProvider.getStage(),
        QuimbyServiceEnvironment.STAGE,
        CxoV3Environment.STG,
        DeviceMessagingEnvironment.STG,
        PegasusEnvironment.QA_INT,
        AcculynkEnvironment.TEST),
    TEFLON(
        GroceryEnvironmentProvider.getTeflon(),
        QuimbyServiceEnvironment.TEFLON,
        CxoV3Environment.TEFLON,
        DeviceMessagingEnvironment.TEFLON,
        PegasusEnvironment.QA_INT,
        AcculynkEnvironment.TEST),
    PROD_TEST(
        GroceryEnvironmentProvider.getProdTest(),
        QuimbyServiceEnvironment.PRODUCTION,
        CxoV3Environment.PRODUCTION,
        DeviceMessagingEnvironment.PRODUCTION,
        PegasusEnvironment.PRODUCTION,
        AcculynkEnvironment.PRODUCTION),
    PRODUCTION(
        GroceryEnvironmentProvider.getProd(),
        QuimbyServiceEnvironment.PRODUCTION,
        CxoV3Environment.PRODUCTION,
        DeviceMessagingEnvironment.PRODUCTION,
        PegasusEnvironment.PRODUCTION,
        AcculynkEnvironment.PRODUCTION);

    /**
     * Public and final, so callers read the chosen service environments directly and cannot
     * reassign them.
     */
    public final GroceryEnvironment groceryEnvironment;
    public final QuimbyServiceEnvironment quimbyServiceEnvironment;
    public final CxoV3Environment cartCheckoutV3Environment;
    public final DeviceMessagingEnvironment deviceMessagingEnvironment;
    public final PegasusEnvironment pegasusEnvironment;
    public final AcculynkEnvironment acculynkEnvironment;

    EnvironmentConfig(
        GroceryEnvironment groceryEnvironment,
        QuimbyServiceEnvironment quimbyServiceEnvironment,
        CxoV3Environment cartCheckoutV3Environment,
        DeviceMessagingEnvironment deviceMessagingEnvironment,
        PegasusEnvironment pegasusEnvironment,
        AcculynkEnvironment acculynkEnvironment) {
        this.groceryEnvironment = groceryEnvironment;
        this.quimbyServiceEnvironment = quimbyServiceEnvironment;
        this.cartCheckoutV3Environment = cartCheckoutV3Environment;
        this.deviceMessagingEnvironment = deviceMessagingEnvironment;
        this.pegasusEnvironment = pegasusEnvironment;
        this.acculynkEnvironment = acculynkEnvironment;
    }

    /**
     * Compares five of the six fields by identity and ignores deviceMessagingEnvironment. It
     * returns the first match in declaration order or null when none matches. Passing getProd()
     * with PRODUCTION for the other four services returns PRODUCTION.
     */
    public static EnvironmentConfig valueOf(
        GroceryEnvironment groceryEnvironment,
        QuimbyServiceEnvironment quimbyServiceEnvironment,
        CxoV3Environment cartCheckoutV3Environment,
        PegasusEnvironment pegasusEnvironment,
        AcculynkEnvironment acculynkEnvironment) {
        for (EnvironmentConfig config : EnvironmentConfig.values()) {
            if (config.groceryEnvironment == groceryEnvironment &&
                config.quimbyServiceEnvironment == quimbyServiceEnvironment &&
                config.cartCheckoutV3Environment == cartCheckoutV3Environment &&
                config.pegasusEnvironment == pegasusEnvironment &&
                config.acculynkEnvironment == acculynkEnvironment) {
                return config;
            }
        }
        return null;
    }

    // Points every local mock service config at the same host.
    public static void setLocalMockHosts(String host) {
        QuimbyServiceEnvironment.LOCAL_MOCK.getServiceConfig().setHost(host);
        GroceryV3Environment.LOCAL_MOCK.getServiceConfig().setHost(host);
        GroceryV4Environment.LOCAL_MOCK.getServiceConfig().setHost(host);
        // The multi-version environment keeps a separate config per version key, so both the V3
        // and V4 entries are set.
        MultiVersionEnvironment.LOCAL_MOCK.getServiceConfig(MultiVersionKey.VERSION_V3)
            .setHost(host);
        MultiVersionEnvironment.LOCAL_MOCK.getServiceConfig(MultiVersionKey.VERSION_V4)
            .setHost(host);
        CxoV3Environment.LOCAL_MOCK.getServiceConfig().setHost(host);
        DeviceMessagingEnvironment.LOCAL_MOCK.getServiceConfig().setHost("http://" + host);
    }
}
