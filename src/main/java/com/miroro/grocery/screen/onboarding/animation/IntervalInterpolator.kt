/*
 * Confines a wrapped interpolator to part of the timeline: the output is 0 before the interval and
 * 1 after it.
 */
package com.miroro.grocery.screen.onboarding.animation

import android.animation.TimeInterpolator
import kotlin.ranges.ClosedRange

class IntervalInterpolator(
        private val interval: ClosedRange<Float>,
        private val wrappedInterpolator: TimeInterpolator
) : TimeInterpolator {
    private val intervalSize = interval.endInclusive - interval.start

    init {
        require(interval.start in 0.0f..1.0f)
        require(interval.endInclusive in 0.0f..1.0f)
    }

    override fun getInterpolation(input: Float): Float {
        return when {
            input < interval.start -> 0.0f
            // Rescales the input to 0..1 within the interval: for 0.25..1.0, an input of 0.625
            // gives 0.375 / 0.75 = 0.5.
            input in interval -> (input - interval.start).let {
                wrappedInterpolator.getInterpolation(it / intervalSize)
            }
            else -> 1.0f
        }
    }
}
