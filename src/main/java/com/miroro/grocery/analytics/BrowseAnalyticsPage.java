package com.miroro.grocery.analytics;

/**
 * A browse screen that tells analytics where in the catalogue it is.
 */
public interface BrowseAnalyticsPage {

    String getPageType();

    String getDepartment();

    String getAisle();
}
