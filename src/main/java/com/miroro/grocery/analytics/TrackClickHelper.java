package com.miroro.grocery.analytics;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.GestureDetectorCompat;

import com.miroro.grocery.dagger.component.MonolithInjectHelper;

import javax.inject.Inject;

import lanletra.electrode.util.logging.ELog;

/**
 * Class to help track clicks based on touch events.
 * For our purposes we don't want to send a click event everytime the user touches the screen.  We want to track URL/Button Taps meaningful clicks
 * To START using track Clicks:
 *      Define an instance variable to reference this class in your activity's onCreate() method, and call init() with your view
 *      Override dispatchTouchEvent(MotionEvent ev) to call dispatchTouchEvent(ev) on this instance variable
 *
 */
public class TrackClickHelper {

    @Inject
    Analytics mAnalytics;

    private GestureDetectorCompat mGestureDetectorCompat;


    /**
     * Initialize this class for an view hierarchy.
     * @param rootView view used to find the root of the hierarchy whose taps are tracked
     */
    public void init(final View rootView) {
        // Injection runs first so mAnalytics is set before any tap can reach the listener.
        MonolithInjectHelper.provideMonolithComponent().inject(this);
        // Taps are resolved against the root of the hierarchy, not against the view passed in.
        final View actualRootView = AnalyticsUtil.getRootView(rootView);
        mGestureDetectorCompat = new GestureDetectorCompat(actualRootView.getContext(), new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Only single taps are tracked, not scrolls or long presses. Coordinates are
                // truncated to whole pixels, e.g. 12.7 becomes 12.
                mAnalytics.trackClick(AnalyticsUtil.getTouchedView(actualRootView, (int) e.getX(), (int) e.getY()));
                return super.onSingleTapUp(e);
            }
        });
    }

    /**
     * Delegate the on touch event
     * @param ev touch event to pass to the gesture detector
     */
    public void dispatchTouchEvent(MotionEvent ev) {
        // Events that arrive before init are logged and dropped, not queued.
        if (mGestureDetectorCompat != null) {
            mGestureDetectorCompat.onTouchEvent(ev);
        } else {
            ELog.i(this, "Was trying to dispatch touch events before init was called");
        }
    }
}
