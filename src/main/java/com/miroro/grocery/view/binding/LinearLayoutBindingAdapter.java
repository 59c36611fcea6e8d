package com.miroro.grocery.view.binding;

import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

public class LinearLayoutBindingAdapter {

    /**
     * Fills the layout with one child a position, each created and bound by the adapter, for short
     * lists that scroll with the screen around them. A null adapter leaves the layout empty.
     */
    @BindingAdapter("app:adapter")
    public static <VH extends RecyclerView.ViewHolder> void setAdapter(LinearLayout layout, RecyclerView.Adapter<VH> adapter) {
        layout.removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int position = 0; position < adapter.getItemCount(); position++) {
            VH holder = adapter.createViewHolder(layout, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            layout.addView(holder.itemView);
        }
    }
}
