/*
 * Sizes a RecyclerView view pool so that grids on neighbouring pages can reuse spinner, category
 * and product views. The get, put and clear overrides only delegate to the base pool.
 */
package com.miroro.grocery.screen.browse;

import android.content.res.Resources;

import androidx.recyclerview.widget.RecyclerView;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.screen.common.ProductTileAdapter;

class SharedRecycledViewPool extends RecyclerView.RecycledViewPool {

    private static final boolean DEBUG = false;

    SharedRecycledViewPool(Resources resources) {
        // Keep one set of views ready for the current and adjacent pages
        int recycleSets = 1 + 2 * resources.getInteger(R.integer.browse_aisle_view_page_offscreen_limit);
        setMaxRecycledViews(ProductTileAdapter.VIEW_TYPE_SPINNER, recycleSets
                * resources.getInteger(R.integer.browse_aisle_max_expected_spinners));
        setMaxRecycledViews(ProductTileAdapter.VIEW_TYPE_CATEGORY, recycleSets
                * resources.getInteger(R.integer.browse_aisle_max_expected_categories));
        setMaxRecycledViews(ProductTileAdapter.VIEW_TYPE_PRODUCT, recycleSets
                * resources.getInteger(R.integer.browse_aisle_max_expected_visible_tiles));
    }

    @Override
    public RecyclerView.ViewHolder getRecycledView(int viewType) {
        return super.getRecycledView(viewType);
    }

    @Override
    public void putRecycledView(RecyclerView.ViewHolder scrap) {
        super.putRecycledView(scrap);
    }

    @Override
    public void clear() {
        super.clear();
    }
}
