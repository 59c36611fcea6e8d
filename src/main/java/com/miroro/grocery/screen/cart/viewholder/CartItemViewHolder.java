package com.miroro.grocery.screen.cart.viewholder;

import androidx.recyclerview.widget.RecyclerView;

import com.miroro.grocery.impl.databinding.ListItemCartBinding;

/**
 * ViewHolder holding the binding of a cart list item.
 */
public class CartItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * The adapter binds item data through this binding. Its root is the holder's item view.
     */
    public final ListItemCartBinding binding;

    public CartItemViewHolder(ListItemCartBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
