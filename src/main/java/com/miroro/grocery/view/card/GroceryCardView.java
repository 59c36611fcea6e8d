/*
 * Base card view that reads a compatExpandToEdges attribute, sets the resting elevation, applies
 * the theme's selectableItemBackground as the foreground and hands every touch to an
 * ElevationBehavior. init runs attribute extraction first because the pre-Lollipop elevation reset
 * depends on mExpandToEdges.
 */
package com.miroro.grocery.view.card;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.util.ElevationBehavior;

/**
 * Card view base
 */
public class GroceryCardView extends CardView {
    private ElevationBehavior mElevationBehavior;
    /**
     * Comes from the compatExpandToEdges attribute, false by default, and is only consulted on
     * pre-Lollipop devices.
     */
    private boolean mExpandToEdges;

    public GroceryCardView(Context context) {
        super(context);
        init(context, null, 0);
    }

    public GroceryCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public GroceryCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        extractAttributes(context, attrs, defStyleAttr);
        if (mExpandToEdges && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Pre-L, a card expanded to the edges has no elevation.
            setCardElevation(0);
            setMaxCardElevation(0);
        }
        Resources resources = getResources();
        // The view elevation is set to the resting card elevation, and the pressed value goes to
        // ElevationBehavior, which receives touches in onTouchEvent.
        ViewCompat.setElevation(this, resources.getDimension(R.dimen.cardview_default_elevation));
        mElevationBehavior =
                new ElevationBehavior(resources.getDimensionPixelSize(R.dimen.cardview_pressed_elevation));
        final TypedArray styled = context
                .obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        // Reads the resource id that the theme's selectableItemBackground resolves to, or 0 if it
        // is unresolved.
        int selectableItemBackground = styled.getResourceId(0, 0);
        styled.recycle();
        // The theme-aware getDrawable overload exists only from Lollipop on, so older versions use
        // the one-argument form.
        setForeground(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
                ? getResources().getDrawable(selectableItemBackground, context.getTheme())
                : getResources().getDrawable(selectableItemBackground));
    }

    private void extractAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        final TypedArray styled = context.getTheme().obtainStyledAttributes(attrs, R.styleable.GroceryCardView, defStyleAttr, 0);
        try {
            mExpandToEdges = styled.getBoolean(R.styleable.GroceryCardView_compatExpandToEdges, false);
        } finally {
            styled.recycle();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The elevation behavior sees the event first, but the return value still comes from
        // CardView's own handling, so clicks work as usual.
        mElevationBehavior.onTouchEvent(this, event);
        return super.onTouchEvent(event);
    }
}
