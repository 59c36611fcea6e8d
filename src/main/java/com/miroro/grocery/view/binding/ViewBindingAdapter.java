/*
 * Data binding adapters for generic views: layout size and margin setters, an animated visibility
 * setter and a touch-driven elevation behavior. The visibility setter fades alpha to the target
 * state, keeping the target in the finalVisibility tag while the fade runs, so a second call
 * during a fade compares against where the view is heading and starts from the alpha it has
 * reached.
 */
package com.miroro.grocery.view.binding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

import com.miroro.grocery.impl.R;
import com.miroro.grocery.util.ElevationBehavior;

public class ViewBindingAdapter {
    @BindingAdapter("layoutWidth")
    public static void setLayoutWidth(View view, int value) {
        // The value goes straight into the layout params, so it is in pixels or is a special size
        // such as MATCH_PARENT.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = value;
        view.setLayoutParams(params);
    }

    @BindingAdapter("layoutHeight")
    public static void setLayoutHeight(View view, int value) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = value;
        view.setLayoutParams(params);
    }

    @BindingAdapter("layoutMarginTop")
    public static void setLayoutMarginTop(View view, float value) {
        // The cast needs margin-capable layout params, and the float is truncated, e.g. 12.9
        // becomes 12.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.topMargin = (int) value;
        view.setLayoutParams(params);
    }

    @BindingAdapter("layoutMarginBottom")
    public static void setLayoutMarginBottom(View view, float value) {
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        params.bottomMargin = (int) value;
        view.setLayoutParams(params);
    }

    @BindingAdapter("android:visibility")
    public static void setVisibility(final View view, final int visibility) {
        final Integer lastVisibility = (Integer) view.getTag(R.id.finalVisibility);
        final int currentVisibility = lastVisibility == null ? view.getVisibility() : lastVisibility;

        // An equal target means nothing to do, including a repeated request while a fade is
        // running.
        if (currentVisibility == visibility) return;

        final boolean wasVisible = currentVisibility == View.VISIBLE;
        final boolean isVisible = visibility == View.VISIBLE;

        // show view in any case to see animation
        view.setVisibility(View.VISIBLE);

        // alpha should start from the current alpha value because animation may be canceled in progress
        float currentAlpha = wasVisible ? 1f : 0f;
        // Example: a fade-out stopped at alpha 0.4 by a request to show animates from 0.4 to 1,
        // not from 0 to 1.
        float alphaFrom = lastVisibility != null ? view.getAlpha() : currentAlpha;
        float alphaTo = isVisible ? 1f : 0f;

        final ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, alphaFrom, alphaTo);
        // A new alpha animator on this view cancels a running one, which then does not apply its
        // own final visibility.
        animator.setAutoCancel(true);

        animator.addListener(new AnimatorListenerAdapter() {
            boolean isCanceled = false;

            @Override
            public void onAnimationStart(Animator animation) {
                view.setTag(R.id.finalVisibility, visibility);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                isCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also runs after a cancel, so the tag is cleared in both cases.
                view.setTag(R.id.finalVisibility, null);
                if (!isCanceled) {
                    // Alpha is reset to 1 before the target visibility is applied, so a view that
                    // faded out ends hidden but opaque, ready to show later.
                    view.setAlpha(1f);
                    view.setVisibility(visibility);
                }
            }
        });

        animator.start();
    }

    @BindingAdapter("elevationBehavior")
    public static void setElevationBehavior(View view, float z) {
        // One ElevationBehavior per binding receives every touch; setting it replaces any earlier
        // touch listener on the view.
        final ElevationBehavior behavior = new ElevationBehavior(z);

        view.setOnTouchListener((v, event) -> {
            behavior.onTouchEvent(v, event);
            // return false so that other touch handling still runs
            return false;
        });
    }
}
