/*
 * Sorts the difference between the stored cart items and a server item list into added, removed
 * and quantity-changed sets, matching items by CartItem equality. The caller reads getTotalChanges
 * to choose between no write, one write or a rebuild, and uses getFirstChangedItem for the
 * single-change case.
 */
package com.miroro.grocery.service.cxo.impl;

import com.google.common.base.Function;
import com.google.common.collect.Collections2;
import com.google.common.collect.Sets;
import com.miroro.grocery.schema.model.cxo.CartItem;
import com.miroro.grocery.schema.model.cxo.CartItemImpl;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lanletra.electrode.util.logging.ELog;

public class Merger {
    private final Set<CartItem> mUpdatedItems;
    private final Set<CartItem> mAddedItems;
    private final Set<CartItem> mRemovedItems;

    public Merger(List<CartItem> currentItems, List<CartItem> updatedItemList) {
        // process additions
        mAddedItems = new HashSet<>(updatedItemList);
        // Added items are those in the new list with no equal item among the current ones.
        mAddedItems.removeAll(currentItems);

        // process removals
        // removed items get quantity 0 so that the change is tracked
        Set<CartItem> removedItems = new HashSet<>(currentItems);
        // Example: current A and B with updated only A leaves B here, turned into a quantity 0
        // copy that the caller's updateItem deletes.
        removedItems.removeAll(updatedItemList);
        mRemovedItems = Sets.newHashSet(Collections2.transform(removedItems, new Function<CartItem, CartItem>() {
            @Override
            public CartItem apply(CartItem input) {
                // removed items are marked as synchronized
                return new CartItemImpl(input.getProduct(), 0, input.isSubstitutable(), true, input.isSubstitutionsAllowed());
            }
        }));

        // process quantity updates
        mUpdatedItems = new HashSet<>();
        for (CartItem updatedItem : updatedItemList) {
            // Only items present in both lists are compared here; additions were found above.
            int index = currentItems.indexOf(updatedItem);
            if (index == -1) continue;
            CartItem currentItem = currentItems.get(index);
            // An equal item with a different quantity counts as updated, and the server's version
            // is the one kept.
            if (currentItem.getQuantity() != updatedItem.getQuantity()) {
                mUpdatedItems.add(updatedItem);
            }
        }

    }

    public void printStatus() {

        if (mAddedItems.size() > 0) {
            ELog.d(this, "Added items = " + mAddedItems.size());
        }
        for (CartItem addedItem : mAddedItems) {
            ELog.d(this, addedItem.toString());
        }

        if (mRemovedItems.size() > 0) {
            ELog.d(this, "Removed items = " + mRemovedItems.size());
        }
        for (CartItem removedItem : mRemovedItems) {
            ELog.d(this, removedItem.toString());
        }

        if (mUpdatedItems.size() > 0) {
            ELog.d(this, "Updated items = " + mUpdatedItems.size());
        }
        for (CartItem updatedItem : mUpdatedItems) {
            ELog.d(this, updatedItem.toString());
        }
    }

    public int getTotalChanges() {
        return mAddedItems.size() + mRemovedItems.size() + mUpdatedItems.size();
    }

    /**
     * Checks added, then updated, then removed items, and returns null when there are no changes;
     * with several changes, which item comes back depends on set iteration order.
     */
    public CartItem getFirstChangedItem() {
        if (mAddedItems.size() > 0) {
            return mAddedItems.iterator().next();
        } else if (mUpdatedItems.size() > 0) {
            return mUpdatedItems.iterator().next();
        } else if (mRemovedItems.size() > 0) {
            return mRemovedItems.iterator().next();
        }
        return null;
    }
}
