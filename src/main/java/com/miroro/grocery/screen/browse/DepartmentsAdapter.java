/*
 * Shows a list of taxonomy nodes as rows with a title and thumbnail, and passes a tapped row's
 * node to the listener. setItems swaps in a whole new list and redraws every row.
 */
package com.miroro.grocery.screen.browse;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.miroro.grocery.impl.databinding.ListItemBrowseBinding;
import com.miroro.grocery.schema.model.TaxonomyNode;

import java.util.ArrayList;
import java.util.List;

class DepartmentsAdapter extends RecyclerView.Adapter<TaxonomyNodeItemViewHolder> {

    private List<TaxonomyNode> mItems = new ArrayList<>();
    private final OnDepartmentClickedListener mDepartmentClickedListener;

    DepartmentsAdapter(List<TaxonomyNode> items, OnDepartmentClickedListener listener) {
        setItems(items);
        mDepartmentClickedListener = listener;
    }

    public void setItems(List<TaxonomyNode> items) {
        // The passed list is kept as is, not copied, and getItems returns that same list.
        mItems = items;
        notifyDataSetChanged();
    }

    public List<TaxonomyNode> getItems() {
        return mItems;
    }

    @Override public TaxonomyNodeItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TaxonomyNodeItemViewHolder(parent);
    }

    @Override public void onBindViewHolder(TaxonomyNodeItemViewHolder holder, int position) {
        final TaxonomyNode item = mItems.get(position);

        final ListItemBrowseBinding viewDataBinding = holder.getViewDataBinding();
        viewDataBinding.setTitle(item.getDescription());
        viewDataBinding.setImageUrl(item.getThumbnail());
        // The listener is set again on each bind, so a recycled row reports the node now bound to
        // it.
        holder.itemView.setOnClickListener((v) -> mDepartmentClickedListener.onClick(item));
        // Pending bindings run at once, so the row shows its new title and image before it is
        // drawn.
        viewDataBinding.executePendingBindings();
    }

    @Override public int getItemCount() {
        return mItems.size();
    }
}
