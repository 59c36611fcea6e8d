/*
 * Favorites sort orders. Each pairs a string resource for its title with the attribute name used
 * to sort, and DEPARTMENT is the default.
 */
package com.miroro.grocery.service.product;

import com.miroro.grocery.impl.R;

public enum SortingOption {
    DEPARTMENT(R.string.favorites_sort_by_department, "product.favorites.department.rank"),
    PURCHASE_FREQUENCY(R.string.favorites_sort_by_frequency, "product.favorites.purchaseFrequency"),
    PURCHASE_DATE(R.string.favorites_sort_by_date, "product.favorites.lastPurchaseDate");

    private int mTitleResId;
    private String mAttributeName;

    SortingOption(int titleResId, String attributeName) {
        mTitleResId = titleResId;
        mAttributeName = attributeName;
    }

    public int getTitleResId() {
        return mTitleResId;
    }

    public String getAttributeName() {
        return mAttributeName;
    }

    /**
     * SortByFilterValue.isDefault compares against this result, so changing it changes which sort
     * value is marked as the default.
     */
    public static SortingOption getDefault() {
        return DEPARTMENT;
    }
}
