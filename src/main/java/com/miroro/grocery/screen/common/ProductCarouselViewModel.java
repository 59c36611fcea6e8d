/*
 * Holds the state a product carousel renders: a title, the "view all" text and arrow flag, a
 * capped product list, and loading and failure flags. Setting products clears both status flags.
 * Setting loading clears failure, and setting failure clears loading. After any of these setters,
 * at most one of the two flags is true.
 */
package com.miroro.grocery.screen.common;

import com.miroro.grocery.schema.model.Product;

import java.util.List;

/**
 * View Model to provide data to the Product Carousel
 */
public class ProductCarouselViewModel {

    /**
     * The carousel shows at most eight products; setProducts trims longer lists.
     */
    private static final int MAX_PRODUCT_COUNT = 8;

    private String mViewAllText;
    /**
     * The arrow starts out visible until a caller turns it off.
     */
    private boolean mViewAllArrowVisible = true;
    private String mTitle;
    private boolean mIsLoading;
    private boolean mFailedLoading;
    private List<Product> mProducts;

    public ProductCarouselViewModel(String title) {
        this.mTitle = title;
    }

    public List<Product> getProducts() {
        return mProducts;
    }

    public void setProducts(List<Product> items) {
        // subList gives a view over the first items, not a copy. For example, 12 items keep the
        // first 8, 3 items keep all 3, and an empty list stays empty. items must not be null.
        mProducts = items.subList(0, Math.min(items.size(), MAX_PRODUCT_COUNT));
        mIsLoading = false;
        mFailedLoading = false;
    }

    public boolean isLoading() {
        return mIsLoading;
    }

    public void setLoading(boolean loading) {
        mIsLoading = loading;
        mFailedLoading = false;
    }

    public boolean getFailedLoading() {
        return mFailedLoading;
    }

    public void setFailedLoading(boolean failed) {
        mFailedLoading = failed;
        mIsLoading = false;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getViewAllText() {
        return mViewAllText;
    }

    public void setViewAllText(String viewAllText) {
        this.mViewAllText = viewAllText;
    }

    public boolean isViewAllArrowVisible() {
        return mViewAllArrowVisible;
    }

    public void setViewAllArrowVisible(boolean viewAllArrowVisible) {
        mViewAllArrowVisible = viewAllArrowVisible;
    }
}
