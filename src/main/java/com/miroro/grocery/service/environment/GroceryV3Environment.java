/*
 * Grocery V3 hosts, each with a ServiceConfig and a session cookie name. The shorter constructors
 * chain into the four-argument one: without a flag HTTPS is on, and without a path BASE_PATH is
 * used. STG therefore gets "grocery-stg.shop.example", "v3/api", HTTPS and "wm_grocery_qa".
 */
package com.miroro.grocery.service.environment;

import com.miroro.grocery.schema.model.service.environment.ServiceConfig;

public enum GroceryV3Environment implements GroceryEnvironment {

    LOCAL_MOCK("dev.shop.example:8000/mocks", "v3/api", false, "wm_grocery_qa"),
    MUSTANG_DEV("mustang-dev.shop.example", false, "wm_grocery_dev"),
    MUSTANG_QA("mustang-qa.shop.example", false, "wm_grocery_qa"),
    STG("grocery-stg.shop.example", "wm_grocery_qa"),
    TEFLON("grocery-teflon.shop.example", "wm_grocery_qa"),
    PROD_TEST("mustang.prod-testing.gop-services.ghs.glb.prod.shop.example", false, "wm_grocery"),
    PRODUCTION("grocery.shop.example", "wm_grocery");

    /**
     * Default path for every constant built through the two- or three-argument constructor.
     */
    private static final String BASE_PATH = "v3/api";

    private final ServiceConfig mServiceConfig;
    private final String mSessionCookieName;

    GroceryV3Environment(String host, String sessionCookieName) {
        this(host, true, sessionCookieName);
    }

    GroceryV3Environment(String host, boolean useHttps, String sessionCookieName) {
        this(host, BASE_PATH, useHttps, sessionCookieName);
    }

    GroceryV3Environment(String host, String basePath, boolean useHttps, String sessionCookieName) {
        mServiceConfig = new ServiceConfig(host, basePath, useHttps);
        mSessionCookieName = sessionCookieName;
    }

    @Override
    public String getHost() {
        return mServiceConfig.getHost();
    }

    public String getBasePath() {
        return mServiceConfig.getBasePath();
    }

    public boolean useHttps() {
        return mServiceConfig.getUseHttps();
    }

    @Override
    public ServiceConfig getServiceConfig() {
        return mServiceConfig;
    }

    @Override
    public String getSessionCookieName() {
        return mSessionCookieName;
    }

    @Override
    public String getProdTestHost() {
        // Reads PROD_TEST whatever constant it is called on, through that constant's
        // ServiceConfig.
        return PROD_TEST.getHost();
    }

    @Override
    public String getLocalMockHost() {
        return LOCAL_MOCK.getHost();
    }

    @Override
    public int getOriginal() {
        // Returns the declaration position, so reordering constants changes it: STG is 3.
        return ordinal();
    }
}
