/*
 * Binds cart items, fetched through an ItemProvider, to CartItemViewHolder rows. Each row keeps
 * one CartItemViewModel across rebinds. The model's quantity callbacks are turned into deltas and
 * sent to one adapter-wide listener. An ExpandedStrategy decides which rows show the full quantity
 * stepper and which show the collapsed control: either every row is expanded, or exactly one
 * tapped row is. Tapping a collapsed control animates between the previously expanded binding and
 * the tapped one, then records the tapped row as the expanded one.
 */
package com.miroro.grocery.screen.cart;

import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.impl.databinding.ListItemCartBinding;
import com.miroro.grocery.schema.model.cxo.CartItem;
import com.miroro.grocery.schema.model.view.InteractionType;
import com.miroro.grocery.screen.cart.viewholder.CartItemViewHolder;
import com.miroro.grocery.util.DrawableUtilCompat;

public class CartListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ItemProvider mItemProvider;
    private final ExpandedStrategy mExpanded;
    private final QuantityAnimator mQuantityAnimator = new QuantityAnimator();
    /**
     * A no-op default, so quantity callbacks are safe before setQuantityListener is called, or
     * after it is called with null.
     */
    private OnQuantityChangedListener mOnQuantityChangedListener = (holder, quantityDelta, interactionType) -> {};

    public CartListAdapter(ItemProvider itemProvider, boolean showAllExpanded) {
        mItemProvider = itemProvider;
        // True keeps every row expanded, so tapping a row has no effect; false starts with no row
        // expanded.
        mExpanded = showAllExpanded ? new AllItemsExpandedStrategy() : new SingleItemExpandedStrategy();
    }

    CartListAdapter(ItemProvider itemProvider) {
        this(itemProvider, false);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new CartItemViewHolder(ListItemCartBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CartItem item = mItemProvider.getItem(position);
        final CartItemViewHolder itemHolder = (CartItemViewHolder) holder;
        ListItemCartBinding binding = itemHolder.binding;
        final boolean isExpanded = mExpanded.isExpandedItem(item);
        // Must run before any click, so that a recycled holder showing the expanded row becomes
        // the binding the next toggle collapses.
        mExpanded.updateBindingIfCurrentPosition(position, binding);

        CartItemViewModel model = binding.getModel();
        // The first bind creates the model; later binds of a recycled holder call update, which
        // refreshes only the properties that changed.
        if (model == null) {
            model = new CartItemViewModel(binding.getRoot().getContext(), item);
            binding.setModel(model);
        } else {
            model.update(item);
        }

        // Reassigned on every bind so the callback refers to this holder. The delta is new minus
        // old: a change from 2 to 5 sends +3, and a delete from 3 sends -3.
        model.setOnChangeListener((oldQuantity, newQuantity, interactionType) ->
                notifyQuantityChange(itemHolder, newQuantity - oldQuantity, interactionType));

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Tint the delete icon in code on pre-M builds
            Drawable vectorLeftDrawable = DrawableUtilCompat.tintDrawable(binding.swipeDelete.getContext(),
                    R.drawable.ic_delete_24dp, R.color.white);
            binding.swipeDelete.setCompoundDrawablesWithIntrinsicBounds(
                    vectorLeftDrawable, null, null, null);
        }

        // Only expanded, in-stock rows show the stepper. Out-of-stock rows hide both controls.
        // INVISIBLE rather than GONE keeps the space reserved, so row height does not jump when
        // toggling.
        binding.quantityView.setVisibility(isExpanded && !model.isOutOfStock() ?
                View.VISIBLE : View.INVISIBLE);
        binding.collapsedQuantityView.setVisibility(isExpanded || model.isOutOfStock() ?
                View.INVISIBLE : View.VISIBLE);

        // The position is read when the click happens, not captured at bind time, because items
        // may have moved since. The previously expanded binding is fetched before set replaces it.
        model.setCollapsedQuantityOnClickListener((v) -> {
            mQuantityAnimator.toggle(binding, mExpanded.getBinding());
            mExpanded.set(holder.getAdapterPosition(), binding, item);
        });

        // Applies the model's values now, so the recycled view shows this item in the current
        // frame rather than one frame later.
        binding.executePendingBindings();
    }

    private void notifyQuantityChange(CartItemViewHolder holder, int quantityDelta, InteractionType interactionType) {
        mOnQuantityChangedListener.onQuantityChanged(holder, quantityDelta, interactionType);
    }

    @Override
    public int getItemCount() {
        return mItemProvider.getItemCount();
    }

    public void setQuantityListener(OnQuantityChangedListener listener) {
        mOnQuantityChangedListener = listener == null ?
                (holder, quantityDelta, interactionType) -> {} : listener;
    }

    public interface OnQuantityChangedListener {
        void onQuantityChanged(CartItemViewHolder holder, int quantityDelta, InteractionType interactionType);
    }

    private interface ExpandedStrategy {
        void set(int position, ListItemCartBinding binding, CartItem item);
        boolean isExpandedItem(CartItem item);
        ListItemCartBinding getBinding();
        void updateBindingIfCurrentPosition(int position, ListItemCartBinding binding);
    }

    private static class AllItemsExpandedStrategy implements ExpandedStrategy {

        @Override
        public void set(int position, ListItemCartBinding binding, CartItem item) {
            // Nothing to do
        }

        @Override
        public boolean isExpandedItem(CartItem item) {
            return true;
        }

        @Override
        public ListItemCartBinding getBinding() {
            return null;
        }

        @Override
        public void updateBindingIfCurrentPosition(int position, ListItemCartBinding binding) {
            // Nothing to do
        }
    }

    private static class SingleItemExpandedStrategy implements ExpandedStrategy {
        /**
         * -1 means no row is expanded; binding and item stay null until the first tap.
         */
        private int position = -1;
        private ListItemCartBinding binding;
        private CartItem item;

        @Override
        public void set(int position, ListItemCartBinding binding, CartItem item) {
            this.position = position;
            this.binding = binding;
            this.item = item;
        }

        @Override
        public void updateBindingIfCurrentPosition(int position, ListItemCartBinding binding) {
            // Keeps the stored binding in step when the expanded position is rebound into another
            // holder; other positions leave it untouched.
            if (this.position == position) {
                this.binding = binding;
            }
        }

        @Override
        public boolean isExpandedItem(CartItem item) {
            // Matches by item id rather than position, so the expanded item stays expanded when it
            // moves within the list.
            return this.item != null && this.item.getId().equals(item.getId());
        }

        @Override
        public ListItemCartBinding getBinding() {
            return binding;
        }
    }
}
