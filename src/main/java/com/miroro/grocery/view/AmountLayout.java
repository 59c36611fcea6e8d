package com.miroro.grocery.view;

import android.animation.LayoutTransition;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.miroro.grocery.impl.R;

/**
 * The row of a QuantityView. Collapsed (nothing in the cart) it shows only the amount, which then
 * works as the add button; expanded it also shows the add and subtract buttons and their texts.
 */
public class AmountLayout extends LinearLayout {

    private boolean mCollapsed;
    private boolean mCollapsedCentered;

    public AmountLayout(Context context) {
        this(context, null);
    }

    public AmountLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutTransition(new LayoutTransition());
    }

    public void setCollapsed(boolean collapsed) {
        mCollapsed = collapsed;
        int visibility = collapsed ? View.GONE : View.VISIBLE;
        for (int id : new int[]{R.id.add_button, R.id.subtract_button, R.id.add_text, R.id.subtract_text}) {
            View child = findViewById(id);
            if (child != null) {
                child.setVisibility(visibility);
            }
        }
        updateGravity();
    }

    /** Whether the collapsed row sits in the middle rather than at the end. */
    public void setCollapsedCentered(boolean collapsedCentered) {
        mCollapsedCentered = collapsedCentered;
        updateGravity();
    }

    public void setAnimationsEnabled(boolean enabled) {
        setLayoutTransition(enabled ? new LayoutTransition() : null);
    }

    private void updateGravity() {
        setGravity(Gravity.CENTER_VERTICAL | (mCollapsed && !mCollapsedCentered ? Gravity.END : Gravity.CENTER_HORIZONTAL));
    }
}
