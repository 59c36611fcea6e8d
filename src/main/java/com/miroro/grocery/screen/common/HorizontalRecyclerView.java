/*
 * RecyclerView that lays its items out in a single horizontal row and does not take focus itself.
 */
package com.miroro.grocery.screen.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Simple horizontal recycler view base class.
 */
public class HorizontalRecyclerView extends RecyclerView {
    public HorizontalRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public HorizontalRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HorizontalRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        // Gives the same result as LinearLayoutManager's HORIZONTAL default, stated explicitly.
        setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false) {
            // The override answers true on every call, so the layout manager reports horizontal
            // scrolling whatever the default check would return.
            @Override
            public boolean canScrollHorizontally() {
                return true;
            }
        });

        // Only this view stops being focusable; the call does not change its child views.
        setFocusable(false);
    }
}
