/*
 * Represents one value row of a filter list, pairing a FilterValue with its SelectableFilter, a
 * last-item flag and a Type. Type decides whether the row is handled as a taxonomy value and
 * whether it is a department header.
 */
package com.miroro.grocery.view.filter;

import com.miroro.grocery.schema.model.Filter;
import com.miroro.grocery.schema.model.SelectableFilter;

public class ValueContainer implements FilterContainer {
    private Type mType;
    private boolean mLastItem;
    private final Filter.FilterValue mValue;
    private final SelectableFilter mFilter;

    ValueContainer(Filter.FilterValue value, SelectableFilter filter, boolean lastItem, Type type) {
        mValue = value;
        mFilter = filter;
        mLastItem = lastItem;
        mType = type;
    }

    /**
     * Leaves the type null and lastItem false, so such a row is never treated as taxonomy or as a
     * last item.
     */
    public ValueContainer(Filter.FilterValue value, SelectableFilter filter) {
        mValue = value;
        mFilter = filter;
    }

    /**
     * SHELF, DEPARTMENT and DEPARTMENT_HEADER count as taxonomy; OTHER does not.
     */
    enum Type {
        SHELF, DEPARTMENT, DEPARTMENT_HEADER, OTHER
    }

    @Override
    public SelectableFilter getFilter() {
        return mFilter;
    }

    public Filter.FilterValue getValue() {
        return mValue;
    }

    boolean isLastItem() {
        return mLastItem;
    }

    boolean isTaxonomy() {
        // A department header also counts as taxonomy, so it takes the taxonomy click path.
        return mType == Type.SHELF || mType == Type.DEPARTMENT
                || isDepartmentHeader();
    }

    boolean isDepartmentHeader() {
        return mType == Type.DEPARTMENT_HEADER;
    }
}
