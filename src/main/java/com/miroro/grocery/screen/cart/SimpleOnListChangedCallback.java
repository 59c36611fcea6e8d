/*
 * Sends every ObservableList change notification, whether a whole-list change or a range change,
 * insert, move or remove, to the single onListChanged method. The positions and counts are
 * dropped, so a subclass that only needs to react to some change implements one method and
 * receives just the changed list.
 */
package com.miroro.grocery.screen.cart;

import androidx.databinding.ObservableList;

public abstract class SimpleOnListChangedCallback<T extends ObservableList> extends ObservableList.OnListChangedCallback<T> {
    
    public abstract void onListChanged(T changed);
    
    @Override
    public void onChanged(final T changed) {
        onListChanged(changed);
    }
    
    @Override
    public void onItemRangeChanged(final T changed, final int positionStart, final int itemCount) {
        onListChanged(changed);
    }
    
    @Override
    public void onItemRangeInserted(final T changed, final int positionStart, final int itemCount) {
        onListChanged(changed);
    }
    
    @Override
    public void onItemRangeMoved(final T changed, final int fromPosition, final int toPosition, final int itemCount) {
        onListChanged(changed);
    }
    
    @Override
    public void onItemRangeRemoved(final T changed, final int positionStart, final int itemCount) {
        onListChanged(changed);
    }
}
