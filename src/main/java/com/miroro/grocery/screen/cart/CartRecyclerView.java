/*
 * Disables change animations each time an adapter is set, but only when the current item animator
 * is a SimpleItemAnimator, so item updates redraw in place instead of cross-fading.
 */
package com.miroro.grocery.screen.cart;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

public class CartRecyclerView extends RecyclerView {

    public CartRecyclerView(Context context) {
        super(context);
    }

    public CartRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CartRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Sets the adapter and turns off change animations of a {@link SimpleItemAnimator}.
     *
     * @param adapter the adapter to set
     */
    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        ItemAnimator animator = this.getItemAnimator();
        // Any other animator type is left as is. An animator installed later with setItemAnimator
        // is not adjusted, because the check only runs here.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
    }
}
