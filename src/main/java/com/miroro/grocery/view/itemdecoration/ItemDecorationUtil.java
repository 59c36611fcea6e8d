/*
 * Picks a default decoration from the RecyclerView's layout manager: equal spacing for grids and a
 * divider line otherwise.
 */
package com.miroro.grocery.view.itemdecoration;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemDecorationUtil {

    /**
     * This is in dp and is converted to pixels, rounded, by the screen density; at density 2.0 it
     * becomes 16 px.
     */
    private static final int DEFAULT_SPACE_DP = 8;

    private ItemDecorationUtil() {
    }

    public static void addDefaultItemDecoration(RecyclerView recyclerView) {
        // Each call adds one more decoration, so calling it twice on the same list doubles the
        // spacing.
        recyclerView.addItemDecoration(createDefault(recyclerView));
    }

    /**
     * Grids get equal spacing, horizontal lists a divider between items across, vertical lists a
     * divider line between rows.
     */
    public static RecyclerView.ItemDecoration createDefault(RecyclerView recyclerView) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // GridLayoutManager is a subclass of LinearLayoutManager, so the grid check has to come
        // before the orientation check.
        if (layoutManager instanceof GridLayoutManager) {
            int space = Math.round(DEFAULT_SPACE_DP * recyclerView.getResources().getDisplayMetrics().density);
            return new EqualSpaceDecoration(space, ((GridLayoutManager) layoutManager).getSpanCount());
        }
        // A null layout manager, or one that is not linear, gets a vertical divider.
        int orientation = layoutManager instanceof LinearLayoutManager
                && ((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL
                ? DividerItemDecoration.HORIZONTAL : DividerItemDecoration.VERTICAL;
        return new DividerItemDecoration(recyclerView.getContext(), orientation);
    }
}
