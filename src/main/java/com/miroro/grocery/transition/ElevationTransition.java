/*
 * Animates a view's elevation between its values before and after a scene change. Both capture
 * passes read the same getter under one key, and createAnimator builds a float animator that
 * writes elevation back onto the end view on each frame.
 */
package com.miroro.grocery.transition;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class ElevationTransition extends Transition {
    private static final String PROP_ELEVATION = "prop:elevation";

    public ElevationTransition(Context context, AttributeSet set) {
        super(context, set);
    }

    @Override
    public void captureStartValues(TransitionValues values) {
        values.values.put(PROP_ELEVATION, values.view.getElevation());
    }

    @Override
    public void captureEndValues(TransitionValues values) {
        values.values.put(PROP_ELEVATION, values.view.getElevation());
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        // Views that only exist in one of the scenes have no values to animate between
        if (startValues == null || endValues == null) {
            return null;
        }
        // Unboxing depends on both passes having stored a Float under the same key.
        float start = (Float) startValues.values.get(PROP_ELEVATION);
        float end = (Float) endValues.values.get(PROP_ELEVATION);
        // This is an exact float comparison: 4f to 4f gives no animator, while 2f to 8f animates
        // through values such as 5f.
        if (start == end) {
            // Nothing to animate.
            return null;
        } else {
            ValueAnimator animator = ValueAnimator.ofFloat(start, end);
            // It writes to the end view because that is the view shown once the scene has changed.
            animator.addUpdateListener(animation -> endValues.view.setElevation((Float) animation.getAnimatedValue()));
            return animator;
        }
    }
}
