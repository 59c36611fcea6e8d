/*
 * Card whose children are stacked in one inner LinearLayout instead of the card's FrameLayout.
 * init adds that layout as the card's only direct child, and the addView overrides reroute every
 * later child into it, including children inflated from XML. Disabling the card disables each
 * inner child and blocks touches to them.
 */
package com.miroro.grocery.view.card;

import android.animation.LayoutTransition;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.miroro.grocery.impl.R;

public class StandardCard extends GroceryCardView {
    /**
     * Inner container, with its orientation taken from cardOrientation and vertical by default.
     */
    private LinearLayout mRoot;

    public StandardCard(Context context) {
        super(context);
        init(context, null);
    }

    public StandardCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public StandardCard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mRoot = new LinearLayout(context);
        final TypedArray style = context.getTheme().obtainStyledAttributes(attrs, R.styleable.StandardCard, 0, 0);
        try {
            setOrientation(style.getInt(R.styleable.StandardCard_cardOrientation, LinearLayout.VERTICAL));
        } finally {
            style.recycle();
        }
        // Calls the superclass addView directly, so the inner layout is not rerouted into itself.
        // It gets match-parent width and wrap-content height.
        super.addView(mRoot, 0, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setAnimateLayoutChanges(boolean animate) {
        mRoot.setLayoutTransition(animate ? new LayoutTransition() : null);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // Appends the child to the inner layout, and the index is not passed on.
        mRoot.addView(child, params);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        // The copy constructor takes only width and height, so margins from FrameLayout params,
        // such as those inflated for the card, are copied over by hand.
        final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(params);
        if (params instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) params;
            layoutParams.setMargins(frameParams.leftMargin, frameParams.topMargin, frameParams.rightMargin, frameParams.bottomMargin);
        }
        // The superclass two-argument addView routes through the index overload above, so the
        // child still lands in the inner layout.
        super.addView(child, layoutParams);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        for (int i = 0; i < mRoot.getChildCount(); i++) {
            mRoot.getChildAt(i).setEnabled(enabled);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // While the card is disabled, every touch is intercepted, so children never receive it.
        return !isEnabled() || super.onInterceptTouchEvent(event);
    }

    public void setOrientation(int orientation) {
        mRoot.setOrientation(orientation);
    }
}
