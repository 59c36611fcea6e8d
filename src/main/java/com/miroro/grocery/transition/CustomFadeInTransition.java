/*
 * Fades views in by recording alpha 0 as every start value and the view's actual alpha as the end
 * value. It then animates between the two and sets alpha on the end view on each frame.
 */
package com.miroro.grocery.transition;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * A simplified fade-in transition that animates a view's alpha from zero to its current value.
 */
public class CustomFadeInTransition extends Transition {
    private static final String PROP_ALPHA = "prop:alpha";

    public CustomFadeInTransition(Context context, AttributeSet set) {
        super(context, set);
    }

    @Override
    public void captureStartValues(TransitionValues values) {
        // The start is fixed at zero instead of being read from the view, so the fade always
        // begins from invisible.
        values.values.put(PROP_ALPHA, 0f);
    }

    @Override
    public void captureEndValues(TransitionValues values) {
        values.values.put(PROP_ALPHA, values.view.getAlpha());
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        if (endValues == null) {
            return null;
        }

        // Zero is also the default when the view is absent from the start scene, so views that
        // only appear in the end scene still fade in.
        Float startAlpha = 0f;
        if (startValues != null) {
            startAlpha = (Float) startValues.values.get(PROP_ALPHA);
        }
        Float newAlpha = (Float) endValues.values.get(PROP_ALPHA);
        // For example, an end alpha of 0.8 makes the view go from 0 to 0.8.
        ValueAnimator animator = ValueAnimator.ofFloat(startAlpha, newAlpha);
        animator.addUpdateListener(animation -> endValues.view.setAlpha((Float) animation.getAnimatedValue()));
        return animator;
    }
}
