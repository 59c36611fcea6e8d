/*
 * CoordinatorLayout whose nested scrolling can be switched off. While the flag is set,
 * onStartNestedScroll returns false without calling super, so no child behavior is asked to take
 * the scroll and none, such as a hide-on-scroll FAB behavior, reacts to it.
 */
package com.miroro.grocery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * {@link CoordinatorLayout} that can be told to ignore nested scrolling.
 */
public class GroceryCoordinatorLayout extends CoordinatorLayout {

    private boolean mIgnoreNestedScrolling = false;

    public GroceryCoordinatorLayout(Context context) {
        super(context);
    }

    public GroceryCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GroceryCoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onStartNestedScroll(View child, View target, int axes) {
        // The short-circuit skips super entirely while ignoring is on.
        return !mIgnoreNestedScrolling && super.onStartNestedScroll(child, target, axes);
    }

    public void setIgnoreNestedScrolling(boolean ignoreNestedScrolling) {
        this.mIgnoreNestedScrolling = ignoreNestedScrolling;
    }
}
