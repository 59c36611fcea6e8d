/*
 * Carries layout settings for a product tile: description line limits, view width and height,
 * image size, image container height, and a price-per-unit flag. Building it from a Context reads
 * the two image sizes from dimension resources. The setters are package-private and return this,
 * so code in the same package can chain them. The getters are public for the tile to read.
 */
package com.miroro.grocery.screen.common;

import android.content.Context;
import android.view.ViewGroup;

import com.miroro.grocery.impl.R;

public class ProductTileViewConfiguration {
    private int mProductDescriptionMaxLines = 4;
    private int mProductVariantDescriptionMaxLines = 6;
    /**
     * Width defaults to MATCH_PARENT and height to WRAP_CONTENT, so these fields can hold
     * layout-param constants as well as pixel sizes.
     */
    private int mViewWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private int mViewHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mImageSize;
    private int mImageContainerHeight;
    /**
     * This flag starts true and is read back through doShowDisplayCondition.
     */
    private boolean mShowPricePerUnit = true;

    ProductTileViewConfiguration(Context context) {
        // getDimensionPixelSize converts each dimension resource to a whole number of pixels.
        mImageSize = context.getResources().getDimensionPixelSize(R.dimen.product_tile_image_default_size);
        mImageContainerHeight = context.getResources().getDimensionPixelSize(R.dimen.product_tile_image_container_default_size);
    }

    public int getProductDescriptionMaxLines() {
        return mProductDescriptionMaxLines;
    }

    ProductTileViewConfiguration setProductDescriptionMaxLines(int productDescriptionMaxLines) {
        mProductDescriptionMaxLines = productDescriptionMaxLines;
        return this;
    }

    public int getProductVariantDescriptionMaxLines() {
        return mProductVariantDescriptionMaxLines;
    }

    ProductTileViewConfiguration setProductVariantDescriptionMaxLines(int productVariantDescriptionMaxLines) {
        mProductVariantDescriptionMaxLines = productVariantDescriptionMaxLines;
        return this;
    }

    public int getImageSize() {
        return mImageSize;
    }

    ProductTileViewConfiguration setImageSize(int imageSize) {
        mImageSize = imageSize;
        return this;
    }

    public int getImageContainerHeight() {
        return mImageContainerHeight;
    }

    ProductTileViewConfiguration setImageContainerHeight(int imageContainerHeight) {
        mImageContainerHeight = imageContainerHeight;
        return this;
    }

    public int getViewWidth() {
        return mViewWidth;
    }

    ProductTileViewConfiguration setViewWidth(int viewWidth) {
        mViewWidth = viewWidth;
        return this;
    }

    public int getViewHeight() {
        return mViewHeight;
    }

    public boolean doShowDisplayCondition() {
        return mShowPricePerUnit;
    }

    ProductTileViewConfiguration setViewHeight(int viewHeight) {
        mViewHeight = viewHeight;
        return this;
    }

    @Override
    public String toString() {
        // Only the width is printed, for example "-1" when the width is MATCH_PARENT.
        return Integer.toString(mViewWidth);
    }
}
