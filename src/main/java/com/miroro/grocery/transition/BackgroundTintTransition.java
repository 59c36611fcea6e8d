/*
 * Animates a view's background tint between the colors captured before and after a scene change.
 * Both capture passes store the view's tint list under one key. createAnimator blends only the
 * default color of each list and, on each frame, sets a single-color tint list on the end view, so
 * any per-state colors are not kept while the animation runs.
 */
package com.miroro.grocery.transition;

import android.animation.Animator;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.transition.Transition;
import android.transition.TransitionValues;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;

/**
 * A transition that animates a view's background tint between initial and final colors.
 */
public class BackgroundTintTransition extends Transition {
    private static final String PROP_TINT = "prop:tint";

    public BackgroundTintTransition(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void captureValues(TransitionValues values) {
        // The stored list may be null when the view has no tint, and createAnimator checks for
        // that.
        values.values.put(PROP_TINT, values.view.getBackgroundTintList());
    }

    @Override
    public void captureStartValues(TransitionValues values) {
        captureValues(values);
    }

    @Override
    public void captureEndValues(TransitionValues values) {
        captureValues(values);
    }

    @Override
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues startValues, TransitionValues endValues) {
        // No animator is made when the view is missing from either scene, or on API level 21 and
        // below.
        if (startValues == null || endValues == null || Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP) {
            return null;
        }

        ColorStateList originalTint = (ColorStateList) startValues.values.get(PROP_TINT);
        ColorStateList finalTint = (ColorStateList) endValues.values.get(PROP_TINT);

        // A missing tint counts as 0, which is fully transparent, so going from no tint to a red
        // tint blends from transparent to red.
        int originalColor = originalTint != null ? originalTint.getDefaultColor() : 0;
        int finalColor = finalTint != null ? finalTint.getDefaultColor() : 0;

        ValueAnimator animator = ValueAnimator.ofObject(new ArgbEvaluator(), originalColor, finalColor);
        // The accelerating curve puts most of the color change near the end of the animation.
        animator.setInterpolator(new AccelerateInterpolator());

        animator.addUpdateListener(animation -> {
            Integer color = (Integer) animation.getAnimatedValue();
            // This check keeps the unboxing of the animated value from throwing if it is ever
            // null.
            if (color != null) {
                endValues.view.setBackgroundTintList(ColorStateList.valueOf(color));
            }
        });

        return animator;
    }
}
