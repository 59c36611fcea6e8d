/*
 * Section header row for one filter. As a StickyHeader, the sticky layout manager can pin it while
 * that filter's values scroll.
 */
package com.miroro.grocery.view.filter;

import com.brandongogetap.stickyheaders.exposed.StickyHeader;
import com.miroro.grocery.schema.model.SelectableFilter;

public class FilterHeader implements StickyHeader, FilterContainer {
    private SelectableFilter mFilter;

    FilterHeader(SelectableFilter filter) {
        mFilter = filter;
    }

    @Override
    public SelectableFilter getFilter() {
        return mFilter;
    }
}
