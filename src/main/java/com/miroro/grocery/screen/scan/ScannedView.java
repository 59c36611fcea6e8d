package com.miroro.grocery.screen.scan;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Overlay for a just-scanned product. At most one AnimationTask is held at a time, and it reports
 * dismiss or undo through Callback.
 */
public class ScannedView extends FrameLayout {
    private Callback mCallback;
    AnimationTask mTask;

    public ScannedView(Context context) {
        this(context, null);
    }

    public ScannedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScannedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Tasks are started from layout, so a task created in show() begins only once the view has
        // been laid out. An already started task is left alone.
        start();
    }

    /**
     * Displays the View for the given product
     * @param productId    The id of the product
     * @param thumbnailUrl The thumbnail url for the product
     * @param durationMs   how long to show the view
     */
    public void show(String productId, String thumbnailUrl, long durationMs) {
        setVisibility(VISIBLE);
        // Cancels any previous task before the new one replaces it.
        dismiss();
        // The callback is passed in when the task is created. Calling setCallback later does not
        // change the callback of an existing task.
        mTask = AnimationTask.create(this, productId, thumbnailUrl, durationMs, mCallback);
    }

    public void setCallback(Callback listener) {
        mCallback = listener;
    }

    /**
     * dismisses the current view if showing
     */
    public void dismiss() {
        if (mTask != null) {
            mTask.cancel();
        }
    }

    void start() {
        if (mTask != null && !mTask.isStarted()) {
            mTask.start();
        }
    }

    /**
     * Callback for when the view is dismissed or undo is pressed
     */
    public interface Callback {
        void onDismiss(String productId);

        void onUndo(String productId);
    }
}
