/*
 * Remembers in memory which order ids have had feedback completed; repeated marks are ignored, and
 * nothing is ever removed.
 */
package com.miroro.grocery.service.customer

import java.util.HashSet

class FeedbackCompletedCache {

    private val feedbackCompletedCache = HashSet<String>()

    fun isFeedbackCompleted(orderId: String) = feedbackCompletedCache.contains(orderId)

    fun setFeedbackCompleted(orderId: String) {
        feedbackCompletedCache.add(orderId)
    }
}
