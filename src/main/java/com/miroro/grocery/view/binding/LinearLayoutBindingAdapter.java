package com.miroro.grocery.view.binding;

import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutBindingAdapter {
    /**
     * Fills the layout with one row per adapter item, created and bound by the adapter. The rows
     * are made again on each call; a null adapter leaves the layout empty.
     */
    @BindingAdapter("adapter")
    @SuppressWarnings("unchecked")
    public static void setAdapter(LinearLayout layout, RecyclerView.Adapter adapter) {
        layout.removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int position = 0; position < adapter.getItemCount(); position++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(layout, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            layout.addView(holder.itemView);
        }
    }
}
