/*
 * A RecyclerView that tells a Subscriber adapter to subscribe while the view is attached to a
 * window, and to stop when it is detached or its adapter is replaced. mIsSubscribing records the
 * last state sent, so a repeated value is dropped.
 */
package com.miroro.grocery.screen.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public abstract class SubscribingAdapterRecyclerView extends RecyclerView {

    private boolean mIsSubscribing;

    public SubscribingAdapterRecyclerView(Context context) {
        super(context);
    }

    public SubscribingAdapterRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubscribingAdapterRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void setSubscribingEnabled(boolean enabled) {
        Adapter adapter = getAdapter();
        // Adapters that are not Subscribers leave mIsSubscribing unchanged.
        if (adapter instanceof Subscriber && enabled != mIsSubscribing) {
            mIsSubscribing = enabled;
            ((Subscriber) adapter).setSubscribingEnabled(enabled);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setSubscribingEnabled(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        setSubscribingEnabled(false);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // The old adapter is unsubscribed before the swap. The new one is subscribed right after,
        // whether or not the view is attached.
        setSubscribingEnabled(false);
        super.setAdapter(adapter);
        setSubscribingEnabled(true);
    }
}
