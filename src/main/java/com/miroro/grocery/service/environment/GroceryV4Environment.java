/*
 * Lists the grocery backends for the v4 API, pairing each constant's ServiceConfig (host, base
 * path, HTTPS flag) with a session cookie name. Constants that give only a host and cookie name go
 * through the chained constructors and get HTTPS plus BASE_PATH. Constants that pass false use
 * plain HTTP. The getters read the stored config. getProdTestHost and getLocalMockHost return the
 * host of one fixed constant, whichever constant they are called on.
 */
package com.miroro.grocery.service.environment;

import com.miroro.grocery.schema.model.service.environment.ServiceConfig;

public enum GroceryV4Environment implements GroceryEnvironment {
    /**
     * The only constant that passes its base path itself rather than taking BASE_PATH.
     */
    LOCAL_MOCK("dev.shop.example:8000/mocks", "v4/api", false, "wm_grocery_qa"),
    MUSTANG_DEV("mustang-dev.shop.example", false, "wm_grocery_dev"),
    MUSTANG_QA("mustang-qa.shop.example", false, "wm_grocery_qa"),
    STG("grocery-stg.shop.example", "wm_grocery_qa"),
    TEFLON("grocery-teflon.shop.example", "wm_grocery_qa"),
    PROD_TEST("mustang.prod-testing.gop-services.ghs.prod.shop.example", false, "wm_grocery"),
    PRODUCTION("grocery.shop.example", "wm_grocery");

    public static final String BASE_PATH = "v4/api";

    private final ServiceConfig mServiceConfig;
    private final String mSessionCookieName;

    /**
     * Host-only form: secured defaults to true, then falls through to the three-argument
     * constructor.
     */
    GroceryV4Environment(String host, String sessionCookieName) {
        this(host, true, sessionCookieName);
    }

    GroceryV4Environment(String host, boolean secured, String sessionCookieName) {
        this(host, BASE_PATH, secured, sessionCookieName);
    }

    GroceryV4Environment(final String host, final String basePath, boolean secured, String sessionCookieName) {
        mServiceConfig = new ServiceConfig(host, basePath, secured);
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
    public String getProdTestHost(){
        return PROD_TEST.getHost();
    }

    @Override
    public String getLocalMockHost(){
        return LOCAL_MOCK.getHost();
    }

    /**
     * Returns the declaration index, so inserting or reordering constants changes the value every
     * caller sees.
     */
    @Override
    public int getOriginal() {
        return this.ordinal();
    }
}
