/*
 * Adds swipe-to-delete drawing to cart rows. Before the row is drawn at its swipe offset, it pins
 * the holder's static view to the side the row is moving away from. Subclasses supply onSwiped.
 */
package com.miroro.grocery.screen.cart;

import android.graphics.Canvas;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.miroro.grocery.screen.base.recycler.SwipeableCallback;

public abstract class CartItemTouchHelper extends SwipeableCallback {

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        View staticView = getStaticView(viewHolder);
        if (staticView != null) {
            // Assumes the static view sits in a FrameLayout; any other parent type fails this cast
            // with a ClassCastException.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) staticView.getLayoutParams();
            // A positive dX (swiping right) pins it left; zero or negative pins it right.
            layoutParams.gravity = dX > 0 ? Gravity.LEFT : Gravity.RIGHT;
            staticView.setLayoutParams(layoutParams);
        }
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);
}
