/*
 * Contract for analytics on product list filtering and sorting, tab selection, and how long a
 * search operation took to load with its result count.
 */
package com.miroro.grocery.analytics;

import com.miroro.grocery.schema.model.SelectableFilter;

public interface FilterSortAnalytics {

    void trackFilterSort(SelectableFilter filter, String source);

    void trackTabSelected(String tabName, String itemId);

    void trackSearchOperationLoadTime(FilterOperationType operationType, int totalCount, long loadTime);
}
