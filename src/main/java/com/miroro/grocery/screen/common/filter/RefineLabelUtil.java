package com.miroro.grocery.screen.common.filter;

import android.content.Context;

import com.miroro.grocery.impl.R;

/**
 * Utility method for getting a label for the refine button
 */

public class RefineLabelUtil {

    /**
     * Return a label indicating how many sort and filters are active
     */
    public static String getRefineText(Context context, int filtersCount, boolean sortAndFiltersEnabled) {
        // The count is appended only when positive: 3 gives the label plus " (3)", while 0 or less
        // adds nothing.
        return context.getString(sortAndFiltersEnabled ? R.string.browse_sort_and_filter : R.string.browse_filter)
                + (filtersCount > 0 ? " (" + filtersCount + ")" : "");
    }

    /**
     * Return the label for the refine button without a count
     */
    public static String getRefineText(Context context, boolean sortAndFiltersEnabled) {
        return context.getString(sortAndFiltersEnabled ? R.string.browse_sort_and_filter : R.string.browse_filter);
    }
}
