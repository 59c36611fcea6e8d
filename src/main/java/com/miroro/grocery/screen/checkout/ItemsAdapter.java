/*
 * Shows cart items in a RecyclerView, each row with a checkbox that marks the item as checked.
 * Checked items live in a set that starts as every substitutable item. Row listeners and
 * setAllChecked update that set, and getSubstitutionsList turns it into one SubstitutedItem per
 * cart item. The adapter also keeps the binding last bound at each position, so setAllChecked can
 * flip checkboxes already on screen without a rebind. When checking is disabled, every checkbox
 * shows unchecked and disabled, and the set stays empty.
 */
package com.miroro.grocery.screen.checkout;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.collect.Collections2;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.miroro.grocery.impl.databinding.ListItemReviewOrderBinding;
import com.miroro.grocery.schema.model.cxo.CartItem;
import com.miroro.grocery.screen.common.BindingViewHolder;
import com.miroro.grocery.service.cxo.impl.v3.checkout.SubstitutedItem;
import com.miroro.grocery.view.QuantityFormatter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

class ItemsAdapter extends RecyclerView.Adapter<BindingViewHolder<ListItemReviewOrderBinding>> {
    private List<CartItem> mItems;
    /**
     * The set uses CartItem equality through HashSet, so two equal items in the list count as a
     * single checked entry.
     */
    private Set<CartItem> mCheckedItems = new HashSet<>();
    /**
     * Both listeners start as no-ops, and the setters turn null back into a no-op, so callers
     * never need a null check.
     */
    private OnCheckedChangedListener mOnCheckedChangedListener = (isChecked) -> {};
    private OnCheckedChangedListener mOnItemCheckedChangedListener = (isChecked) -> {};
    private boolean mAllowCheckedItems;

    // Bindings last bound at each position, used to update the checkboxes of items on screen
    private List<Optional<ListItemReviewOrderBinding>> mViewBindings;

    ItemsAdapter(List<CartItem> items) {
        this(items, true);
    }

    ItemsAdapter(List<CartItem> items, boolean allowCheckedItems) {
        mItems = items;
        mAllowCheckedItems = allowCheckedItems;
        // Preselects substitutable items. With A substitutable and B not, the set starts as {A}.
        if (mAllowCheckedItems) {
            mCheckedItems.addAll(
                    Lists.newArrayList(Collections2.filter(items, new Predicate<CartItem>() {
                        @Override public boolean apply(CartItem input) {
                            return input.isSubstitutable();
                        }
                    })));
        }
        // Creates one absent slot per item, so that set(position, ...) in onBindViewHolder has a
        // slot to replace.
        mViewBindings = Lists.newArrayList(Lists.transform(mItems, new Function<CartItem, Optional<ListItemReviewOrderBinding>>() {
            @Override
            public Optional<ListItemReviewOrderBinding> apply(CartItem input) {
                return Optional.absent();
            }
        }));
    }

    @Override
    public BindingViewHolder<ListItemReviewOrderBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BindingViewHolder<>(ListItemReviewOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<ListItemReviewOrderBinding> binder, int position) {
        ListItemReviewOrderBinding binding = binder.getViewDataBinding();
        CartItem item = mItems.get(position);
        // set returns whichever binding held this position before, which can differ from the one
        // being bound when views are recycled.
        Optional<ListItemReviewOrderBinding> instance = mViewBindings.set(position, Optional.of(binding));
        if (instance.isPresent() && !mViewBindings.contains(instance)) {
            // Detach the listener from the binding previously bound at this position, unless
            // that binding now holds another position, so that it doesn't affect the currently
            // displayed item.
            instance.get().setCheckedChanged(null);
        }

        CharSequence quantityLabel = QuantityFormatter.format(item, true);
        String checkboxContentDescription = String.format("%s. %s.", quantityLabel, item.getProduct().getName());

        binding.setItem(item);
        binding.setQuantity(quantityLabel);
        binding.setCheckboxContentDescription(checkboxContentDescription);
        if (mAllowCheckedItems) {
            binding.checkbox.setChecked(mCheckedItems.contains(item));
            binding.checkbox.setEnabled(true);

            // The lambda reads the item from the holder's binding when it fires, rather than
            // capturing item, so it follows whatever the holder is bound to at that time.
            binding.setCheckedChanged((compoundButton, isChecked) -> {
                handleItemChecked(binder, isChecked);
            });
        } else {
            // No listener is attached in this branch, and handleItemChecked also ignores events
            // while checking is disabled.
            binding.checkbox.setChecked(false);
            binding.checkbox.setEnabled(false);
        }

        binding.executePendingBindings();
    }

    private void handleItemChecked(BindingViewHolder<ListItemReviewOrderBinding> binder, boolean isChecked) {
        if (mAllowCheckedItems) {
            if (isChecked) {
                mCheckedItems.add(binder.getViewDataBinding().getItem());
            } else {
                mCheckedItems.remove(binder.getViewDataBinding().getItem());
            }
            // The per-item listener gets this checkbox's new state. The overall listener then gets
            // whether any item at all is still checked, which turns false only after the last one
            // is unchecked.
            mOnItemCheckedChangedListener.onCheckedChange(isChecked);
            mOnCheckedChangedListener.onCheckedChange(isAnyChecked());
        }
    }

    void setAllChecked(boolean isChecked) {
        if (mAllowCheckedItems) {
            if (isChecked) {
                // Checking all adds every item, not only the substitutable ones.
                mCheckedItems.addAll(mItems);
            } else {
                mCheckedItems.clear();
            }
            // Only rows bound at least once have a binding. The other rows pick up the new state
            // from the set when they are next bound.
            for (Optional<ListItemReviewOrderBinding> instance : mViewBindings) {
                if (instance.isPresent()) {
                    instance.get().checkbox.setChecked(isChecked);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    public List<CartItem> getItems() {
        return mItems;
    }

    public void setOnItemCheckedChangedListener(OnCheckedChangedListener onCheckedChangedListener) {
        this.mOnItemCheckedChangedListener = (onCheckedChangedListener == null) ? (isChecked) -> {} : onCheckedChangedListener;
    }

    void setOnCheckedChangedListener(OnCheckedChangedListener onCheckedChangedListener) {
        this.mOnCheckedChangedListener = (onCheckedChangedListener == null) ? (isChecked) -> {} : onCheckedChangedListener;
    }

    ImmutableList<SubstitutedItem> getSubstitutionsList() {
        ImmutableList.Builder<SubstitutedItem> substitutedListBuilder = new ImmutableList.Builder<>();
        for (CartItem item : mItems) {
            // A null product item id becomes an empty string. The checked flag comes from set
            // membership, so items that were never bound still report their initial state.
            String itemId = (item.getProduct().getItemId() != null) ? item.getProduct().getItemId() : "";
            SubstitutedItem substitutedItem = new SubstitutedItem(itemId, item.getId(), mCheckedItems.contains(item));
            substitutedListBuilder.add(substitutedItem);
        }

        return substitutedListBuilder.build();
    }

    boolean isAnyChecked() {
        return !mCheckedItems.isEmpty();
    }

    public interface OnCheckedChangedListener {
        void onCheckedChange(boolean isChecked);
    }

}
