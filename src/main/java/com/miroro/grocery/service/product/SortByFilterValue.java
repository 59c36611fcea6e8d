package com.miroro.grocery.service.product;

import com.miroro.grocery.schema.model.Filter;

/**
 * Wraps a SortingOption as a Filter.FilterValue so that favorites sort choices can sit among
 * filter values. Its default check and attribute name come from the wrapped option.
 */
public class SortByFilterValue extends Filter.FilterValue {
    private final SortingOption mOption;

    public SortByFilterValue(String label, SortingOption option) {
        super(label, -1);
        mOption = option;
    }

    public SortingOption getOption() {
        return mOption;
    }

    public boolean isDefault() {
        // Comparing from the default side returns false for a null option instead of throwing.
        return SortingOption.getDefault().equals(mOption);
    }

    public String getAttributeName() {
        return mOption.getAttributeName();
    }
}
