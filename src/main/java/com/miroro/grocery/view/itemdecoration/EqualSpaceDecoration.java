/*
 * Computes each cell's offsets from its column alone, so the outer edges and the gaps between
 * cells all come out as the same space.
 */
package com.miroro.grocery.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the cells of a grid with the same gap between cells as along the grid's edges.
 */
public class EqualSpaceDecoration extends RecyclerView.ItemDecoration {

    private final int mSpace;
    private final int mSpanCount;

    public EqualSpaceDecoration(int space, int spanCount) {
        mSpace = space;
        // A span count below 1 is treated as 1, which keeps the modulo and the divisions from
        // dividing by zero.
        mSpanCount = Math.max(1, spanCount);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // A view with no adapter position, such as one being removed, keeps zero offsets.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % mSpanCount;
        // Take space 12 and 3 columns: the left/right offsets are 12/4, 8/8 and 4/12. Each gap
        // between cells is 4+8 or 8+4, which is 12, and both outer edges are 12. Integer division
        // can shift this by a pixel for other values.
        outRect.left = mSpace - column * mSpace / mSpanCount;
        outRect.right = (column + 1) * mSpace / mSpanCount;
        // Only the first row gets top space. Every row gets bottom space, which also separates the
        // rows.
        outRect.top = position < mSpanCount ? mSpace : 0;
        outRect.bottom = mSpace;
    }
}
