/*
 * Implements the filter and sort analytics contract. Each method builds a named event with its
 * attributes and passes it to Analytics.trackEventWithPageName.
 */
package com.miroro.grocery.analytics;

import com.miroro.grocery.schema.model.Filter;
import com.miroro.grocery.schema.model.SelectableFilter;
import com.lanletra.anivia.AniviaEventAsJson;

import java.util.ArrayList;
import java.util.List;

public class FilterSortAnalyticsImpl implements FilterSortAnalytics {

    private final Analytics mAnalytics;

    public FilterSortAnalyticsImpl(Analytics analytics) {
        mAnalytics = analytics;
    }

    /**
     * A sorting filter is reported as "sort", any other as "filter", with the names of its
     * selected values.
     */
    @Override
    public void trackFilterSort(SelectableFilter filter, String source) {
        // Selected values are reduced to their names, in the order getSelectedValues returns them.
        // A filter with no selected values still sends an empty list.
        List<String> values = new ArrayList<>();
        for (Filter.FilterValue value : filter.getSelectedValues()) {
            values.add(value.getName());
        }
        mAnalytics.trackEventWithPageName(new AniviaEventAsJson.Builder(filter.getType() == Filter.Type.SORTING ? "sort" : "filter")
                .putString("filterName", filter.getName())
                .putObject("filterValues", values)
                .putString("source", source));
    }

    @Override
    public void trackTabSelected(String tabName, String itemId) {
        // Tab selection reuses the common button tap event, with the tab name as the button name.
        mAnalytics.trackEventWithPageName(new AniviaEventAsJson.Builder(Analytics.event.buttonTap)
                .putString("buttonName", tabName)
                .putString("itemId", itemId));
    }

    @Override
    public void trackSearchOperationLoadTime(FilterOperationType operationType, int totalCount, long loadTime) {
        // operationType goes out as the enum name, e.g. SORT. loadTime is passed through
        // unchanged, in whatever unit the caller measured.
        mAnalytics.trackEventWithPageName(new AniviaEventAsJson.Builder("loadTime")
                .putString("operationType", operationType.name())
                .putInt("totalCount", totalCount)
                .putLong("loadTime", loadTime));
    }
}
