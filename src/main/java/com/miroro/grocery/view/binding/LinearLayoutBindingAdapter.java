/*
 * Binding the "adapter" attribute detaches any earlier binding for the layout and then fills the
 * layout from the new adapter. From then on, every adapter change makes the Binding observer
 * rebuild all of the layout's children.
 */
package com.miroro.grocery.view.binding;

import android.widget.LinearLayout;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Shows every item of a RecyclerView adapter as a child of a LinearLayout, for short lists inside
 * a scrolling screen; the children are rebuilt whenever the adapter's data changes.
 */
public final class LinearLayoutBindingAdapter {

    /**
     * Keys are weak, so a layout can be collected. The map only serves to find a layout's previous
     * binding; the adapter's observer list keeps the Binding alive.
     */
    private static final Map<LinearLayout, WeakReference<Binding>> sBindings = new WeakHashMap<>();

    private LinearLayoutBindingAdapter() {
    }

    @BindingAdapter("adapter")
    @SuppressWarnings("unchecked")
    public static void setAdapter(LinearLayout layout, RecyclerView.Adapter adapter) {
        // The old observer is unregistered first; otherwise the old adapter would still refill
        // this layout alongside the new one.
        WeakReference<Binding> oldRef = sBindings.remove(layout);
        Binding old = oldRef != null ? oldRef.get() : null;
        if (old != null) {
            old.unbind();
        }
        // The layout is cleared even when the adapter is null, so binding null just empties it.
        layout.removeAllViews();
        if (adapter != null) {
            Binding binding = new Binding(layout, adapter);
            sBindings.put(layout, new WeakReference<>(binding));
            // The observer is registered before the first fill, so changes made from then on are
            // not missed.
            adapter.registerAdapterDataObserver(binding);
            binding.fill();
        }
    }

    private static final class Binding extends RecyclerView.AdapterDataObserver {
        private final WeakReference<LinearLayout> mLayout;
        private final RecyclerView.Adapter mAdapter;

        Binding(LinearLayout layout, RecyclerView.Adapter adapter) {
            mLayout = new WeakReference<>(layout);
            mAdapter = adapter;
        }

        @SuppressWarnings("unchecked")
        void fill() {
            // The layout is held weakly. Once it has been collected, the binding stops observing
            // instead of filling.
            LinearLayout layout = mLayout.get();
            if (layout == null) {
                unbind();
                return;
            }
            layout.removeAllViews();
            // A new view holder is created and bound for every item on every change, with no
            // recycling, so the cost grows with the item count.
            for (int position = 0; position < mAdapter.getItemCount(); position++) {
                RecyclerView.ViewHolder holder = mAdapter.createViewHolder(layout, mAdapter.getItemViewType(position));
                mAdapter.bindViewHolder(holder, position);
                layout.addView(holder.itemView);
            }
        }

        void unbind() {
            mAdapter.unregisterAdapterDataObserver(this);
        }

        /**
         * Every kind of change, whatever its positions, rebuilds all the children from scratch.
         */
        @Override
        public void onChanged() {
            fill();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            fill();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            fill();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            fill();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            fill();
        }
    }
}
