package com.miroro.grocery.screen.common.filter;

import android.view.View;

import com.miroro.grocery.schema.model.SelectableFilter;
import com.miroro.grocery.screen.browse.feature.FilterData;

/**
 * Provides access to a filter bar
 */

public interface FilterBarProvider {

    /**
     * Provides a listener for when filters are selected in the filter bar
     */
    interface FilterBarListener {

        /**
         * Called when a filter has been selected in the bar
         */
        void onFilterSelectionUpdated(SelectableFilter filter);

        /**
         * Called when the clear button is clicked. View is returned in case listener needs to use the view for their own layout updates.
         */
        void onClearFilter(View issuerView);
    }

    /**
     * Set data on the filter bar
     */
    void setData(String description, FilterData data, int filterSelectionIndex);

    /**
     * Set a listener for when a filter value is selected
     */
    void setFilterBarListener(FilterBarListener listener);

    /**
     * Retrieve the open state of a filter
     */
    boolean isDrawerOpened();

    /**
     * Close the filter
     */
    void close();

    /**
     * Open the filter
     */
    void open();
}
