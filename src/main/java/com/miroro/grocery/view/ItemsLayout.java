/*
 * Vertical LinearLayout that shows every item of a RecyclerView.Adapter at once as plain child
 * views, without scrolling or recycling. Setting the adapter rebuilds all children, and later data
 * changes appear only when setAdapter is called again.
 */
package com.miroro.grocery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import lanletra.electrode.util.logging.ELog;

/**
 * This class can dynamically inflate a list of items.
 */
public class ItemsLayout<T extends RecyclerView.ViewHolder> extends LinearLayout {
    private RecyclerView.Adapter<T> mAdapter;

    public ItemsLayout(Context context) {
        super(context);
        init();
    }

    public ItemsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ItemsLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public ItemsLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
    }

    public void setAdapter(RecyclerView.Adapter<T> adapter) {
        this.mAdapter = adapter;
        notifyDataSetChanged();
    }

    public RecyclerView.Adapter<T> getAdapter() {
        return mAdapter;
    }

    private void notifyDataSetChanged() {
        ELog.d(this, "notifyDataSetChanged");
        // Old children are removed first so a rebuild never duplicates rows; a null adapter leaves
        // the layout empty.
        this.removeAllViews();
        if (mAdapter == null) {
            return;
        }
        int count = mAdapter.getItemCount();
        for (int i = 0; i < count; i++) {
            // A new holder for each item, created and bound through the adapter's public wrappers
            // around onCreateViewHolder and onBindViewHolder.
            T viewHolder = mAdapter.createViewHolder(this, mAdapter.getItemViewType(i));
            mAdapter.bindViewHolder(viewHolder, i);
            this.addView(viewHolder.itemView);
        }
    }

}
