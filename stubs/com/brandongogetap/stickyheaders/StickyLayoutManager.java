// Stand-in for the stickyheaders library (not served): a LinearLayoutManager that draws the
// header of the section at the top of the list over the list's top edge, pushed up by the next
// header as it arrives. Headers are the adapter items that implement StickyHeader.
package com.brandongogetap.stickyheaders;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brandongogetap.stickyheaders.exposed.StickyHeader;
import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;

import java.util.List;

public class StickyLayoutManager extends LinearLayoutManager {

    private final StickyHeaderHandler mHeaderHandler;
    private final HeaderDecoration mDecoration = new HeaderDecoration();

    public StickyLayoutManager(Context context, int orientation, boolean reverseLayout, StickyHeaderHandler headerHandler) {
        super(context, orientation, reverseLayout);
        mHeaderHandler = headerHandler;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        view.addItemDecoration(mDecoration);
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        view.removeItemDecoration(mDecoration);
        super.onDetachedFromWindow(view, recycler);
    }

    /** The adapter position of the header kept on top, or -1 when the list shows none. */
    public int getStickyHeaderPosition() {
        int first = findFirstVisibleItemPosition();
        List<?> data = mHeaderHandler.getAdapterData();
        if (first == RecyclerView.NO_POSITION || data == null) {
            return -1;
        }
        for (int i = Math.min(first, data.size() - 1); i >= 0; i--) {
            if (data.get(i) instanceof StickyHeader) {
                return i;
            }
        }
        return -1;
    }

    private class HeaderDecoration extends RecyclerView.ItemDecoration {
        private RecyclerView.ViewHolder mHolder;

        @Override
        public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            int position = getStickyHeaderPosition();
            RecyclerView.Adapter adapter = parent.getAdapter();
            if (position < 0 || adapter == null || getChildCount() == 0) {
                return;
            }
            View top = getChildAt(0);
            if (getPosition(top) == position && top.getTop() >= 0) {
                return;
            }
            View header = headerView(parent, adapter, position);
            float offset = 0;
            List<?> data = mHeaderHandler.getAdapterData();
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int childPosition = getPosition(child);
                if (childPosition > position && childPosition < data.size() && data.get(childPosition) instanceof StickyHeader
                        && child.getTop() < header.getHeight()) {
                    offset = child.getTop() - header.getHeight();
                    break;
                }
            }
            canvas.save();
            canvas.translate(parent.getPaddingLeft(), offset);
            // The header is only painted onto the canvas here, so it looks sticky but takes no
            // touches or clicks. The stickyheaders library instead adds the header as a real view
            // to the list's parent layout.
            header.draw(canvas);
            canvas.restore();
        }

        @SuppressWarnings("unchecked")
        private View headerView(RecyclerView parent, RecyclerView.Adapter adapter, int position) {
            int type = adapter.getItemViewType(position);
            if (mHolder == null || mHolder.getItemViewType() != type) {
                mHolder = adapter.createViewHolder(parent, type);
            }
            adapter.bindViewHolder(mHolder, position);
            View view = mHolder.itemView;
            int width = parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight();
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
            return view;
        }
    }
}
