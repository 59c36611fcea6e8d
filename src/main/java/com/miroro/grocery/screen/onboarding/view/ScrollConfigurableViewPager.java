/*
 * A ViewPager whose page scrolls all take one fixed duration. The duration is read from the
 * scrollDuration XML attribute and defaults to 450 ms. Both constructors end in init, which uses
 * reflection to swap the pager's private scroller for one that overrides every requested duration.
 */
package com.miroro.grocery.screen.onboarding.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import com.miroro.grocery.impl.R;

import java.lang.reflect.Field;

import lanletra.electrode.util.logging.ELog;

public class ScrollConfigurableViewPager extends ViewPager {
    private static final int DEFAULT_SCROLL_DURATION = 450;

    public ScrollConfigurableViewPager(Context context) {
        super(context);
        init(DEFAULT_SCROLL_DURATION);
    }

    public ScrollConfigurableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ScrollConfigurableViewPager);
        int scrollDuration = ta.getInteger(R.styleable.ScrollConfigurableViewPager_scrollDuration, DEFAULT_SCROLL_DURATION);
        // The TypedArray is recycled only after the value has been read, which returns it to the
        // shared pool.
        ta.recycle();
        init(scrollDuration);
    }

    private void init(final int scrollDuration) {
        try {
            Field mScroller = ViewPager.class.getDeclaredField("mScroller");
            mScroller.setAccessible(true);
            Scroller scroller = new ConfigurableScroller(getContext(), scrollDuration);
            mScroller.set(this, scroller);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            ELog.i(this, "ViewPager implementation must have changed");
        }
    }

    private class ConfigurableScroller extends Scroller {
        private int mScrollDuration;

        ConfigurableScroller(Context context, int scrollDuration) {
            // All scrolls are performed with a constant velocity.
            super(context, new LinearInterpolator());
            mScrollDuration = scrollDuration;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // The duration ViewPager asks for is discarded. For example, a 600 ms request with
            // scrollDuration 450 still scrolls in 450 ms.
            super.startScroll(startX, startY, dx, dy, mScrollDuration);
        }
    }
}
