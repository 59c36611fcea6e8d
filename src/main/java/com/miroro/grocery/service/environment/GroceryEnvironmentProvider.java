/*
 * Picks the grocery environment family, either multi-version or V3, by switching on
 * GROCERY_SERVICE_ENV in every method. EnvironmentConfig calls the named getters to build its
 * constants, and values and getGroceryEnvironmentClass give the whole chosen family. With both
 * constants holding the same string, every method here takes the MultiVersionEnvironment branch.
 */
package com.miroro.grocery.service.environment;

public class GroceryEnvironmentProvider {
    // Build-time choice of the grocery service environment family.
    private static final String GROCERY_SERVICE_ENV = "grocery_multi_version_env";
    /**
     * The case label the switches match against. Setting GROCERY_SERVICE_ENV to any other string
     * sends every method to GroceryV3Environment.
     */
    private static final String GROCERY_MULTI_VERSION_ENV = "grocery_multi_version_env";

    public static GroceryEnvironment getLocalMock() {
        switch (GROCERY_SERVICE_ENV) {
            case GROCERY_MULTI_VERSION_ENV:
                return MultiVersionEnvironment.LOCAL_MOCK;
            default:
                return GroceryV3Environment.LOCAL_MOCK;
        }
    }

    public static GroceryEnvironment getMustangDev() {
        switch (GROCERY_SERVICE_ENV) {
            case GROCERY_MULTI_VERSION_ENV:
                return MultiVersionEnvironment.MUSTANG_DEV;
            default:
                return GroceryV3Environment.MUSTANG_DEV;

        }
    }

    public static GroceryEnvironment getMustangQa() {
        switch (GROCERY_SERVICE_ENV) {
            case GROCERY_MULTI_VERSION_ENV:
                return MultiVersionEnvironment.MUSTANG_QA;
            default:
                return GroceryV3Environment.MUSTANG_QA;

        }
    }

    public static GroceryEnvironment getStage() {
        switch (GROCERY_SERVICE_ENV) {
            case GROCERY_MULTI_VERSION_ENV:
                return MultiVersionEnvironment.STG;
            default:
                return GroceryV3Environment.STG;

        }
    }

    public static GroceryEnvironment getTeflon() {
        switch (GROCERY_SERVICE_ENV) {
            case GROCERY_MULTI_VERSION_ENV:
                return MultiVersionEnvironment.TEFLON;
            default:
                return GroceryV3Environment.TEFLON;

        }
    }

    public static GroceryEnvironment getProdTest() {
        switch (GROCERY_SERVICE_ENV) {
            case GROCERY_MULTI_VERSION_ENV:
                return MultiVersionEnvironment.PROD_TEST;
            default:
                return GroceryV3Environment.PROD_TEST;

        }
    }

    public static GroceryEnvironment getProd() {
        switch (GROCERY_SERVICE_ENV) {
            case GROCERY_MULTI_VERSION_ENV:
                return MultiVersionEnvironment.PRODUCTION;
            default:
                return GroceryV3Environment.PRODUCTION;

        }
    }

    /**
     * Returns the constants of the same family the single getters use, so lists built from it
     * agree with EnvironmentConfig.
     */
    public static GroceryEnvironment[] values() {
        switch (GROCERY_SERVICE_ENV) {
            case GROCERY_MULTI_VERSION_ENV:
                return MultiVersionEnvironment.values();
            default:
                return GroceryV3Environment.values();
        }
    }

    /**
     * A raw Class of the selected enum, kept in step with values.
     */
    public static Class getGroceryEnvironmentClass() {
        switch (GROCERY_SERVICE_ENV) {
            case GROCERY_MULTI_VERSION_ENV:
                return MultiVersionEnvironment.class;
            default:
                return GroceryV3Environment.class;
        }
    }
}
