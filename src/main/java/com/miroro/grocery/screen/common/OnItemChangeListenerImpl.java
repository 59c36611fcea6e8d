package com.miroro.grocery.screen.common;

import com.miroro.grocery.schema.model.Product;
import com.miroro.grocery.schema.model.cxo.CartApiSupplements;
import com.miroro.grocery.service.cxo.CartManager;

/**
 * {@link ProductTileAdapter.OnItemChangeListener} that writes changes to the CartManager
 */
public class OnItemChangeListenerImpl implements ProductTileAdapter.OnItemChangeListener {
    private final CartManager mCartManager;

    public OnItemChangeListenerImpl(CartManager cartManager) {
        mCartManager = cartManager;
    }

    @Override
    public void onAmountChanged(Product product, int oldAmount, int newAmount, CartApiSupplements supplements) {
        // Passes newAmount minus oldAmount to the cart. For example, newAmount 5 and oldAmount 2
        // call updateItem with 3.
        mCartManager.updateItem(product, newAmount - oldAmount, supplements);
    }
}
