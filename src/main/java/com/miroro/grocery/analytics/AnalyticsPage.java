/*
 * Marks an object that Analytics tracks as a page, compared by reference; implementors provide
 * notifyChanged.
 */
package com.miroro.grocery.analytics;

public interface AnalyticsPage {
    void notifyChanged();
}
