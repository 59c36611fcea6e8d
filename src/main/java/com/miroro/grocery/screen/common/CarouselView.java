package com.miroro.grocery.screen.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miroro.grocery.view.itemdecoration.ItemDecorationUtil;

/**
 * Horizontal carousel list with the default item decoration.
 */
public class CarouselView extends SubscribingAdapterRecyclerView {
    private ItemDecoration mItemDecoration;

    public CarouselView(Context context) {
        super(context);
        init(context);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CarouselView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Horizontal scrolling stays enabled so items past the visible width can be reached.
        setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                // horizontal scrolling is enabled for the carousel
                return super.canScrollHorizontally();
            }
        });

        // Keeps the list container itself out of focus traversal.
        setFocusable(false);
    }

    /**
     * Every layout manager change rebuilds the default decoration. The old one is removed first so
     * its spacing is not applied twice.
     */
    @Override
    public void setLayoutManager(LayoutManager manager) {
        super.setLayoutManager(manager);

        //remove old, add new
        if(mItemDecoration != null) {
            removeItemDecoration(mItemDecoration);
        }

        mItemDecoration = ItemDecorationUtil.createDefault(this);
        addItemDecoration(mItemDecoration);
    }
}
