package com.miroro.grocery.service.product;

import com.miroro.grocery.schema.model.Filter;
import com.miroro.grocery.schema.model.SortOption;

/**
 * Wraps a server-supplied SortOption as a Filter.FilterValue. Its default flag and id both come
 * from that option.
 */
public class SortOptionFilterValue extends Filter.FilterValue {
    public final SortOption mSortOption;

    public SortOptionFilterValue(String label, SortOption sortOption) {
        super(label, -1);
        mSortOption = sortOption;
    }

    public boolean isDefault() {
        // Unlike SortByFilterValue, this value does not compare against a fixed default; the
        // SortOption itself reports whether it is the default.
        return mSortOption.isDefault();
    }

    public SortOption getSortOption(){
        return mSortOption;
    }

    public String getId() {
        return mSortOption.getSortId();
    }
}
