/*
 * Moves one view from the geometry of a source view to its own layout. Three animators target
 * toState and run from fromState's X/Y, scale and alpha to toState's values, and interpolators can
 * be set per aspect or for all at once. Start, seek and duration calls fan out to all three
 * animators together. Both end points are read once at construction, so both views must already be
 * laid out by then.
 */
package com.miroro.grocery.screen.onboarding.animation

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.TimeInterpolator
import android.view.View

/**
 * Animates a Screen element between two states.
 */
class Actor(private val fromState: View, private val toState: View) {
    /**
     * The moving view is toState, the view from the next keyframe, which begins at fromState's
     * coordinates.
     */
    private val positionAnimator = ObjectAnimator.ofPropertyValuesHolder(
            toState,
            PropertyValuesHolder.ofFloat(View.X, View.X.get(fromState), View.X.get(toState)),
            PropertyValuesHolder.ofFloat(View.Y, View.Y.get(fromState), View.Y.get(toState))
    )

    private val scaleAnimator = ObjectAnimator.ofPropertyValuesHolder(
            toState,
            PropertyValuesHolder.ofFloat(View.SCALE_X, View.SCALE_X.get(fromState), View.SCALE_X.get(toState)),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, View.SCALE_Y.get(fromState), View.SCALE_Y.get(toState))
    )

    private val alphaAnimator = ObjectAnimator.ofFloat(
            toState,
            View.ALPHA,
            View.ALPHA.get(fromState),
            View.ALPHA.get(toState)
    )

    /**
     * The shared array that lets the bulk setters below reach every aspect in one pass.
     */
    private val animators = arrayOf(positionAnimator, scaleAnimator, alphaAnimator)

    var positionInterpolator: TimeInterpolator
        get() = positionAnimator.interpolator
        set(value) {
            positionAnimator.interpolator = value
        }

    var scaleInterpolator: TimeInterpolator
        get() = scaleAnimator.interpolator
        set(value) {
            scaleAnimator.interpolator = value
        }

    var alphaInterpolator: TimeInterpolator
        get() = alphaAnimator.interpolator
        set(value) {
            alphaAnimator.interpolator = value
        }

    /**
     * Sets an interpolator for all actor's aspects.
     */
    fun setDefaultInterpolator(interpolator: TimeInterpolator) {
        animators.forEach { it.interpolator = interpolator }
    }

    fun start() {
        animators.forEach { it.start() }
    }

    fun setCurrentTime(time: Long) {
        // Seeks without playing: with a duration of 1000, a time of 500 puts each animator halfway
        // along its interpolated curve.
        animators.forEach { it.setCurrentPlayTime(time) }
    }

    fun setDuration(time: Long) {
        animators.forEach { it.duration = time }
    }

    fun dismiss() {
        toState.visibility =  View.GONE
        fromState.visibility = View.GONE
    }
}
