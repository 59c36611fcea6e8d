/*
 * Answers quantity lookups from the cart manager and forwards cart item updates and removals to a
 * single quantity listener. Setting a listener registers an internal cart listener; setting null
 * unregisters it, which stops cart events from reaching this provider.
 */
package com.miroro.grocery.screen.common;

import com.miroro.grocery.schema.model.cxo.CartItem;
import com.miroro.grocery.service.cxo.CartListener;
import com.miroro.grocery.service.cxo.CartManager;

/**
 * A quantity provider backed by the quantities in the cart.
 */
public class QuantityProviderImpl implements QuantityProvider {

    private OnQuantityChangedListener mListener;

    private final CartManager mCartManager;

    /**
     * Only update and removal events are overridden; any other cart event falls through to the
     * empty base behaviour.
     */
    private final CartListener mCartListener = new CartListener.EmptyCartListener() {
        @Override
        public void onItemUpdated(CartItem item) {
            onChange(item);
        }

        @Override
        public void onItemRemoved(CartItem item) {
            onChange(item);
        }

        private void onChange(CartItem item) {
            // The listener is checked on each event, because it can be cleared between events.
            if (mListener != null) {
                mListener.onChange(item.getProduct().getId(), item.getQuantity());
            }
        }
    };

    public QuantityProviderImpl(CartManager cartManager) {
        mCartManager = cartManager;
    }

    @Override
    public int getAmount(String productId, int defaultAmount) {
        CartItem cartItem = mCartManager.getCartItem(productId);
        // Products not in the cart return defaultAmount, so getAmount(id, 0) gives 0 for a product
        // that is absent from the cart.
        return cartItem != null ? cartItem.getQuantity() : defaultAmount;
    }

    @Override
    public void setOnQuantityChangedListener(OnQuantityChangedListener onQuantityChangedListener) {
        // The field is assigned before registering, so the first cart event already reaches the
        // new listener.
        mListener = onQuantityChangedListener;

        if (mListener == null) {
            mCartManager.removeCartListener(mCartListener);

        } else {
            mCartManager.addCartListener(mCartListener);

        }
    }
}
