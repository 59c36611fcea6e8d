/*
 * Raises a view while it is pressed and lowers it on release by animating translationZ between
 * zero and an elevation given at construction. onTouchEvent receives the view's touch events and
 * acts only on Lollipop and newer, and only for clickable, enabled views.
 */
package com.miroro.grocery.util;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public class ElevationBehavior {

    private final float mElevationNormal;
    private final float mElevationPressed;

    public ElevationBehavior(float pressedElevation) {
        mElevationNormal = 0;
        mElevationPressed = pressedElevation;
    }

    public void onTouchEvent(View view, MotionEvent event){
        // don't even try to set a translationZ if < Lollipop
        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            // only clickable, enabled views change elevation
            if (view.isClickable() && view.isEnabled()) {

                // set elevation based upon the action
                switch (event.getAction()) {

                    // Cancel, up and outside all return the view to zero, so an aborted touch does
                    // not leave it raised. Move events change nothing.
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_OUTSIDE:
                        view.animate().setInterpolator(new FastOutSlowInInterpolator()).translationZ(mElevationNormal);
                        break;

                    case MotionEvent.ACTION_DOWN:
                        view.animate().setInterpolator(new FastOutSlowInInterpolator()).translationZ(mElevationPressed);
                        break;
                }
            }
        }
    }
}
