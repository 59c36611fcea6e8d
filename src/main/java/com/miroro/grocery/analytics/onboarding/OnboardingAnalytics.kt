/*
 * Onboarding tracking calls: pager page views and swipes, the location message and the permission
 * answer.
 */
package com.miroro.grocery.analytics.onboarding

interface OnboardingAnalytics {
    fun trackCurrentPage(currentPage: Int)

    fun trackSwipe(currentPage: Int)

    fun trackLocationMessage()

    fun trackLocationAccessPermission(permissionResponse: String)
}
