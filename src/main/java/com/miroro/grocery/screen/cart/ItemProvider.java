/*
 * Gives read-only, position-based access to CartItems through a count and an indexed lookup.
 */
package com.miroro.grocery.screen.cart;

import com.miroro.grocery.schema.model.cxo.CartItem;

public interface ItemProvider {
    
    int getItemCount();
    
    CartItem getItem(int pos);
}
