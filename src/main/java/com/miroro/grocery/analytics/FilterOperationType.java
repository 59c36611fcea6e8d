package com.miroro.grocery.analytics;

/**
 * What the user did that started a product list load: a search, a filter, a sort or clearing all
 * filters.
 */
public enum FilterOperationType {
    SEARCH,
    FILTER,
    SORT,
    CLEAR_ALL
}
