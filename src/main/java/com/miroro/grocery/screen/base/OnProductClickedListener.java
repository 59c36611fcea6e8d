package com.miroro.grocery.screen.base;

import android.view.View;

import com.miroro.grocery.schema.model.Product;

/**
 * receives a callback when a product item is clicked.
 */
public interface OnProductClickedListener {

    /**
     * This is called when an item is clicked
     *
     * @param product the product associated with the clicked item
     * @param clickedView the view that was clicked
     */
    void onProductClicked(Product product, View clickedView);
}
