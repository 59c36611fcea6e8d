package com.miroro.grocery.screen.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.view.itemdecoration.ItemDecorationUtil;

/**
 * Provides a simple utility to transform your standard list of products into a grid.
 * <p>
 * 1) A ProductGridView automatically sets up a GridLayoutManager.
 * 2) The number of columns in the grid is taken from xml
 * 3) The column span for each item is '1' if we're dealing with a Product View Type, otherwise
 * it's the number of columns in the grid.
 */
public class ProductGridView extends SubscribingAdapterRecyclerView {

    public ProductGridView(Context context) {
        this(context, null);
    }

    public ProductGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProductGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The column count comes from resources, so it can differ per device configuration.
        int columns = context.getResources().getInteger(R.integer.product_grid_columns);
        final GridLayoutManager manager = new GridLayoutManager(context, columns);
        // The span count is read from the manager at lookup time, so full-width rows follow any
        // later span count change.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // View type 0 takes a single column; every other type spans the full row.
                return getAdapter().getItemViewType(position) == ProductTileAdapter.VIEW_TYPE_PRODUCT ? 1 : manager.getSpanCount();
            }
        });
        setLayoutManager(manager);
        // Each constructed grid adds the default decoration once.
        ItemDecorationUtil.addDefaultItemDecoration(this);
    }

    /**
     * Dropping the layout manager makes RecyclerView recycle its child views. Set a manager again
     * before reusing this view, since the grid lookup goes with it.
     */
    public void recycleItemViews() {
        setLayoutManager(null);
    }
}
