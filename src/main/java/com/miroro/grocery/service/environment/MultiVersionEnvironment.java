/*
 * Lists the same grocery backends as the v4 enum, but gives each constant one ServiceConfig per
 * API version, keyed by MultiVersionKey. Only VERSION_V3 and VERSION_V4 are stored, and they share
 * host and HTTPS flag. Each path is the key's own path, optionally behind a prefix. The
 * no-argument getters all read the entry for the default version. getServiceConfig(version) lets
 * callers choose a version and falls back to the default.
 */
package com.miroro.grocery.service.environment;

import android.text.TextUtils;

import com.miroro.grocery.schema.model.service.environment.ServiceConfig;

import java.util.HashMap;
import java.util.Map;

public enum MultiVersionEnvironment implements GroceryEnvironment {
    //Preserve orders
    LOCAL_MOCK("dev.shop.example:8000/mocks", false, "wm_grocery_qa"),
    MUSTANG_DEV("mustang-dev.shop.example", false, "wm_grocery_dev"),
    MUSTANG_QA("mustang-qa.shop.example", false, "wm_grocery_qa"),
    STG("grocery-stg.shop.example", "wm_grocery_qa"),
    TEFLON("grocery-teflon.shop.example", "wm_grocery_qa"),
    PROD_TEST("mustang.prod-testing.gop-services.ghs.prod.shop.example", false, "wm_grocery"),
    PRODUCTION("grocery.shop.example", "wm_grocery");

    /**
     * Resolved once when the class initialises; every default-version getter looks up this key.
     */
    private static final MultiVersionKey DEFAULT_VERSION = MultiVersionKey.getDefault();

    private final String mSessionCookieName;
    /**
     * Filled once per constant in its constructor, and never changed afterwards.
     */
    private final Map<MultiVersionKey, ServiceConfig> mConfigVersions = new HashMap<>();

    MultiVersionEnvironment(String host, String sessionCookieName) {
        this(host, true, sessionCookieName);
    }

    /**
     * Builds both version configs from the same host and secured flag, differing only in path.
     */
    MultiVersionEnvironment(String host, String prefixPath, boolean secured, String sessionCookieName) {
        this.mSessionCookieName = sessionCookieName;
        mConfigVersions.put(MultiVersionKey.VERSION_V3, new ServiceConfig(host, attachPrefixPath(MultiVersionKey.VERSION_V3.getPath(), prefixPath), secured));
        mConfigVersions.put(MultiVersionKey.VERSION_V4, new ServiceConfig(host, attachPrefixPath(MultiVersionKey.VERSION_V4.getPath(), prefixPath), secured));
    }

    /**
     * Passes a null prefix, so every constant declared here ends up with unprefixed version paths.
     */
    MultiVersionEnvironment(String host, boolean secured, String sessionCookieName) {
        this(host, null, secured, sessionCookieName);
    }

    /**
     * A null or empty prefix returns the key path unchanged. Otherwise the two are joined with a
     * slash, so prefix "p" and path "q" give "p/q".
     */
    private String attachPrefixPath(String basePath, String prefixPath) {
        if (TextUtils.isEmpty(prefixPath)) {
            return basePath;
        }
        return prefixPath + "/" + basePath;
    }

    @Override
    public String getHost() {
        return mConfigVersions.get(DEFAULT_VERSION).getHost();
    }

    public String getBasePath() {
        return mConfigVersions.get(DEFAULT_VERSION).getBasePath();
    }

    public boolean useHttps() {
        return mConfigVersions.get(DEFAULT_VERSION).getUseHttps();
    }

    @Override
    public ServiceConfig getServiceConfig() {
        return mConfigVersions.get(DEFAULT_VERSION);
    }

    /**
     * Keys other than V3 and V4 are not stored, so they get the default version's config instead
     * of null.
     */
    public ServiceConfig getServiceConfig(MultiVersionKey version) {
        if (mConfigVersions.containsKey(version)) {
            return mConfigVersions.get(version);
        }
        return mConfigVersions.get(DEFAULT_VERSION);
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
     * Depends on declaration order, which the existing comment asks to keep.
     */
    @Override
    public int getOriginal() {
        return this.ordinal();
    }
}
