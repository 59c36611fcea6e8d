package com.miroro.grocery.util

import android.os.SystemClock

/**
 * This utility class tracks a scenario/event where an action has to be triggered
 * when some UI Event changes, and calculates the time between the action being
 * triggered and the content being rendered on screen.
 *
 * Steps:
 * `trackEventStart()` method to be called when the action is triggered
 * `trackEventComplete()` method to be called when the render work has completed
 */
class RenderMonitor {
    private var eventReported: Boolean = false
    /**
     * 0 means no start has been recorded.
     */
    private var startTimeMills: Long = 0

    /**
     * This method to be called just before an action trigger
     */
    fun trackEventStart() {
        // elapsedRealtime is monotonic, so changes to the wall clock do not affect the duration.
        startTimeMills = SystemClock.elapsedRealtime()
        eventReported = false
    }

    /**
     * This method to be called when the render work is completed.
     */
    fun trackEventComplete(renderMonitorListener: RenderMonitorListener) {
        // Reports at most once per start. Calling without a start does nothing.
        if (!eventReported && startTimeMills > 0) {
            val duration = SystemClock.elapsedRealtime() - startTimeMills
            renderMonitorListener.onComplete(duration)
            eventReported = true
        }
        // Cleared after every call, so another report needs another trackEventStart.
        startTimeMills = 0
    }

    interface RenderMonitorListener {
        fun onComplete(durationInMillis: Long)
    }
}
